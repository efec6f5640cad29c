/*
 * Turns a frame width and height into a fixed, ordered set of collage layouts, each a MaskLayer
 * holding a list of polygon vertex arrays. The constructor first computes a small set of cut
 * positions along each axis. It then builds one layout per block by filling a fresh polygons list,
 * wrapping it in a MaskLayer and appending it to the layers list inherited from BaseLayout.
 * Nothing is computed lazily, so the points match only the size passed in, and a different frame
 * size needs a new instance. Three layouts lay a square over four quarters and mark it with
 * setIndex(4), and two of those also attach a drawable to that square.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import skdgg.point.camera.R;

/**
 * Builds every collage layout as a MaskLayer of polygons in absolute coordinates computed from the
 * given width and height. Each layout has exactly five polygons, and shared edges between
 * neighbouring polygons reuse the same coordinate variable.
 */
public class FiveCellLayouts extends BaseLayout {
    //每个MaskLayer是一种拼图布局，多边形顶点按宽高的比例计算
    public FiveCellLayouts(int width, int height){
        // The base constructor runs first. The assignment to layers below replaces whatever list
        // layers held after it returns, so these layouts are the only entries.
        super();
        // The list position of each layout is the order of the adds below, 21 in all. Moving a
        // block changes the position of every layout after it.
        layers = new ArrayList<>();

        // left and top are always 0, and right and bottom are the full size. The points use the
        // same units as width and height, so a zero width or height collapses every polygon onto a
        // line or a point.
        float left = width * 0.0F;
        // Converting the int to float is exact for sizes up to 2^24, so right equals width exactly
        // and bottom equals height exactly, with no rounding at the outer border.
        float right = width * 1.0F;
        float top = height * 0.0F;
        float bottom = height * 1.0F;

        // The odd fractions are 24ths and 12ths. x29 is 7/24, x42 is 5/12, x58 is 7/12 and x71 is
        // 17/24. With a width of 1080 they give about 315, 450, 630 and 765.
        float x20 = width * 0.2F;
        // x25 and x75 are used only by the square overlays and the rhombus layout. Every other
        // layout cuts at halves, thirds, 5/12 and 7/12.
        float x25 = width * 0.25F;
        float x29 = width * 0.2916667F;
        // Each fraction is multiplied on its own, so x67 is not exactly width minus x33. For 1080,
        // x33 is 359.99996. Adjacent polygons stay gap-free only because both sides of a shared
        // edge use the same variable, not an equivalent expression.
        float x33 = width * 0.3333333F;
        float x42 = width * 0.4166667F;
        float x50 = width * 0.5F;
        float x58 = width * 0.5833333F;
        float x67 = width * 0.6666667F;
        float x71 = width * 0.7083333F;
        float x75 = width * 0.75F;
        // x20 and x80 serve both the star's side tips and the heart overlay. Moving either one
        // reshapes both layouts at once.
        float x80 = width * 0.8F;

        // Heights are only ever split at these values. There is no y58, so no layout divides the
        // height at 7/12.
        float y20 = height * 0.2F;
        // Each axis is scaled by its own size, so a non-square frame stretches every shape. With
        // 1080x1440 the star is taller than it is wide, and so are the rhombi.
        float y25 = height * 0.25F;
        float y29 = height * 0.2916667F;
        float y33 = height * 0.3333333F;
        float y42 = height * 0.4166667F;
        float y50 = height * 0.5F;
        float y67 = height * 0.6666667F;
        float y71 = height * 0.7083333F;
        float y75 = height * 0.75F;
        float y80 = height * 0.8F;

        //中间四角星的内凹顶点
        float innerLeftX = width * 0.3888917F;
        // The concave vertices of the star sit at about 7/18 and 11/18 of each side; for a height
        // of 1440, innerTopY is about 560. Each one is used both by a corner block and by the
        // star. The two must reference the same variable, or a sliver opens or overlaps along that
        // edge.
        float innerTopY = height * 0.3888917F;
        // The upper-right and lower-right concave points use separate variables, innerRightX and
        // innerLowerRightX, and innerTopY and innerLowerRightY are separate too. Changing one
        // moves only the block and star edge that reference it.
        float innerRightX = width * 0.6111109F;
        float innerBottomY = height * 0.6110833F;
        float innerLowerRightX = width * 0.6111084F;
        float innerLowerRightY = height * 0.6111084F;

        //风车形：四个矩形环绕中间的方格
        List<PointF[]> polygons = new ArrayList<PointF[]>();
        // Pinwheel: the four strips wrap around the centre square x29..x71 by y29..y71, and
        // together the five pieces cover the frame exactly once. For 1080 wide, the centre spans
        // 315..765, which is 450 pixels or 5/12 of the width.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y71),
                new PointF(x71, y71),
                new PointF(x71, bottom),
        });
        // The left strip spans 0..x29 by 0..y71, which for 1080x1440 is 315 by 1020 and reaches up
        // to the top edge.
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(x29, top),
                new PointF(x29, y71),
                new PointF(left, y71),
        });
        // The top strip starts at x29 and runs to the right edge down to y29, giving 765 by 420
        // for 1080x1440. It meets the left strip along x29.
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(right, y29),
                new PointF(x29, y29),
                new PointF(x29, top),
        });
        // The right strip is x71..right by y29..bottom, 315 by 1020 for 1080x1440. It is the
        // bottom strip rotated a quarter turn, which gives the pinwheel its turn.
        polygons.add(new PointF[]{
                new PointF(x71, bottom),
                new PointF(right, bottom),
                new PointF(right, y29),
                new PointF(x71, y29),
        });
        // The centre square's corners are the four inner ends of the strips. For 1080x1440 it is
        // 450 wide by 600 tall (y29 is 420 and y71 is 1020), so it is a square only when width
        // equals height.
        polygons.add(new PointF[]{
                new PointF(x29, y71),
                new PointF(x29, y29),
                new PointF(x71, y29),
                new PointF(x71, y71),
        });

        // The MaskLayer constructor keeps this list object itself, not a copy.
        MaskLayer mask = new MaskLayer(polygons);
        // The pinwheel is added first, so it is at position 0 of layers.
        this.layers.add(mask);

        //四角星：四个角块，中间一个四角星
        polygons = new ArrayList<PointF[]>();
        // The corner blocks are hexagons that meet the star at its four tips (x50,y20), (x80,y50),
        // (x50,y80) and (x20,y50). The blocks meet each other on the midlines x50 and y50.
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y50),
                new PointF(x20, y50),
                new PointF(innerLeftX, innerTopY),
                new PointF(x50, y20),
                new PointF(x50, top),
        });
        // The top-right block mirrors the top-left one across x50. The two share the segment from
        // (x50, top) down to the star's top tip (x50, y20).
        polygons.add(new PointF[]{
                new PointF(x50, top),
                new PointF(right, top),
                new PointF(right, y50),
                new PointF(x80, y50),
                new PointF(innerRightX, innerTopY),
                new PointF(x50, y20),
        });
        // The lower-left block shares (left, y50)-(x20, y50) with the upper-left block. It meets
        // the star through innerBottomY, which for a height of 1440 is about 880.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y50),
                new PointF(x20, y50),
                new PointF(innerLeftX, innerBottomY),
                new PointF(x50, y80),
                new PointF(x50, bottom),
        });
        // The lower-right block is the only one built from innerLowerRightX and innerLowerRightY.
        // The star's last vertex has to stay equal to this concave point.
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(x50, y80),
                new PointF(innerLowerRightX, innerLowerRightY),
                new PointF(x80, y50),
                new PointF(right, y50),
                new PointF(right, bottom),
        });
        // The star is an octagon that alternates tips and concave vertices. Its outline must
        // retrace the inner edges of the four corner blocks, so changing a tip means changing the
        // matching block too.
        polygons.add(new PointF[]{
                new PointF(x50, y80),
                new PointF(innerLeftX, innerBottomY),
                new PointF(x20, y50),
                new PointF(innerLeftX, innerTopY),
                new PointF(x50, y20),
                new PointF(innerRightX, innerTopY),
                new PointF(x80, y50),
                new PointF(innerLowerRightX, innerLowerRightY),
        });
        // The star and its corner blocks are at position 1.
        mask = new MaskLayer(polygons);
        this.layers.add(mask);

        // The left column is split in halves at y50, and the right column in thirds at y33 and
        // y67.
        polygons = new ArrayList<PointF[]>();
        // The bottom-left cell is 0..x50 by y50..bottom. For 1080x1440 that is 540 by 720, twice
        // the height of any right-hand cell.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(left, y50),
        });
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y50),
                new PointF(x50, y50),
                new PointF(x50, top),
        });
        // The bottom-right third is y67..bottom, 960..1440 for a height of 1440, so each
        // right-hand cell is 480 tall.
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x50, y67),
        });
        // The top-right third ends at y33. It shares that edge with the middle cell below, which
        // also uses y33, so they meet without a gap.
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x50, top),
                new PointF(x50, y33),
                new PointF(right, y33),
        });
        polygons.add(new PointF[]{
                new PointF(right, y67),
                new PointF(right, y33),
                new PointF(x50, y33),
                new PointF(x50, y67),
        });
        // Position 2: two halves on the left, three thirds on the right.
        mask = new MaskLayer(polygons);
        this.layers.add(mask);

        //四等分，中间叠一个方格
        polygons = new ArrayList<PointF[]>();
        // The same four quarter polygons are built again for the heart and circle layouts. Each
        // block creates new PointF objects, so no two layouts share a point instance.
        polygons.add(new PointF[]{
                new PointF(left, y50),
                new PointF(x50, y50),
                new PointF(x50, top),
                new PointF(left, top),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(left, y50),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, top),
                new PointF(x50, top),
        });
        // The four quarters alone tile the frame. Each meets its neighbours at x50 and y50 and at
        // the centre point (x50, y50).
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, bottom),
        });
        // This overlay sits on top of the four quarters, so the pieces overlap instead of tiling.
        // Being added fifth, it is at position 4.
        polygons.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y25),
        });
        // The overlay spans x25..x75 by y25..y75, which for 1080x1440 is 270..810 by 360..1080. It
        // covers one quarter of each underlying quarter.
        mask = new MaskLayer(polygons);
        // setIndex ignores any value outside 0..polygons.size()-1. 4 is accepted only because this
        // list already holds five polygons.
        mask.setIndex(4);
        // Position 3.
        this.layers.add(mask);

        // A new list is needed for each layout because the MaskLayer just built holds the previous
        // list. Calling clear() on it instead would empty that layer.
        polygons = new ArrayList<PointF[]>();
        // Two half-width cells on the bottom row, three third-width cells on the top row, split at
        // y50.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y50),
                new PointF(x50, y50),
                new PointF(x50, bottom),
        });
        // The bottom row has two halves split at x50, and the top row has three cells. No vertical
        // seam continues from the top row into the bottom one.
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y50),
                new PointF(x50, y50),
                new PointF(x50, bottom),
        });
        // The top-left third is 0..x33, 0..360 wide for 1080.
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y50),
                new PointF(x33, y50),
                new PointF(x33, top),
        });
        // The middle top cell runs from x33 to x67, 360..720 for 1080. It reuses both variables of
        // its neighbours' shared edges.
        polygons.add(new PointF[]{
                new PointF(x67, top),
                new PointF(x33, top),
                new PointF(x33, y50),
                new PointF(x67, y50),
        });
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x67, top),
                new PointF(x67, y50),
                new PointF(right, y50),
        });
        mask = new MaskLayer(polygons);
        // Position 4.
        this.layers.add(mask);

        //四等分，中间叠一个心形贴图的格子
        polygons = new ArrayList<PointF[]>();
        // The quarters here have the same vertices as in the plain overlay layout. Only the
        // overlay size and the decoration differ.
        polygons.add(new PointF[]{
                new PointF(left, y50),
                new PointF(x50, y50),
                new PointF(x50, top),
                new PointF(left, top),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(left, y50),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, top),
                new PointF(x50, top),
        });
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, bottom),
        });
        // The overlay here is larger than in the plain layout: x20..x80 covers 60% of each side
        // instead of 50%.
        polygons.add(new PointF[]{
                new PointF(x20, y20),
                new PointF(x20, y80),
                new PointF(x80, y80),
                new PointF(x80, y20),
        });
        // For 1080x1440 the overlay is 216..864 by 288..1152, a 648 by 864 region.
        mask = new MaskLayer(polygons);
        // The 4 matches both the overlay's position in the list and the setIndex call below. Keep
        // all three in step if the overlay moves.
        mask.decorations.add(new IntSize(4, R.drawable.mask_heart));
        // Index 4 refers to the overlay added fifth above.
        mask.setIndex(4);
        // The heart layout is at position 5.
        this.layers.add(mask);

        //中间菱形，四周四块
        polygons = new ArrayList<PointF[]>();
        // Five rhombi with no corner or edge blocks, so this layout leaves gaps. Triangles such as
        // (0,0)-(x25,0)-(0,y25) and (x25,0)-(x50,y25)-(x75,0) belong to no polygon. Each outer
        // rhombus is centred on a quarter point, for example (x25,y25).
        polygons.add(new PointF[]{
                new PointF(x50, y25),
                new PointF(x25, y50),
                new PointF(x50, y75),
                new PointF(x75, y50),
        });
        // The top-left rhombus has its top and left corners on the frame edges, at (x25, top) and
        // (left, y25). It shares the edge (x25, y50)-(x50, y25) with the centre rhombus.
        polygons.add(new PointF[]{
                new PointF(x25, top),
                new PointF(left, y25),
                new PointF(x25, y50),
                new PointF(x50, y25),
        });
        // The top-right rhombus touches the centre rhombus only along (x50, y25)-(x75, y50). Its
        // corners at (x75, top) and (right, y25) sit on the frame border.
        polygons.add(new PointF[]{
                new PointF(x75, top),
                new PointF(x50, y25),
                new PointF(x75, y50),
                new PointF(right, y25),
        });
        // The lower-left rhombus reaches (left, y75) and (x25, bottom), and shares (x25,
        // y50)-(x50, y75) with the centre rhombus.
        polygons.add(new PointF[]{
                new PointF(x25, y50),
                new PointF(left, y75),
                new PointF(x25, bottom),
                new PointF(x50, y75),
        });
        // The lower-right rhombus completes the ring. All four outer rhombi are the same size as
        // the centre one, each half the frame wide and half the frame tall.
        polygons.add(new PointF[]{
                new PointF(x75, y50),
                new PointF(x50, y75),
                new PointF(x75, bottom),
                new PointF(right, y75),
        });
        mask = new MaskLayer(polygons);
        // The rhombus layout is at position 6 and is the only layout with uncovered areas.
        this.layers.add(mask);

        //四等分，中间叠一个圆形贴图的格子
        polygons = new ArrayList<PointF[]>();
        // These four quarters again repeat the plain overlay layout's vertices exactly.
        polygons.add(new PointF[]{
                new PointF(left, y50),
                new PointF(x50, y50),
                new PointF(x50, top),
                new PointF(left, top),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(left, y50),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, top),
                new PointF(x50, top),
        });
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(x50, y50),
                new PointF(right, y50),
                new PointF(right, bottom),
        });
        // This matches the fourth layout, quarters plus a 50% overlay. The only difference is the
        // circle decoration.
        polygons.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y25),
        });
        mask = new MaskLayer(polygons);
        // The decoration index 4 and setIndex(4) both point at the overlay, which is fifth in the
        // list.
        mask.decorations.add(new IntSize(4, R.drawable.mask_circle));
        mask.setIndex(4);
        // The circle layout is at position 7.
        this.layers.add(mask);

        // Three rows at y33 and y67. The bottom row splits at x33, the middle row is full width,
        // and the top row splits at x67.
        polygons = new ArrayList<PointF[]>();
        // The bottom-left cell is 0..x33 by y67..bottom, 360 by 480 for 1080x1440.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(x33, y67),
                new PointF(x33, bottom),
        });
        // The bottom-right cell takes the remaining x33..right, twice the width of its neighbour.
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x33, y67),
                new PointF(x33, bottom),
        });
        // The middle row spans the whole width between y33 and y67. It shares its top edge with
        // both top cells and its bottom edge with both bottom cells.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(right, y33),
                new PointF(right, y67),
                new PointF(left, y67),
        });
        // The top-left cell is the wide one here, 0..x67, 720 for 1080.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(x67, top),
                new PointF(x67, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x67, top),
                new PointF(right, top),
                new PointF(right, y33),
                new PointF(x67, y33),
        });
        mask = new MaskLayer(polygons);
        // Position 8.
        this.layers.add(mask);

        // Mirror of the previous layout: the bottom row now splits at x67 and the top row at x33.
        polygons = new ArrayList<PointF[]>();
        // The bottom row is reversed from the previous layout: the wide cell 0..x67 is on the
        // left.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(right, y33),
                new PointF(right, y67),
                new PointF(left, y67),
        });
        // The top-left cell is now narrow, 0..x33.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(x33, top),
                new PointF(x33, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x33, top),
                new PointF(right, top),
                new PointF(right, y33),
                new PointF(x33, y33),
        });
        mask = new MaskLayer(polygons);
        // Position 9.
        this.layers.add(mask);

        // The left third is split at y50 here. The next layout moves that split to y33, and the
        // right side stays the same.
        polygons = new ArrayList<PointF[]>();
        // The left third is halved at y50. The right two thirds are one tall cell down to y67 with
        // two cells below it, split at x67.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x33, bottom),
                new PointF(x33, y50),
                new PointF(left, y50),
        });
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y50),
                new PointF(x33, y50),
                new PointF(x33, top),
        });
        // The tall cell is x33..right by 0..y67, 720 by 960 for 1080x1440.
        polygons.add(new PointF[]{
                new PointF(right, y67),
                new PointF(right, top),
                new PointF(x33, top),
                new PointF(x33, y67),
        });
        // Below the tall cell, two cells each a third of the width wide share the edge x67 from
        // y67 to the bottom.
        polygons.add(new PointF[]{
                new PointF(x33, bottom),
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 10.
        this.layers.add(mask);

        // With the split at y33 the left column is uneven: for a height of 1440 the top cell is
        // 480 tall and the bottom one 960.
        polygons = new ArrayList<PointF[]>();
        // Same as the previous layout, except the left third splits at y33 instead of y50.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x33, bottom),
                new PointF(x33, y33),
                new PointF(left, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y33),
                new PointF(x33, y33),
                new PointF(x33, top),
        });
        polygons.add(new PointF[]{
                new PointF(right, y67),
                new PointF(right, top),
                new PointF(x33, top),
                new PointF(x33, y67),
        });
        polygons.add(new PointF[]{
                new PointF(x33, bottom),
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        // This repeats the lower-right cell of the previous layout.
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x67, y67),
                new PointF(x67, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 11.
        this.layers.add(mask);

        // The large block 0..x58 by y33..bottom is 630 by 960 for 1080x1440. Two cells sit to its
        // right, split at y67.
        polygons = new ArrayList<PointF[]>();
        // The top row splits at x42 and the lower block at x58, so no vertical line runs the full
        // height. For 1080 wide that is 450 against 630.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x58, bottom),
                new PointF(x58, y33),
                new PointF(left, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x58, bottom),
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x58, y67),
        });
        // The right cell between y33 and y67 is x58..right, 450 wide for 1080. It shares its top
        // edge y33 with the top row.
        polygons.add(new PointF[]{
                new PointF(right, y33),
                new PointF(x58, y33),
                new PointF(x58, y67),
                new PointF(right, y67),
        });
        // The top-right cell starts at x42 and not at x58, so it overhangs the large block below
        // by 180 pixels for 1080 wide.
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x42, top),
                new PointF(x42, y33),
                new PointF(right, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(x42, top),
                new PointF(x42, y33),
                new PointF(left, y33),
        });
        mask = new MaskLayer(polygons);
        // Position 12.
        this.layers.add(mask);

        // The full-height left column is 0..x33, 360 by 1440 for 1080x1440.
        polygons = new ArrayList<PointF[]>();
        // The left third spans the full height. The right two thirds form a 2x2 grid split at x67
        // and y50.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x33, bottom),
                new PointF(x33, top),
                new PointF(left, top),
        });
        // The upper pair of the grid is split at x67. The 2x2 cells are each 360 by 720 for
        // 1080x1440.
        polygons.add(new PointF[]{
                new PointF(x67, top),
                new PointF(x33, top),
                new PointF(x33, y50),
                new PointF(x67, y50),
        });
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x67, top),
                new PointF(x67, y50),
                new PointF(right, y50),
        });
        polygons.add(new PointF[]{
                new PointF(x67, bottom),
                new PointF(x67, y50),
                new PointF(x33, y50),
                new PointF(x33, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y50),
                new PointF(x67, y50),
                new PointF(x67, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 13.
        this.layers.add(mask);

        // y42 is 600 for a height of 1440, so the top cells are 360 by 600 and the bottom row is
        // 840 tall.
        polygons = new ArrayList<PointF[]>();
        // Three equal cells on top, down to y42 (5/12 of the height). The bottom row splits at
        // x67.
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y42),
                new PointF(x33, y42),
                new PointF(x33, top),
        });
        polygons.add(new PointF[]{
                new PointF(x67, top),
                new PointF(x67, y42),
                new PointF(x33, y42),
                new PointF(x33, top),
        });
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x67, top),
                new PointF(x67, y42),
                new PointF(right, y42),
        });
        // The bottom-left cell is 0..x67 wide, covering two top cells. Its top edge runs along the
        // bottoms of the first two top cells.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x67, bottom),
                new PointF(x67, y42),
                new PointF(left, y42),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y42),
                new PointF(x67, y42),
                new PointF(x67, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 14.
        this.layers.add(mask);

        // The left block is x58 wide, 630 for 1080, and the four right cells are each 450 by 360
        // for 1080x1440.
        polygons = new ArrayList<PointF[]>();
        // The left 7/12 spans the full height. The right column is split into four equal rows at
        // y25, y50 and y75.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, top),
                new PointF(x58, top),
                new PointF(x58, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(right, top),
                new PointF(x58, top),
                new PointF(x58, y25),
                new PointF(right, y25),
        });
        // The right column's rows share the edges y25, y50 and y75 with their neighbours.
        polygons.add(new PointF[]{
                new PointF(x58, y25),
                new PointF(x58, y50),
                new PointF(right, y50),
                new PointF(right, y25),
        });
        polygons.add(new PointF[]{
                new PointF(x58, y50),
                new PointF(x58, y75),
                new PointF(right, y75),
                new PointF(right, y50),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y75),
                new PointF(x58, y75),
                new PointF(x58, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 15.
        this.layers.add(mask);

        // The top cell is 0..y33, the full width by 480 for 1440. The four halves below are each
        // 540 by 480.
        polygons = new ArrayList<PointF[]>();
        // A full-width top third over two rows of halves split at x50.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(right, top),
                new PointF(right, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, y67),
                new PointF(x50, y67),
                new PointF(x50, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y67),
                new PointF(right, y67),
                new PointF(right, y33),
                new PointF(x50, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(x50, bottom),
                new PointF(x50, y67),
                new PointF(left, y67),
        });
        polygons.add(new PointF[]{
                new PointF(x50, bottom),
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x50, y67),
        });
        mask = new MaskLayer(polygons);
        // Position 16.
        this.layers.add(mask);

        // The four upper halves are split at y33, and the bottom third starts at y67.
        polygons = new ArrayList<PointF[]>();
        // Inverse of the previous layout: two rows of halves over a full-width bottom third.
        polygons.add(new PointF[]{
                new PointF(left, top),
                new PointF(left, y33),
                new PointF(x50, y33),
                new PointF(x50, top),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y33),
                new PointF(right, y33),
                new PointF(right, top),
                new PointF(x50, top),
        });
        polygons.add(new PointF[]{
                new PointF(left, y67),
                new PointF(x50, y67),
                new PointF(x50, y33),
                new PointF(left, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x50, y67),
                new PointF(right, y67),
                new PointF(right, y33),
                new PointF(x50, y33),
        });
        // The bottom cell is full width from y67 to the bottom, 1080 by 480 for 1080x1440.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(right, y67),
                new PointF(right, bottom),
        });
        mask = new MaskLayer(polygons);
        // Position 17.
        this.layers.add(mask);

        // The middle row is split at x42 (450 for 1080). The top row is split at x58 (630), and
        // the bottom row is one full-width cell.
        polygons = new ArrayList<PointF[]>();
        // The middle row splits at x42 and the top row at x58. The offset seams keep the two
        // splits from lining up.
        polygons.add(new PointF[]{
                new PointF(left, y67),
                new PointF(x42, y67),
                new PointF(x42, y33),
                new PointF(left, y33),
        });
        polygons.add(new PointF[]{
                new PointF(x42, y67),
                new PointF(right, y67),
                new PointF(right, y33),
                new PointF(x42, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(right, y67),
                new PointF(right, bottom),
        });
        // The top-left cell is 0..x58, wider than the middle-left cell below it, which ends at
        // x42.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(x58, top),
                new PointF(x58, y33),
        });
        polygons.add(new PointF[]{
                new PointF(right, y33),
                new PointF(right, top),
                new PointF(x58, top),
                new PointF(x58, y33),
        });
        mask = new MaskLayer(polygons);
        // Position 18.
        this.layers.add(mask);

        // This reverses the previous split pattern: x58 on the top row and x42 on the bottom row,
        // with the middle row now full width.
        polygons = new ArrayList<PointF[]>();
        // Top row split at x58, bottom row split at x42, full-width middle row.
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(x58, top),
                new PointF(x58, y33),
        });
        polygons.add(new PointF[]{
                new PointF(right, y33),
                new PointF(right, top),
                new PointF(x58, top),
                new PointF(x58, y33),
        });
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(x42, y67),
                new PointF(x42, bottom),
        });
        // The bottom-right cell is x42..right, 630 wide for 1080, the wider of the two bottom
        // cells.
        polygons.add(new PointF[]{
                new PointF(x42, y67),
                new PointF(right, y67),
                new PointF(right, bottom),
                new PointF(x42, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(left, y67),
                new PointF(left, y33),
                new PointF(right, y33),
                new PointF(right, y67),
        });
        mask = new MaskLayer(polygons);
        // Position 19.
        this.layers.add(mask);

        // Both the top and bottom rows split at x50, so their seams line up through the middle
        // row, unlike the previous two layouts.
        polygons = new ArrayList<PointF[]>();
        // Halves on the top and bottom rows around a full-width middle row.
        polygons.add(new PointF[]{
                new PointF(left, bottom),
                new PointF(left, y67),
                new PointF(x50, y67),
                new PointF(x50, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(right, bottom),
                new PointF(right, y67),
                new PointF(x50, y67),
                new PointF(x50, bottom),
        });
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(right, y33),
                new PointF(right, y67),
                new PointF(left, y67),
        });
        polygons.add(new PointF[]{
                new PointF(left, y33),
                new PointF(left, top),
                new PointF(x50, top),
                new PointF(x50, y33),
        });
        // The top-right cell is x50..right by 0..y33, 540 by 480 for 1080x1440.
        polygons.add(new PointF[]{
                new PointF(x50, top),
                new PointF(right, top),
                new PointF(right, y33),
                new PointF(x50, y33),
        });
        mask = new MaskLayer(polygons);
        // This is the last layout, at position 20, so layers holds 21 entries when the constructor
        // returns.
        this.layers.add(mask);
    }
}
