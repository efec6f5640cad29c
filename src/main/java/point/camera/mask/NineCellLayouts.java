/*
 * Builds nine ready-made collage layouts for a w by h canvas. Each layout is a MaskLayer made from
 * a list of nine four-point polygons in pixel coordinates. Every block follows the same steps:
 * fill a local list with PointF arrays, wrap it in a MaskLayer, and add that to the decorations
 * list inherited from BaseLayout, so the order of the blocks is the order of the layouts. The
 * float wt, declared in the second block, is reused by the later blocks that cut at thirds. All
 * points exist once the constructor returns; nothing is computed later.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 预设的拼图布局，每个布局由九个四边形格子组成
 */
public class NineCellLayouts extends BaseLayout {
    /**
     * All coordinates are fractions of w and h multiplied out here, so the layouts are fixed to
     * the size passed in; a different size needs a new instance. Each layout tiles the whole w by
     * h rectangle with axis-aligned cells that share edges and do not overlap. With w or h of
     * zero, every cell collapses to zero width or height.
     */
    public NineCellLayouts(int w, int h) {
        // decorations gets a fresh list rather than being appended to, so it ends up holding
        // exactly the nine layouts below in this order. The position of each MaskLayer in it is
        // that layout's index.
        decorations = new ArrayList<>();

        // 四分布局
        List<PointF[]> quartered = new ArrayList<>();
        // Border ring 0.25 thick around a centre square half the width and height. Cell order is
        // top-left, top, top-right, left, bottom-left, bottom, bottom-right, right, centre. This
        // is not row-major, so a cell's list index cannot be worked out from its row and column.
        // With w = 1000 the centre spans x 250..750.
        quartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.25f, h * 0f),
                new PointF(w * 0.25f, h * 0.25f)});
        // This cell winds the opposite way to the one above. Vertex order and starting corner vary
        // from cell to cell throughout, so anything reading these arrays cannot rely on index 0
        // being a particular corner or on a consistent winding.
        quartered.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.75f, h * 0f),
                new PointF(w * 0.25f, h * 0f)});
        // Top-right corner, x 0.75..1 and y 0..0.25. With w = 1000 and h = 800 it covers x
        // 750..1000 and y 0..200. Its left edge uses the same 0.75 literal as the top cell's right
        // edge, so the two cells meet exactly.
        quartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.25f)});
        // Left side cell, y 0.25..0.75. With h = 800 it is 400 high, twice the 200 of the corner
        // above it.
        quartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.75f)});
        // Bottom-left corner, the mirror of index 0 with y 0.75..1.
        quartered.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.25f, h * 1f)});
        // Its top edge at y = 0.75 is the same line as the centre cell's bottom edge, which keeps
        // the centre enclosed.
        quartered.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 0.25f, h * 1f)});
        // Bottom-right corner at index 6. The right side cell follows at index 7, apart from the
        // two right corners at indices 2 and 6.
        quartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.75f, h * 1f)});
        // Right side cell, x 0.75..1 and y 0.25..0.75, the mirror of index 3.
        quartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 1f, h * 0.75f)});
        // The centre is 0.5 by 0.5, a quarter of the area. The ring makes up the other 0.75: four
        // corners at 0.0625 each plus four sides at 0.125 each.
        quartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.75f)});
        // Each layout builds its own local list, and no later block writes to quartered.
        MaskLayer qMask = new MaskLayer(quartered);
        // First entry, so this layout is index 0 in decorations.
        decorations.add(qMask);

        // 三分布局
        List<PointF[]> ternsQuartered = new ArrayList<>();
        // wt is one third as a float. Every shared edge uses the same expression, w * wt or w * (1
        // - wt), so neighbouring cells meet at identical coordinates with no gap or overlap.
        // Writing a literal such as 0.333f in one cell and wt in its neighbour would break that.
        // With w = 900, w * wt is about 300 and w * (1 - wt) about 600.
        float wt = 0.3333333f;
        // Same ring-and-centre arrangement and the same cell order as the quartered layout, but on
        // an even 3 by 3 grid, so all nine cells are equal.
        ternsQuartered.add(new PointF[]{
                new PointF(w * 0f, h * wt),
                new PointF(w * 0f, h * 0f),
                new PointF(w * wt, h * 0f),
                new PointF(w * wt, h * wt)});
        // Top middle cell, x wt..1 - wt. With w = 900 it is about 300 wide, the same as the
        // corners, unlike the 0.5-wide top cell of the first layout.
        ternsQuartered.add(new PointF[]{
                new PointF(w * wt, h * wt),
                new PointF(w * (1 - wt), h * wt),
                new PointF(w * (1 - wt), h * 0f),
                new PointF(w * wt, h * 0f)});
        ternsQuartered.add(new PointF[]{
                new PointF(w * (1 - wt), h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * wt),
                new PointF(w * (1 - wt), h * wt)});
        // Left middle cell, y wt..1 - wt. On this grid it is the same size as the corners, not
        // taller.
        ternsQuartered.add(new PointF[]{
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * 0f, h * wt),
                new PointF(w * wt, h * wt),
                new PointF(w * wt, h * (1 - wt))});
        ternsQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * wt, h * (1 - wt)),
                new PointF(w * wt, h * 1f)});
        // Bottom middle cell; its top edge at h * (1 - wt) is shared with the centre.
        ternsQuartered.add(new PointF[]{
                new PointF(w * wt, h * (1 - wt)),
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * wt, h * 1f)});
        ternsQuartered.add(new PointF[]{
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * 1f, h * 1f),
                new PointF(w * (1 - wt), h * 1f)});
        // Right middle cell at index 7, the mirror of index 3.
        ternsQuartered.add(new PointF[]{
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * (1 - wt), h * wt),
                new PointF(w * 1f, h * wt),
                new PointF(w * 1f, h * (1 - wt))});
        // Centre at index 8; each cell is about one ninth of the area.
        ternsQuartered.add(new PointF[]{
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * (1 - wt), h * wt),
                new PointF(w * wt, h * wt),
                new PointF(w * wt, h * (1 - wt))});
        // All nine cells are the same size, so swapping two of them changes only the order
        // MaskLayer receives, not the shapes.
        MaskLayer trtQMask = new MaskLayer(ternsQuartered);
        // Index 1.
        decorations.add(trtQMask);


        // Four rows, each a quarter of the height. The top three rows are halved at x = 0.5, and
        // the bottom row is split into thirds at wt and 1 - wt, giving 2 + 2 + 2 + 3 = 9 cells.
        List<PointF[]> rtQuartered = new ArrayList<>();
        // Unlike the first two layouts, this one is row-major. Indices 0..5 are the left and right
        // halves of the top three rows, and indices 6..8 run left to right along the bottom. This
        // cell is 0.5 by 0.25, which with w = 1080 and h = 1920 is 540 by 480.
        rtQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.25f)});
        rtQuartered.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.25f)});
        // Second row, left half, y 0.25..0.5.
        rtQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.5f)});
        rtQuartered.add(new PointF[]{
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 1f, h * 0.5f)});
        // Third row, left half; its bottom edge at 0.75 is where the bottom row's thirds begin.
        rtQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f)});
        rtQuartered.add(new PointF[]{
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0.75f)});
        // Bottom row, first third. With w = 1080 it is about 360 wide, so the cut at x = 0.5 above
        // does not continue into this row.
        rtQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * wt, h * 0.75f),
                new PointF(w * wt, h * 1f)});
        // Bottom middle third, x wt..1 - wt.
        rtQuartered.add(new PointF[]{
                new PointF(w * wt, h * 1f),
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * (1 - wt), h * 0.75f),
                new PointF(w * wt, h * 0.75f)});
        rtQuartered.add(new PointF[]{
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * (1 - wt), h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w * 1f, h * 1f)});
        // The area check gives 6 × 0.125 + 3 × (1/3 × 0.25) = 0.75 + 0.25 = 1, so the cells leave
        // no gap.
        MaskLayer trt2Mask = new MaskLayer(rtQuartered);
        // Index 2.
        decorations.add(trt2Mask);


        // Pinwheel layout. A centre square from 0.25 to 0.75 on both axes is ringed by four
        // strips, each 0.25 thick and 0.75 long, and each strip is cut in half at 0.375 of its
        // length. The strips run left y 0..0.75, top x 0.25..1, bottom x 0..0.75 and right y
        // 0.25..1, so no two overlap at a corner and every ring cell is 0.25 by 0.375. Here the
        // centre is index 6, not the last.
        List<PointF[]> rt2Quartered = new ArrayList<>();
        // Left strip, upper half, x 0..0.25 and y 0..0.375. With w = h = 800 it is 200 by 300.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.375f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.25f, h * 0f),
                new PointF(w * 0.25f, h * 0.375f)});
        // Left strip, lower half, y 0.375..0.75; it stops where the bottom strip begins.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0f, h * 0.375f),
                new PointF(w * 0.25f, h * 0.375f),
                new PointF(w * 0.25f, h * 0.75f)});
        // Bottom strip, left half, x 0..0.375. It reaches x = 0 and takes the bottom-left corner
        // that the left strip leaves free.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0.375f, h * 0.75f),
                new PointF(w * 0.375f, h * 1f)});
        // Top strip, left half, x 0.25..0.625. It starts at 0.25 because the left strip owns the
        // top-left corner.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.625f, h * 0.25f),
                new PointF(w * 0.625f, h * 0f),
                new PointF(w * 0.25f, h * 0f)});
        // Top strip, right half, which takes the top-right corner.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0.625f, h * 0.25f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.625f, h * 0f)});
        // Bottom strip, right half, x 0.375..0.75. The two halves of this strip sit at indices 2
        // and 5, not next to each other.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0.375f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 0.375f, h * 1f)});
        // Each of the eight ring cells covers 0.25 × 0.375 = 0.09375 of the area, so the ring
        // totals 0.75 and this centre square the remaining 0.25.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.75f)});
        // Right strip, upper half, y 0.25..0.625, below the top strip.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.625f),
                new PointF(w * 1f, h * 0.625f)});
        // Right strip, lower half, which takes the bottom-right corner.
        rt2Quartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.625f),
                new PointF(w * 0.75f, h * 0.625f)});
        // Side cells measure 0.25w by 0.375h, while top and bottom cells measure 0.375w by 0.25h,
        // so all ring cells match in size only when w equals h.
        MaskLayer trt3Mask = new MaskLayer(rt2Quartered);
        // Index 3.
        decorations.add(trt3Mask);


        // The top band runs from 0 to wt high and is split at x = wt. Below it, a left column 0.25
        // wide runs to the bottom. The remaining 0.75 is a 3 by 2 grid with columns every 0.25,
        // split at y = 1 - wt. The split at wt in the top band does not line up with the column
        // line at 0.25 below it.
        List<PointF[]> ttQuartered = new ArrayList<>();
        // Index 0 is the tall left column, two thirds of the height. It starts at wt rather than 0
        // because the top band sits above it.
        ttQuartered.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * wt),
                new PointF(w * 0.25f, h * wt),
                new PointF(w * 0.25f, h * 1f)});
        // Top band, left part, x 0..wt. With w = 900 and h = 1200 it is about 300 by 400.
        ttQuartered.add(new PointF[]{
                new PointF(w * 0f, h * wt),
                new PointF(w * 0f, h * 0f),
                new PointF(w * wt, h * 0f),
                new PointF(w * wt, h * wt)});
        // Top band, right part, x wt..1, twice as wide as index 1.
        ttQuartered.add(new PointF[]{
                new PointF(w * wt, h * wt),
                new PointF(w * 1f, h * wt),
                new PointF(w * 1f, h * 0f),
                new PointF(w * wt, h * 0f)});
        // First grid cell, x 0.25..0.5 and y wt..1 - wt; its left edge is the column's right edge.
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.25f, h * wt),
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.5f, h * (1 - wt)),
                new PointF(w * 0.25f, h * (1 - wt))});
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.5f, h * (1 - wt)),
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 0.75f, h * (1 - wt))});
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.75f, h * (1 - wt)),
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 1f, h * wt),
                new PointF(w * 1f, h * (1 - wt))});
        // Lower grid row, y 1 - wt..1, left column.
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.25f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * (1 - wt)),
                new PointF(w * 0.25f, h * (1 - wt))});
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 0.75f, h * (1 - wt)),
                new PointF(w * 0.5f, h * (1 - wt))});
        // Each grid cell is 0.25 by one third, about 0.0833 of the area.
        ttQuartered.add(new PointF[]{
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * 0.75f, h * (1 - wt))});
        // The areas sum to 1: column ≈ 0.167, top-left ≈ 0.111, top-right ≈ 0.222, and the six
        // grid cells ≈ 0.5.
        MaskLayer ttMask = new MaskLayer(ttQuartered);
        // Index 4.
        decorations.add(ttMask);

        // The top half is a 3 by 2 grid, with rows 0..0.25 and 0.25..0.5 and columns at wt and 1 -
        // wt. The bottom half holds one large cell two thirds wide, and the right third is split
        // at y = 0.75.
        List<PointF[]> ttQuartered2 = new ArrayList<>();
        // The first six cells are row-major, with the top grid row at indices 0..2 and the second
        // row at 3..5.
        ttQuartered2.add(new PointF[]{
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * wt, h * 0f),
                new PointF(w * wt, h * 0.25f)});
        ttQuartered2.add(new PointF[]{
                new PointF(w * wt, h * 0f),
                new PointF(w * (1 - wt), h * 0f),
                new PointF(w * (1 - wt), h * 0.25f),
                new PointF(w * wt, h * 0.25f)});
        ttQuartered2.add(new PointF[]{
                new PointF(w * (1 - wt), h * 0.25f),
                new PointF(w * (1 - wt), h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.25f)});
        // Second row, left third, y 0.25..0.5.
        ttQuartered2.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * wt, h * 0.25f),
                new PointF(w * wt, h * 0.5f)});
        ttQuartered2.add(new PointF[]{
                new PointF(w * wt, h * 0.5f),
                new PointF(w * (1 - wt), h * 0.5f),
                new PointF(w * (1 - wt), h * 0.25f),
                new PointF(w * wt, h * 0.25f)});
        // Its bottom edge at 0.5 is where the large cell and the right-hand pair start.
        ttQuartered2.add(new PointF[]{
                new PointF(w * (1 - wt), h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * (1 - wt), h * 0.25f)});
        // This is the only large cell in the layout. It spans the first two columns of the grid
        // above, so its right edge has to stay at 1 - wt to match them.
        ttQuartered2.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * (1 - wt), h * 0.5f),
                new PointF(w * (1 - wt), h * 1f)});
        // Upper of the two right-third cells, y 0.5..0.75. With h = 1200 it is 300 high.
        ttQuartered2.add(new PointF[]{
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * (1 - wt), h * 0.5f),
                new PointF(w * (1 - wt), h * 0.75f),
                new PointF(w * 1f, h * 0.75f)});
        ttQuartered2.add(new PointF[]{
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * (1 - wt), h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w * 1f, h * 1f)});
        // The large cell covers about 0.333 of the area, the six top cells 1/12 each for 0.5, and
        // the two right cells 1/12 each for the rest.
        MaskLayer ttMask2 = new MaskLayer(ttQuartered2);
        // Index 5.
        decorations.add(ttMask2);

        // 左侧一整列，右侧上下各四格
        List<PointF[]> ttQuartered3 = new ArrayList<>();
        // The column is 0.2 wide, leaving 0.8 on the right for four columns at 0.2 steps, so each
        // of those eight cells is 0.2 by 0.5.
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.2f, h * 1f),
                new PointF(w * 0.2f, h * 0f)});
        // Indices 1..4 run left to right along the top half, and indices 5..8 do the same along
        // the bottom half.
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.4f, h * 0f),
                new PointF(w * 0.2f, h * 0f),
                new PointF(w * 0.2f, h * 0.5f),
                new PointF(w * 0.4f, h * 0.5f)});
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.6f, h * 0f),
                new PointF(w * 0.4f, h * 0f),
                new PointF(w * 0.4f, h * 0.5f),
                new PointF(w * 0.6f, h * 0.5f)});
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.8f, h * 0f),
                new PointF(w * 0.6f, h * 0f),
                new PointF(w * 0.6f, h * 0.5f),
                new PointF(w * 0.8f, h * 0.5f)});
        // Top row, x 0.8..1. This cell winds the other way from the three before it, which start
        // at their right edge.
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.8f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 0.8f, h * 0.5f)});
        // Bottom row, x 0.2..0.4, y 0.5..1.
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.2f, h * 1f),
                new PointF(w * 0.4f, h * 1f),
                new PointF(w * 0.4f, h * 0.5f),
                new PointF(w * 0.2f, h * 0.5f)});
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.4f, h * 1f),
                new PointF(w * 0.6f, h * 1f),
                new PointF(w * 0.6f, h * 0.5f),
                new PointF(w * 0.4f, h * 0.5f)});
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.6f, h * 1f),
                new PointF(w * 0.8f, h * 1f),
                new PointF(w * 0.8f, h * 0.5f),
                new PointF(w * 0.6f, h * 0.5f)});
        // With w = 1000 and h = 800, each of the eight small cells is 200 by 400.
        ttQuartered3.add(new PointF[]{
                new PointF(w * 0.8f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 0.8f, h * 0.5f)});
        // This layout uses neither wt nor 0.25 steps. Every cut is a multiple of 0.2, so the
        // column covers 0.2 of the area and each other cell 0.1.
        MaskLayer ttMask3 = new MaskLayer(ttQuartered3);
        // Index 6.
        decorations.add(ttMask3);

        // Three rows split at wt and 1 - wt, holding 4, 2 and 3 cells from top to bottom.
        List<PointF[]> ttQuartered4 = new ArrayList<>();
        // Row-major: indices 0..3 are the top row, 4..5 the middle row and 6..8 the bottom row.
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0f, h * wt),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.25f, h * 0f),
                new PointF(w * 0.25f, h * wt)});
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0.25f, h * wt),
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.25f, h * 0f)});
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 0.75f, h * 0f),
                new PointF(w * 0.5f, h * 0f)});
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 1f, h * wt),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.75f, h * 0f)});
        // Middle row, left half. With w = 1080 and h = 1920 it is 540 by about 640.
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * 0f, h * wt),
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.5f, h * (1 - wt))});
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0.5f, h * (1 - wt)),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * 1f, h * wt),
                new PointF(w * 0.5f, h * wt)});
        // Bottom row, left third, y 1 - wt..1.
        ttQuartered4.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * wt, h * (1 - wt)),
                new PointF(w * wt, h * 1f)});
        ttQuartered4.add(new PointF[]{
                new PointF(w * wt, h * 1f),
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * wt, h * (1 - wt))});
        // Bottom row, right third.
        ttQuartered4.add(new PointF[]{
                new PointF(w * (1 - wt), h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * (1 - wt), h * (1 - wt))});
        // Each row is a third of the height, so each cell covers 1/12 of the area in the top row,
        // 1/6 in the middle and 1/9 at the bottom.
        MaskLayer ttMask4 = new MaskLayer(ttQuartered4);
        // Index 7.
        decorations.add(ttMask4);

        // Same rows as the previous layout, but holding 4, 3 and 2 cells; the middle row uses
        // thirds and the bottom row halves.
        List<PointF[]> ttQuartered5 = new ArrayList<>();
        // The four top-row cells repeat indices 0..3 of the previous layout point for point. Each
        // block builds its own arrays, so editing one block leaves the other unchanged.
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0f, h * wt),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.25f, h * 0f),
                new PointF(w * 0.25f, h * wt)});
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0.25f, h * wt),
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.25f, h * 0f)});
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0.5f, h * wt),
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 0.75f, h * 0f),
                new PointF(w * 0.5f, h * 0f)});
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0.75f, h * wt),
                new PointF(w * 1f, h * wt),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.75f, h * 0f)});

        // Middle row, left third; indices 4..6 run left to right.
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * 0f, h * wt),
                new PointF(w * wt, h * wt),
                new PointF(w * wt, h * (1 - wt))});
        // Middle row, centre third, x wt..1 - wt.
        ttQuartered5.add(new PointF[]{
                new PointF(w * wt, h * (1 - wt)),
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * (1 - wt), h * wt),
                new PointF(w * wt, h * wt)});
        ttQuartered5.add(new PointF[]{
                new PointF(w * (1 - wt), h * (1 - wt)),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * 1f, h * wt),
                new PointF(w * (1 - wt), h * wt)});

        // Bottom row, left half, index 7.
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * (1 - wt)),
                new PointF(w * 0.5f, h * (1 - wt)),
                new PointF(w * 0.5f, h * 1f)});
        // Bottom row, right half, index 8.
        ttQuartered5.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * (1 - wt)),
                new PointF(w * 0.5f, h * (1 - wt))});

        // Each cell covers 1/12 of the area in the top row, 1/9 in the middle and 1/6 at the
        // bottom, the lower two rows swapped from the previous layout.
        MaskLayer ttMask5 = new MaskLayer(ttQuartered5);
        // Last entry, index 8, so decorations ends with nine MaskLayers.
        decorations.add(ttMask5);

    }
}
