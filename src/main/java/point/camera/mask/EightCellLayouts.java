/*
 * Builds sixteen ways of cutting a width-by-height canvas into eight axis-aligned rectangles, each
 * rectangle a four-point PointF array and each way one MaskLayer, and stores them in the inherited
 * decorations list. layers is never assigned here, so getLayers returns these sixteen. All the
 * work runs in the constructor in one fixed cycle: fill a list with eight arrays, wrap it in a
 * MaskLayer, append the layer, start a new list. The object keeps no width or height of its own,
 * so nothing in it can rebuild the regions later.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

//拼接布局类
public class EightCellLayouts extends BaseLayout {
    //构造拼接画布
    public EightCellLayouts(int width,int height) {
        //初始化一个装MaskLayer的容器
        decorations = new ArrayList<>();
        //构造目标区域的顶点组，用于解析目标区域
        List<PointF[]> list = new ArrayList<>();
        //0至1画布之间的点用于拼接做单元区域的顶点组，每种布局8个区域
        PointF point1 = new PointF(0 * width, 0.5f * height);
        // Coordinates are in pixels of the given canvas, not 0 to 1: each fraction is multiplied
        // by width or height, so these regions fit only the size passed in, and another size needs
        // a new MaskLayer set. Neither dimension is checked; a zero collapses every region to a
        // line or a point.
        PointF point2 = new PointF(0.25f * width, 0.5f * height);
        // Region 1 of layout 1 spans x 0 to w/4 and y 0 to h/2, which is 0 to 270 by 0 to 960 on a
        // 1080 by 1920 canvas. Quarters and halves of an integer below 2^24 are exact in float
        // (0.25f * 1081 is exactly 270.25), so neighbours built from these factors always meet
        // exactly.
        PointF point3 = new PointF(0.25f * width, 0 * height);
        // This region's corners run (0, h/2), (w/4, h/2), (w/4, 0), (0, 0). Across the file the
        // arrays share no common starting corner and turn either way, so the order of the four
        // points carries no fixed meaning.
        PointF point4 = new PointF(0 * width, 0 * height);
        //构造一个单元区域加入顶点组中
        list.add(new PointF[]{point1, point2, point3, point4});

        // Every point is a new PointF and none is changed after it is built. Neighbouring regions
        // hold equal but separate objects for a shared corner, so editing a point in one array
        // leaves the neighbour's corner where it was.
        point1 = new PointF(0.5f * width, 0 * height);
        // Region 2 sits right of region 1 with the same height, x w/4 to w/2, and shares the edge
        // x = w/4 from y 0 to h/2.
        point2 = new PointF(0.25f * width, 0 * height);
        point3 = new PointF(0.25f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // 1 * width is integer arithmetic, widened to float when passed to PointF. For any size
        // below 2^24 the right and bottom edges land exactly on width and height.
        point1 = new PointF(1 * width, 0 * height);
        point2 = new PointF(0.5f * width, 0 * height);
        point3 = new PointF(0.5f * width, 0.25f * height);
        point4 = new PointF(1 * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Region 4 fills the rest of the top-right quarter, y h/4 to h/2, so its bottom edge lines
        // up with the bottom of regions 1 and 2.
        point1 = new PointF(0.5f * width, 0.5f * height);
        point2 = new PointF(1 * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Regions 5 and 6 stack in the left half of the lower half, cut across at 3h/4, each w/2
        // by h/4, which is 540 by 480 at 1080 by 1920.
        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.5f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.5f * width, 0.75f * height);
        point4 = new PointF(0.5f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Regions 7 and 8 cut the lower-right quarter at 3w/4 into two tall strips, each w/4 by
        // h/2. The lower half therefore swaps the upper half's arrangement: side-by-side cells
        // move to the right and stacked cells to the left.
        point1 = new PointF(0.5f * width, 1 * height);
        point2 = new PointF(0.75f * width, 1 * height);
        point3 = new PointF(0.75f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Every region of layout 1 has the same area, w*h/8: 270 by 960, 540 by 480 and 540 by 480
        // all come to 259200 at 1080 by 1920.
        point1 = new PointF(0.75f * width, 1 * height);
        point2 = new PointF(1 * width, 1 * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(0.75f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 1: the top half has two quarter-width cells on the left and two stacked
        // quarter-height cells on the right. The bottom half has two stacked cells on the left and
        // two quarter-width cells on the right. The eight rectangles cover the canvas with no gap
        // or overlap, and this holds for every layout here.
        MaskLayer layer = new MaskLayer(list);
        // Layers are appended in build order, so a layout's index in decorations is its position
        // in this constructor. Adding or removing one shifts every later index.
        decorations.add(layer);

        // A new list is made instead of calling list.clear(), so the list already passed to the
        // previous MaskLayer is not emptied or refilled with this layout's regions.
        list = new ArrayList<>();

        // Thirds are written as 0.3333333f and 0.6666667f. With a width of 1080 these give about
        // 359.99996 and 720.00004, not exactly 360 and 720. Shared edges still meet exactly
        // because both neighbours multiply the same literal by the same width. Writing one side as
        // 1f / 3 instead can give a slightly different float and leave a hairline gap or overlap.
        point1 = new PointF(0 * width, 0.3333333f * height);
        // The top row's three cells are each a third wide and a third tall, about 360 by 640
        // pixels at 1080 by 1920.
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 0.3333333f * height);
        point2 = new PointF(0.6666667f * width, 0.3333333f * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.3333333f * height);
        point2 = new PointF(1 * width, 0.3333333f * height);
        point3 = new PointF(1 * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The middle row has only two cells, cut at w/2 instead of at a third, so its vertical
        // edge lines up with no edge in the rows above or below. Each is w/2 by h/3, an area of
        // 1/6 against 1/9 for each of the six outer cells, which together add up to 1.
        point1 = new PointF(0 * width, 0.6666667f * height);
        point2 = new PointF(0 * width, 0.3333333f * height);
        point3 = new PointF(0.5f * width, 0.3333333f * height);
        point4 = new PointF(0.5f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.6666667f * height);
        point2 = new PointF(1 * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.5f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.6666667f * height);
        point3 = new PointF(0.3333333f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // This cell's top edge uses 0.6666667f * height, the same product as the middle row's
        // bottom edge and its neighbours' top edge, so all three meet on one float.
        point1 = new PointF(0.6666667f * width, 0.6666667f * height);
        point2 = new PointF(0.3333333f * width, 0.6666667f * height);
        point3 = new PointF(0.3333333f * width, 1 * height);
        point4 = new PointF(0.6666667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.6666667f * height);
        point2 = new PointF(1 * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 1 * height);
        point4 = new PointF(0.6666667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 2: three equal cells across the top third, two half-width cells across the middle
        // third, and three equal cells across the bottom third.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The left column holds three equal cells, each w/3 by h/3, listed top to bottom.
        point1 = new PointF(0 * width, 0.3333333f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.6666667f * height);
        point2 = new PointF(0 * width, 0.3333333f * height);
        point3 = new PointF(0.3333333f * width, 0.3333333f * height);
        point4 = new PointF(0.3333333f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.6666667f * height);
        point3 = new PointF(0.3333333f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The middle column is listed lower half first: this cell spans x w/3 to 2w/3 and y h/2 to
        // h, and the next one is the upper half. Its cut at h/2 lines up with neither of the side
        // columns' cuts at h/3 and 2h/3.
        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.3333333f * width, 0.5f * height);
        point3 = new PointF(0.6666667f * width, 0.5f * height);
        point4 = new PointF(0.6666667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.5f * height);
        point2 = new PointF(0.6666667f * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The right column is the left column mirrored, each cell again w/3 by h/3, about 360 by
        // 640 at 1080 by 1920.
        point1 = new PointF(0.6666667f * width, 1 * height);
        point2 = new PointF(1 * width, 1 * height);
        point3 = new PointF(1 * width, 0.6666667f * height);
        point4 = new PointF(0.6666667f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.6666667f * height);
        point2 = new PointF(0.6666667f * width, 0.3333333f * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(1 * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.3333333f * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 3: the left and right columns are each cut into three stacked thirds, and the
        // middle column into an upper and a lower half. The right column is listed bottom to top.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // 0.2916667 and 0.7083333 add up to 1, so the top and bottom bands are the same height.
        // With a height of 1920 the cuts fall near 560 and 1360.
        point1 = new PointF(0 * width, 0.2916667f * height);
        // The top band runs left to right: two quarter-width cells, then one half-width cell. All
        // three share the bottom edge 0.2916667f * height, the same product the middle band uses
        // for its top.
        point2 = new PointF(0.25f * width, 0.2916667f * height);
        // 0f * height is a float product and 0 * height elsewhere is an integer one, but for any
        // height that is not negative both store 0.0, so the two spellings give the same corner.
        point3 = new PointF(0.25f * width, 0f * height);
        point4 = new PointF(0 * width, 0f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.25f * width, 0.2916667f * height);
        point2 = new PointF(0.5f * width, 0.2916667f * height);
        point3 = new PointF(0.5f * width, 0f * height);
        point4 = new PointF(0.25f * width, 0f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0 * height);
        point2 = new PointF(0.5f * width, 0 * height);
        point3 = new PointF(0.5f * width, 0.2916667f * height);
        point4 = new PointF(1 * width, 0.2916667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The middle band is two half-width cells, x 0 to w/2 and w/2 to w, from 0.2916667 to
        // 0.7083333 of the height: 800 pixels tall at a height of 1920, against about 560 for each
        // outer band.
        point1 = new PointF(0 * width, 0.7083333f * height);
        point2 = new PointF(0.5f * width, 0.7083333f * height);
        point3 = new PointF(0.5f * width, 0.2916667f * height);
        point4 = new PointF(0 * width, 0.2916667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.7083333f * height);
        point2 = new PointF(0.5f * width, 0.2916667f * height);
        point3 = new PointF(1 * width, 0.2916667f * height);
        point4 = new PointF(1 * width, 0.7083333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.7083333f * height);
        point3 = new PointF(0.5f * width, 0.7083333f * height);
        point4 = new PointF(0.5f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom band has its half-width cell on the left and two quarter-width cells on the
        // right, the reverse of the top band, where the half-width cell is on the right.
        point1 = new PointF(0.5f * width, 1 * height);
        point2 = new PointF(0.75f * width, 1 * height);
        point3 = new PointF(0.75f * width, 0.7083333f * height);
        point4 = new PointF(0.5f * width, 0.7083333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.75f * width, 1 * height);
        point2 = new PointF(0.75f * width, 0.7083333f * height);
        point3 = new PointF(1 * width, 0.7083333f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 4: the top band holds two quarter-width cells and one half-width cell. The middle
        // band holds two half-width cells. The bottom band holds one half-width cell and two
        // quarter-width cells.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // Column one, x 0 to w/4: this small cell is its top quarter, y 0 to h/4, and the next
        // region fills y h/4 to h below it.
        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.25f * width, 0 * height);
        point4 = new PointF(0.25f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0.25f * width, 1 * height);
        point3 = new PointF(0.25f * width, 0.25f * height);
        point4 = new PointF(0 * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Column two holds the tall cell on top, y 0 to 3h/4, and the small one below it: at 1080
        // by 1920 that is 270 by 1440 and 270 by 480.
        point1 = new PointF(0.25f * width, 0.75f * height);
        point2 = new PointF(0.5f * width, 0.75f * height);
        point3 = new PointF(0.5f * width, 0 * height);
        point4 = new PointF(0.25f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.25f * width, 1 * height);
        point2 = new PointF(0.25f * width, 0.75f * height);
        point3 = new PointF(0.5f * width, 0.75f * height);
        point4 = new PointF(0.5f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Column three repeats column one's split, with the tall lower cell listed before the
        // small top one.
        point1 = new PointF(0.5f * width, 1 * height);
        point2 = new PointF(0.75f * width, 1 * height);
        point3 = new PointF(0.75f * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.25f * height);
        point2 = new PointF(0.5f * width, 0 * height);
        point3 = new PointF(0.75f * width, 0 * height);
        point4 = new PointF(0.75f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Column four repeats column two's split, with the small bottom cell listed before the
        // tall upper one.
        point1 = new PointF(0.75f * width, 1 * height);
        point2 = new PointF(1 * width, 1 * height);
        point3 = new PointF(1 * width, 0.75f * height);
        point4 = new PointF(0.75f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.75f * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(0.75f * width, 0 * height);
        point4 = new PointF(0.75f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 5: four quarter-width columns, each split once. The first and third are cut a
        // quarter of the way down and the second and fourth three quarters of the way down, so the
        // cuts alternate from column to column.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // Every cell here is w/4 by h/2, 270 by 960 on a 1080 by 1920 canvas, and every cut is a
        // quarter or a half, so each corner is exact in float.
        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.25f * width, 0 * height);
        point4 = new PointF(0.25f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0.25f * width, 1 * height);
        point3 = new PointF(0.25f * width, 0.5f * height);
        point4 = new PointF(0 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.25f * width, 0.5f * height);
        point2 = new PointF(0.5f * width, 0.5f * height);
        point3 = new PointF(0.5f * width, 0 * height);
        point4 = new PointF(0.25f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.25f * width, 1 * height);
        point2 = new PointF(0.25f * width, 0.5f * height);
        point3 = new PointF(0.5f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 1 * height);
        point2 = new PointF(0.75f * width, 1 * height);
        point3 = new PointF(0.75f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.5f * height);
        point2 = new PointF(0.5f * width, 0 * height);
        point3 = new PointF(0.75f * width, 0 * height);
        point4 = new PointF(0.75f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.75f * width, 1 * height);
        point2 = new PointF(1 * width, 1 * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(0.75f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.5f * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(0.75f * width, 0 * height);
        point4 = new PointF(0.75f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 6: a regular grid of four columns by two rows, each cell a quarter of the width
        // and half of the height. Regions are listed column by column, top cell first in the first
        // two columns and bottom cell first in the last two.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // 0.5833333 is the width of the left block, and 0.2916667 splits it into two columns. As
        // decimals, twice 0.2916667 is 0.5833334, so the two columns differ only by that rounding.
        point1 = new PointF(0 * width, 0.5f * height);
        // The wide top-left cell is 0.5833333 of the width by half the height: about 630 by 960 on
        // a 1080 by 1920 canvas.
        point2 = new PointF(0 * width, 0f * height);
        point3 = new PointF(0.5833333f * width, 0f * height);
        point4 = new PointF(0.5833333f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The two-by-two block below runs top-left, top-right, bottom-left, bottom-right, each
        // cell about 315 wide and h/4 tall. Its inner cut reuses 0.2916667f, and its outer edge
        // reuses 0.5833333f from the wide cell, so the two agree.
        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.2916667f * width, 0.5f * height);
        point4 = new PointF(0.2916667f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.2916667f * width, 0.75f * height);
        point2 = new PointF(0.2916667f * width, 0.5f * height);
        point3 = new PointF(0.5833333f * width, 0.5f * height);
        point4 = new PointF(0.5833333f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.2916667f * width, 0.75f * height);
        point4 = new PointF(0.2916667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.2916667f * width, 1 * height);
        point2 = new PointF(0.2916667f * width, 0.75f * height);
        point3 = new PointF(0.5833333f * width, 0.75f * height);
        point4 = new PointF(0.5833333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The right column starts here: x from 0.5833333 of the width to w, about 450 wide at
        // 1080, cut across at h/3 and 2h/3 by the same two literals the other layouts use for
        // thirds.
        point1 = new PointF(0.5833333f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.5833333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.3333333f * height);
        point2 = new PointF(0.5833333f * width, 0.3333333f * height);
        point3 = new PointF(0.5833333f * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5833333f * width, 1 * height);
        point2 = new PointF(0.5833333f * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 7: on the left, a wide cell covers the top half and a two-by-two block of small
        // cells sits below it. On the right, a column is cut into three equal stacked cells.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The two small top-left cells are each about 315 by h/4, reusing layout 7's column cut
        // 0.2916667f, and they meet at that cut.
        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.2916667f * width, 0 * height);
        point4 = new PointF(0.2916667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.2916667f * width, 0.25f * height);
        point2 = new PointF(0.2916667f * width, 0 * height);
        point3 = new PointF(0.5833333f * width, 0 * height);
        point4 = new PointF(0.5833333f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5833333f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.5833333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.3333333f * height);
        point2 = new PointF(0.5833333f * width, 0.3333333f * height);
        point3 = new PointF(0.5833333f * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5833333f * width, 1 * height);
        point2 = new PointF(0.5833333f * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // This cell spans 0.5833333 of both the width and the height, so it is square only when
        // width equals height.
        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.5833333f * height);
        point3 = new PointF(0.5833333f * width, 0.5833333f * height);
        point4 = new PointF(0.5833333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The middle-left pair spans y h/4 to 0.5833333 of the height, 480 to about 1120 at a
        // height of 1920, so these cells are taller than the top pair; their lower edge is the
        // same product as the wide cell's top edge.
        point1 = new PointF(0.2916667f * width, 0.25f * height);
        point2 = new PointF(0.2916667f * width, 0.5833333f * height);
        point3 = new PointF(0 * width, 0.5833333f * height);
        point4 = new PointF(0 * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.2916667f * width, 0.5833333f * height);
        point2 = new PointF(0.2916667f * width, 0.25f * height);
        point3 = new PointF(0.5833333f * width, 0.25f * height);
        point4 = new PointF(0.5833333f * width, 0.5833333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 8: the right column matches layout 7. On the left, two small cells sit across the
        // top quarter, two more sit below them down to 0.5833333 of the height, and one wide cell
        // fills the rest.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // This layout lists the right column first, top to bottom, before the cells to its left.
        point1 = new PointF(0.6666667f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.25f * height);
        point2 = new PointF(0.6666667f * width, 0.25f * height);
        point3 = new PointF(0.6666667f * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Each of the four right-column cells is w/3 by h/4, 360 by 480 at 1080 by 1920, and
        // together they reach the full height.
        point1 = new PointF(0.6666667f * width, 0.75f * height);
        point2 = new PointF(0.6666667f * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.75f * height);
        point2 = new PointF(0.6666667f * width, 1 * height);
        point3 = new PointF(1 * width, 1 * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The top pair to the left of the right column is listed right cell first, x w/3 to 2w/3,
        // then the left one, x 0 to w/3; both end at h/4, like the first right-column cell.
        point1 = new PointF(0.6666667f * width, 0.25f * height);
        point2 = new PointF(0.3333333f * width, 0.25f * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom cell, 2w/3 by h/3, is listed before the large middle one, which spans y h/4
        // to 2h/3, 480 to about 1280 at a height of 1920; at 800 pixels that is the tallest cell
        // on the left.
        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.6666667f * height);
        point3 = new PointF(0.6666667f * width, 0.6666667f * height);
        point4 = new PointF(0.6666667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.6666667f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(0.6666667f * width, 0.25f * height);
        point4 = new PointF(0.6666667f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 9: the right third is cut into four quarter-height cells. To its left, the top
        // quarter holds two equal cells, one large cell spans from a quarter to two thirds of the
        // height, and another fills the bottom third.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The top row is listed right to left and the second row left to right, so the six small
        // cells run in a snake: three across the top, then three back along the row below.
        point1 = new PointF(0.6666667f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.25f * height);
        point2 = new PointF(0.3333333f * width, 0.25f * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(0.3333333f * width, 0.25f * height);
        point4 = new PointF(0.3333333f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.5f * height);
        point2 = new PointF(0.6666667f * width, 0.25f * height);
        point3 = new PointF(0.3333333f * width, 0.25f * height);
        point4 = new PointF(0.3333333f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.5f * height);
        point2 = new PointF(1 * width, 0.25f * height);
        point3 = new PointF(0.6666667f * width, 0.25f * height);
        point4 = new PointF(0.6666667f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom half is cut at two thirds of the width, about 720 and 360 wide by 960 tall at
        // 1080 by 1920, and the cut lines up with the small cells' column edge above.
        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.6666667f * width, 0.5f * height);
        point4 = new PointF(0.6666667f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 1 * height);
        point2 = new PointF(1 * width, 1 * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(0.6666667f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 10: the top half is a three-by-two grid of cells a third wide and a quarter tall.
        // The bottom half holds one two-thirds-wide cell and one one-third-wide cell.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The left column is x 0 to w/2 in four rows of h/4, 540 by 480 each at 1080 by 1920; the
        // right column repeats those rows after it. Every corner is a quarter or a half, so all of
        // them are exact in float.
        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.5f * width, 0 * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(0.5f * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.5f * width, 0.5f * height);
        point4 = new PointF(0.5f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.5f * width, 0.75f * height);
        point4 = new PointF(0.5f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.5f * height);
        point2 = new PointF(0.5f * width, 0.25f * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(1 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.75f * height);
        point2 = new PointF(0.5f * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 1 * height);
        point2 = new PointF(0.5f * width, 0.75f * height);
        point3 = new PointF(1 * width, 0.75f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 11: a regular grid of two columns by four rows, listed down the left column and
        // then down the right.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();
        //0=0;0.6666667=2/3;0.3333333=1/3
        point1 = new PointF(0 * width, 0.25f * height);
        // The list order is mixed: left cells of rows one and two, the bottom-left cell, the right
        // cells of rows one and two, the wide bottom-right cell, then the third row's two cells.
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.5f * width, 0 * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(0.5f * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom row is cut at one third of the width while the row above it is cut at two
        // thirds, so the vertical edges do not line up across those two rows.
        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.3333333f * width, 0.75f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.5f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.5f * width, 0.5f * height);
        point2 = new PointF(0.5f * width, 0.25f * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(1 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom row's right cell is the wide one, x w/3 to w, about 720 wide at 1080.
        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.3333333f * width, 0.75f * height);
        point3 = new PointF(1 * width, 0.75f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The third row has a two-thirds cell on the left and a one-third cell on the right, the
        // mirror of the bottom row.
        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.6666667f * width, 0.5f * height);
        point4 = new PointF(0.6666667f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.75f * height);
        point2 = new PointF(0.6666667f * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 12: the top half is two columns of two quarter-height cells. Below that, the
        // third row is split at two thirds of the width and the bottom row at one third.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // This layout does not list its bands top to bottom; the two cells of the top band come
        // last.
        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(0.3333333f * width, 0.25f * height);
        point4 = new PointF(0.3333333f * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.3333333f * width, 0.75f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 0.5f * height);
        point2 = new PointF(0.3333333f * width, 0.25f * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(1 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.3333333f * width, 0.75f * height);
        point3 = new PointF(1 * width, 0.75f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The third band here matches layout 12's third row point for point, and the fourth band
        // matches layout 12's bottom row, so the two layouts differ only in their top half.
        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(0.6666667f * width, 0.5f * height);
        point4 = new PointF(0.6666667f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.75f * height);
        point2 = new PointF(0.6666667f * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The top band is cut at two thirds, like the third band, so the two-thirds cells sit on
        // the left in bands one and three and on the right in bands two and four.
        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(1 * width, 0.25f * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 13: four quarter-height bands, each split in two. From the top, the cuts sit at
        // two thirds, one third, two thirds and one third of the width, so the layout alternates
        // row by row.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The three top cells are each w/3 by h/4, about 360 by 480 at 1080 by 1920; the two
        // full-width strips below are each 1080 by 480.
        point1 = new PointF(0 * width, 0.25f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 0.25f * height);
        point2 = new PointF(0.3333333f * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(0.6666667f * width, 0.25f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // These two strips run from x 0 to w with no vertical cut, so the column edges at w/3 and
        // 2w/3 end where the strips begin and start again below them.
        point1 = new PointF(0 * width, 0.5f * height);
        point2 = new PointF(0 * width, 0.25f * height);
        point3 = new PointF(1 * width, 0.25f * height);
        point4 = new PointF(1 * width, 0.5f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.75f * height);
        point2 = new PointF(0 * width, 0.5f * height);
        point3 = new PointF(1 * width, 0.5f * height);
        point4 = new PointF(1 * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.75f * height);
        point3 = new PointF(0.3333333f * width, 0.75f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 1 * height);
        point3 = new PointF(0.6666667f * width, 0.75f * height);
        point4 = new PointF(0.3333333f * width, 0.75f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 0.75f * height);
        point3 = new PointF(1 * width, 0.75f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 14: the top and bottom quarters are each split into three equal cells, and the
        // two middle quarters are each one full-width strip.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        // The top and bottom rows here are the same rectangles as layout 16's, and the top row is
        // also layout 2's, so a change to one of these cells in one layout leaves the others as
        // they were.
        point1 = new PointF(0 * width, 0.3333333f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 0.3333333f * height);
        point2 = new PointF(0.3333333f * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The bottom row is listed left to right, each cell w/3 by h/3.
        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.6666667f * height);
        point3 = new PointF(0.3333333f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 1 * height);
        point3 = new PointF(0.6666667f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // The strip is 2w/3 by h/3, about 720 by 640 at 1080 by 1920, and its left edge at w/3
        // meets the left cell that comes next.
        point1 = new PointF(0.3333333f * width, 0.6666667f * height);
        point2 = new PointF(0.3333333f * width, 0.3333333f * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(1 * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 0.6666667f * height);
        point2 = new PointF(0 * width, 0.3333333f * height);
        point3 = new PointF(0.3333333f * width, 0.3333333f * height);
        point4 = new PointF(0.3333333f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 15: the top and bottom thirds are each three equal cells. The middle third has a
        // one-third-wide cell on the left and a two-thirds-wide strip on the right, and the strip
        // is listed before the left cell.
        layer = new MaskLayer(list);
        decorations.add(layer);

        list = new ArrayList<>();

        point1 = new PointF(0 * width, 0.3333333f * height);
        point2 = new PointF(0 * width, 0 * height);
        point3 = new PointF(0.3333333f * width, 0 * height);
        point4 = new PointF(0.3333333f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 0.3333333f * height);
        point2 = new PointF(0.3333333f * width, 0 * height);
        point3 = new PointF(0.6666667f * width, 0 * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0 * height);
        point2 = new PointF(1 * width, 0 * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0 * width, 1 * height);
        point2 = new PointF(0 * width, 0.6666667f * height);
        point3 = new PointF(0.3333333f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.3333333f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 1 * height);
        point3 = new PointF(0.6666667f * width, 0.6666667f * height);
        point4 = new PointF(0.3333333f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 1 * height);
        point2 = new PointF(0.6666667f * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.6666667f * height);
        point4 = new PointF(1 * width, 1 * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Middle row, left to right: the strip from x 0 to 2w/3, then the cell from 2w/3 to w. The
        // cut at 2w/3 lines up with the column edges above and below, as layout 15's cut at w/3
        // does there.
        point1 = new PointF(0 * width, 0.6666667f * height);
        point2 = new PointF(0 * width, 0.3333333f * height);
        point3 = new PointF(0.6666667f * width, 0.3333333f * height);
        point4 = new PointF(0.6666667f * width, 0.6666667f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        point1 = new PointF(0.6666667f * width, 0.6666667f * height);
        point2 = new PointF(1 * width, 0.6666667f * height);
        point3 = new PointF(1 * width, 0.3333333f * height);
        point4 = new PointF(0.6666667f * width, 0.3333333f * height);
        list.add(new PointF[]{point1, point2, point3, point4});

        // Layout 16: the same top and bottom rows as layout 15, with the middle third split the
        // other way: a two-thirds-wide strip on the left and a one-third-wide cell on the right.
        layer = new MaskLayer(list);
        // This is the sixteenth and last layer. Every construction builds all sixteen, 128 regions
        // in all, sized for this width and height.
        decorations.add(layer);
    }

}
