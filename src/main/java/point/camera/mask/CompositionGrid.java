/*
 * Builds a fixed sequence of twelve composition-guide layers for a frame of the given size and
 * stores them, in order, in the inherited decorations list. Each layer is a MaskLayer built from a
 * list of cells. Each cell is an axis-aligned rectangle given by four corners, and each corner is
 * a fixed fraction multiplied by width or height, so the same layout scales to any frame size. The
 * layers run from one full-frame cell through halves, quadrants, two-by-three and three-by-two
 * splits, and variants with an added center square. They end with an overlapping eight-cell ring
 * and a three-by-three grid of thirds.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of the add calls below fixes each layer's position in decorations: position 0 is the
 * full-frame cell and position 11 is the grid of thirds. Inserting, removing or reordering a block
 * shifts every later position for any code that reads decorations by position.
 */
public class CompositionGrid extends BaseLayout {
    // Each layer is a list of quadrilaterals scaled to the given width and height.
    public CompositionGrid(int mWidth, int mHeight) {
        // The list is replaced with a fresh one, so each construction holds exactly the twelve
        // layers added below and nothing the base class may have put there.
        decorations = new ArrayList<>();
        int width = mWidth;
        int height = mHeight;
        List<PointF[]> cellList = new ArrayList<>();
        // Each corner is x = width * fx and y = height * fy, so on a 1080 by 1920 frame the
        // fraction 0.5f gives x = 540 and y = 960. A width or height of 0 puts every corner on one
        // axis and gives every cell zero area.
        PointF point1 = new PointF(width*0f,height*0f);
        PointF point2 = new PointF(width*0f,height*1f);
        PointF point3 = new PointF(width*1f,height*1f);
        PointF point4 = new PointF(width*1f,height*0f);
        // Each cell is a four-element PointF array whose corners run around its perimeter, so
        // consecutive points are always adjacent corners, never diagonal ones. This first layer is
        // a single cell covering the whole frame.
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The second layer splits the frame at x = width * 0.5f into two cells. They share that
        // edge exactly because both compute it from the same product.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0.5f,height*1f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*0f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*1f,height*1f);
        point4 = new PointF(width*0.5f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The third layer splits at y = height * 0.5f. The cell reaching y = height is added first
        // and the one reaching y = 0 second.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.5f);
        point3 = new PointF(width*1f,height*0.5f);
        point4 = new PointF(width*1f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.5f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*1f,height*0f);
        point4 = new PointF(width*1f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The fourth layer's three cells overlap. The first spans x 0.2 to 0.8 and y 0 to 0.6,
        // while the other two start at y = 0.4. On a 1920-high frame, rows 768 to 1152 therefore
        // lie in both the first cell and one of the other two.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0.2f,height*0.6f);
        point2 = new PointF(width*0.8f,height*0.6f);
        point3 = new PointF(width*0.8f,height*0f);
        point4 = new PointF(width*0.2f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0.5f,height*1f);
        point3 = new PointF(width*0.5f,height*0.4f);
        point4 = new PointF(width*0f,height*0.4f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*1f);
        point2 = new PointF(width*1f,height*1f);
        point3 = new PointF(width*1f,height*0.4f);
        point4 = new PointF(width*0.5f,height*0.4f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The fifth layer holds the four quadrants around the frame's midpoint, added in the
        // order: low x and low y, low x and high y, high x and low y, high x and high y.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*0.5f);
        point2 = new PointF(width*0.5f,height*0.5f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0.5f,height*1f);
        point3 = new PointF(width*0.5f,height*0.5f);
        point4 = new PointF(width*0f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*0.5f);
        point2 = new PointF(width*1f,height*0.5f);
        point3 = new PointF(width*1f,height*0f);
        point4 = new PointF(width*0.5f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*1f);
        point2 = new PointF(width*0.5f,height*0.5f);
        point3 = new PointF(width*1f,height*0.5f);
        point4 = new PointF(width*1f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The sixth layer rebuilds the same four quadrants from new PointF objects, so changing a
        // corner here does not move the matching corner in the fifth layer.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*0.5f);
        point2 = new PointF(width*0.5f,height*0.5f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0.5f,height*1f);
        point3 = new PointF(width*0.5f,height*0.5f);
        point4 = new PointF(width*0f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*0.5f);
        point2 = new PointF(width*1f,height*0.5f);
        point3 = new PointF(width*1f,height*0f);
        point4 = new PointF(width*0.5f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*1f);
        point2 = new PointF(width*0.5f,height*0.5f);
        point3 = new PointF(width*1f,height*0.5f);
        point4 = new PointF(width*1f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        // The added center square spans 0.25 to 0.75 on both axes, which is x 270 to 810 and y 480
        // to 1440 on a 1080 by 1920 frame. It overlaps all four quadrants.
        point1 = new PointF(width*0.25f,height*0.25f);
        point2 = new PointF(width*0.25f,height*0.75f);
        point3 = new PointF(width*0.75f,height*0.75f);
        point4 = new PointF(width*0.75f,height*0.25f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        //中心格
        MaskLayer layer = new MaskLayer(cellList);
        // The center square was the fifth cell added, so 4 is its zero-based position in cellList.
        // Adding or reordering cells before it means this value no longer matches it. This is the
        // only layer passed to setIndex in this constructor.
        layer.setIndex(4);
        decorations.add(layer);
        // The seventh layer has two columns split at x = 0.5 and three rows split at y = 1/3 and
        // 2/3, added in pairs starting from the row that reaches y = height. With a height of
        // 1080, height * 0.3333333f comes out slightly under 360, about 359.99998. Neighbouring
        // cells still meet exactly, because every shared edge reuses the identical constant.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.6666667f);
        point3 = new PointF(width*0.5f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        //1/3格
        point1 = new PointF(width*0.5f,height*1f);
        point2 = new PointF(width*1f,height*1f);
        point3 = new PointF(width*1f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.6666667f);
        point2 = new PointF(width*0f,height*0.3333333f);
        point3 = new PointF(width*0.5f,height*0.3333333f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*0.3333333f);
        point2 = new PointF(width*1f,height*0.3333333f);
        point3 = new PointF(width*1f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.3333333f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0.5f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        // This cell starts at its x = width corner and runs toward x = width/2, so cells in a
        // layer do not share one starting corner or one direction around the perimeter.
        point1 = new PointF(width*1f,height*0.3333333f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0.5f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The eighth layer has three columns split at x = 1/3 and 2/3 and two rows split at y =
        // 0.5. The left column adds its high-y cell first, while the middle and right columns each
        // add their low-y cell first.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.5f);
        point3 = new PointF(width*0.3333333f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.5f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.3333333f,height*0f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*0f);
        point2 = new PointF(width*0.6666667f,height*0f);
        point3 = new PointF(width*0.6666667f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*1f);
        point2 = new PointF(width*0.6666667f,height*1f);
        point3 = new PointF(width*0.6666667f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6666667f,height*0f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*1f,height*0.5f);
        point4 = new PointF(width*0.6666667f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*1f,height*0.5f);
        point2 = new PointF(width*1f,height*1f);
        point3 = new PointF(width*0.6666667f,height*1f);
        point4 = new PointF(width*0.6666667f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The ninth layer rebuilds the seventh layer's six cells from new PointF objects, so edits
        // to either layer's corners stay independent.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.6666667f);
        point3 = new PointF(width*0.5f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        //1/3格
        point1 = new PointF(width*0.5f,height*1f);
        point2 = new PointF(width*1f,height*1f);
        point3 = new PointF(width*1f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.6666667f);
        point2 = new PointF(width*0f,height*0.3333333f);
        point3 = new PointF(width*0.5f,height*0.3333333f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.5f,height*0.3333333f);
        point2 = new PointF(width*1f,height*0.3333333f);
        point3 = new PointF(width*1f,height*0.6666667f);
        point4 = new PointF(width*0.5f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.3333333f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0.5f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*1f,height*0.3333333f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*0.5f,height*0f);
        point4 = new PointF(width*0.5f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        // The center square from 0.25 to 0.75 is appended last, at position 6, and overlaps all
        // six cells. setIndex is not called for this layer.
        point1 = new PointF(width*0.25f,height*0.25f);
        point2 = new PointF(width*0.25f,height*0.75f);
        point3 = new PointF(width*0.75f,height*0.75f);
        point4 = new PointF(width*0.75f,height*0.25f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The tenth layer rebuilds the eighth layer's three-column, two-row cells and then appends
        // the same center square, also at position 6 and also without a setIndex call.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.5f);
        point3 = new PointF(width*0.3333333f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.5f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.3333333f,height*0f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*0f);
        point2 = new PointF(width*0.6666667f,height*0f);
        point3 = new PointF(width*0.6666667f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*1f);
        point2 = new PointF(width*0.6666667f,height*1f);
        point3 = new PointF(width*0.6666667f,height*0.5f);
        point4 = new PointF(width*0.3333333f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6666667f,height*0f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*1f,height*0.5f);
        point4 = new PointF(width*0.6666667f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*1f,height*0.5f);
        point2 = new PointF(width*1f,height*1f);
        point3 = new PointF(width*0.6666667f,height*1f);
        point4 = new PointF(width*0.6666667f,height*0.5f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.25f,height*0.25f);
        point2 = new PointF(width*0.25f,height*0.75f);
        point3 = new PointF(width*0.75f,height*0.75f);
        point4 = new PointF(width*0.75f,height*0.25f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The eleventh layer is a ring of eight overlapping cells: three touching y = 0, three
        // touching y = height, and one in the middle band of each side. Adjacent cells overlap;
        // for example, x 0 to 0.4 and x 0.3 to 0.7 share a band 108 pixels wide on a 1080-wide
        // frame. No cell covers the middle region from 0.45 to 0.55 on both axes.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*0.4f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.4f,height*0f);
        point4 = new PointF(width*0.4f,height*0.4f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3f,height*0.45f);
        point2 = new PointF(width*0.7f,height*0.45f);
        point3 = new PointF(width*0.7f,height*0f);
        point4 = new PointF(width*0.3f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6f,height*0f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*1f,height*0.4f);
        point4 = new PointF(width*0.6f,height*0.4f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*0.7f);
        point2 = new PointF(width*0f,height*0.3f);
        point3 = new PointF(width*0.45f,height*0.3f);
        point4 = new PointF(width*0.45f,height*0.7f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0f,height*1f);
        point2 = new PointF(width*0f,height*0.6f);
        point3 = new PointF(width*0.4f,height*0.6f);
        point4 = new PointF(width*0.4f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3f,height*0.55f);
        point2 = new PointF(width*0.7f,height*0.55f);
        point3 = new PointF(width*0.7f,height*1f);
        point4 = new PointF(width*0.3f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6f,height*0.6f);
        point2 = new PointF(width*1f,height*0.6f);
        point3 = new PointF(width*1f,height*1f);
        point4 = new PointF(width*0.6f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.55f,height*0.7f);
        point2 = new PointF(width*0.55f,height*0.3f);
        point3 = new PointF(width*1f,height*0.3f);
        point4 = new PointF(width*1f,height*0.7f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
        // The twelfth layer is the three-by-three grid of thirds. The eight outer cells fill
        // positions 0 to 7, and the center cell is added last at position 8.
        cellList = new ArrayList<>();
        point1 = new PointF(width*0f,height*0.3333333f);
        point2 = new PointF(width*0f,height*0f);
        point3 = new PointF(width*0.3333333f,height*0f);
        point4 = new PointF(width*0.3333333f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*0.3333333f);
        point2 = new PointF(width*0.6666667f,height*0.3333333f);
        point3 = new PointF(width*0.6666667f,height*0f);
        point4 = new PointF(width*0.3333333f,height*0f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6666667f,height*0f);
        point2 = new PointF(width*1f,height*0f);
        point3 = new PointF(width*1f,height*0.3333333f);
        point4 = new PointF(width*0.6666667f,height*0.3333333f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        // width*0.0f and width*0f give the same value, 0, so this corner matches the x = 0 corners
        // of the other cells.
        point1 = new PointF(width*0.0f,height*0.6666667f);
        point2 = new PointF(width*0f,height*0.3333333f);
        point3 = new PointF(width*0.3333333f,height*0.3333333f);
        point4 = new PointF(width*0.3333333f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.0f,height*1f);
        point2 = new PointF(width*0f,height*0.6666667f);
        point3 = new PointF(width*0.3333333f,height*0.6666667f);
        point4 = new PointF(width*0.3333333f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.3333333f,height*0.6666667f);
        point2 = new PointF(width*0.6666667f,height*0.6666667f);
        point3 = new PointF(width*0.6666667f,height*1f);
        point4 = new PointF(width*0.3333333f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6666667f,height*0.6666667f);
        point2 = new PointF(width*1f,height*0.6666667f);
        point3 = new PointF(width*1f,height*1f);
        point4 = new PointF(width*0.6666667f,height*1f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        point1 = new PointF(width*0.6666667f,height*0.6666667f);
        point2 = new PointF(width*0.6666667f,height*0.3333333f);
        point3 = new PointF(width*1f,height*0.3333333f);
        point4 = new PointF(width*1f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        // The center cell runs from its x = 2/3 corners toward x = 1/3. Its edges reuse the
        // 0.3333333f and 0.6666667f constants, so it meets its four side neighbours without gaps.
        point1 = new PointF(width*0.6666667f,height*0.6666667f);
        point2 = new PointF(width*0.6666667f,height*0.3333333f);
        point3 = new PointF(width*0.3333333f,height*0.3333333f);
        point4 = new PointF(width*0.3333333f,height*0.6666667f);
        cellList.add(new PointF[]{point1, point2, point3, point4});
        decorations.add(new MaskLayer(cellList));
    }
}
