/*
 * Builds ten fixed ten-quad layouts and appends them in order to the inherited decorations list.
 * Each layout gets its own fresh list of PointF arrays, which is filled completely, wrapped in a
 * new MaskLayer and added before the next list starts. No list or PointF instance is shared
 * between layouts. The second layout alone also receives ten region entries and has visible set to
 * false before it is added, so a caller reading decorations at index 1 sees those fields written
 * here.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Ten fixed panel layouts, each a MaskLayer of exactly ten quads. Every corner is a fraction of
 * the frame times width or height, so a layout scales to any frame size. With a frame of 1080 by
 * 1920, 0.25f * width is 270 and 0.75f * height is 1440. A zero width or height collapses every
 * quad to a line or a point.
 */
public class TenCellLayouts extends BaseLayout {
    /**
     * The layouts are appended in a fixed order, so a layout's position in decorations is its
     * index. Inserting, removing or reordering a block shifts the index of every later layout.
     * Each layout's quads tile the whole frame with no gaps or overlaps, and shared edges use the
     * same literal on both sides.
     */
    public TenCellLayouts(int width, int height) {
        // This replaces whatever list decorations held before, so the constructor always leaves
        // exactly the ten layouts built below.
        decorations = new ArrayList<>();
        new ArrayList<>();
        // The list position of each quad is its index within the layer. Corners follow one winding
        // on screen, with y growing downward: top-left, top-right, bottom-right, bottom-left. Some
        // quads start that cycle at a different corner, but none reverse it.
        List<PointF[]> maskLayer = new ArrayList<>();

        // Layout 1 has four quarter-height rows. The top and bottom rows are split in halves, and
        // the two middle rows are split 1/4, 1/2, 1/4. That gives 2 + 3 + 3 + 2 = 10 quads.
        maskLayer.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0 * width, 0.25f * height)});
        // This is the right half of the top row, 540 to 1080 across and 0 to 480 down in a 1080 by
        // 1920 frame.
        maskLayer.add(new PointF[]{new PointF(0.5f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // This is the left quarter of the second row, 0 to 270 across and 480 to 960 down.
        maskLayer.add(new PointF[]{new PointF(0 * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // This is the centre of the second row, 270 to 810 across, twice as wide as the quarters
        // beside it.
        maskLayer.add(new PointF[]{new PointF(0.25f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height)});
        // This is the right quarter of the second row, 810 to 1080 across.
        maskLayer.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height)});
        // The third row repeats the second row's 1/4, 1/2, 1/4 split, 960 to 1440 down.
        maskLayer.add(new PointF[]{new PointF(0 * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height)});
        // This is the centre of the third row. Its top edge is the same 0.5f * height product as
        // the bottom of the centre cell above.
        maskLayer.add(new PointF[]{new PointF(0.25f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height)});
        // This is the right quarter of the third row, list position 7.
        maskLayer.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // This is the left half of the bottom row. 1f * height puts its lower edge at 1920, the
        // frame's bottom.
        maskLayer.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the right half of the bottom row and the last quad, list position 9.
        maskLayer.add(new PointF[]{new PointF(0.5f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.5f * width, 1f * height)});
        // The layer is built from the finished list, so every quad must be added before this line.
        MaskLayer layer1 = new MaskLayer(maskLayer);
        // layer1 is the first element added after decorations was replaced, so it sits at index 0.
        decorations.add(layer1);

        // Layout 2 is a left half split into top and bottom cells, then two quarter-width columns
        // of four quarter-height cells each. The order is the left pair, then the 0.5 to 0.75
        // column top to bottom, then the 0.75 to 1 column top to bottom.
        List<PointF[]> maskLayer2 = new ArrayList<>();
        // This is the top cell of the left half, 0 to 540 across and 0 to 960 down in a 1080 by
        // 1920 frame.
        maskLayer2.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // This is the bottom cell of the left half, 960 to 1920 down.
        maskLayer2.add(new PointF[]{new PointF(0 * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the top of the column from 0.5 to 0.75 across, or 540 to 810, and 0 to 480 down.
        maskLayer2.add(new PointF[]{new PointF(0.5f * width, 0 * height),
                new PointF(0.75f * width, 0 * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // This quad starts at its top-right corner and keeps the same winding. It covers 0.5 to
        // 0.75 across and 0.25 to 0.5 down.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // Like the quad before it, this one and the next start at their top-right corner. This one
        // covers 960 to 1440 down.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 0.5f * height)});
        // This is the bottom of the column from 0.5 to 0.75, 1440 to 1920 down, list position 5.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0.5f * width, 0.75f * height)});
        // This is the top of the column from 0.75 to 1, 810 to 1080 across, list position 6.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height)});
        // It starts at its top-right corner (1080, 480), keeps the same winding, and covers 480 to
        // 960 down.
        maskLayer2.add(new PointF[]{new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.25f * height)});
        // This is the third cell of the right column. It starts again at its top-left corner.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // This is the last quad, list position 9, reaching the frame's bottom-right corner at 1080
        // by 1920.
        maskLayer2.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});

        // Only this layout gets region entries and has visible set here; the other nine are added
        // as constructed.
        MaskLayer layer2 = new MaskLayer(maskLayer2);
        // There are exactly ten entries, with first coordinates 0 through 9 and second coordinate
        // 0. That matches the ten quads in maskLayer2, so changing that quad count leaves these
        // entries out of step with it.
        layer2.regions.add(new IntPoint(0, 0));
        // Each entry is built with a first coordinate one greater than the entry before it.
        layer2.regions.add(new IntPoint(1, 0));
        layer2.regions.add(new IntPoint(2, 0));
        layer2.regions.add(new IntPoint(3, 0));
        layer2.regions.add(new IntPoint(4, 0));
        layer2.regions.add(new IntPoint(5, 0));
        layer2.regions.add(new IntPoint(6, 0));
        layer2.regions.add(new IntPoint(7, 0));
        layer2.regions.add(new IntPoint(8, 0));
        // 9 in this tenth entry is also the highest quad position in maskLayer2.
        layer2.regions.add(new IntPoint(9, 0));
        // This assignment comes after the region entries and before the add, so the layer is fully
        // set when it enters decorations.
        layer2.visible = false;
        // layer2 sits at index 1, directly after layer1.
        decorations.add(layer2);

        // Layout 3 has a top and a bottom row, each split in halves. The middle band, from 0.25 to
        // 0.75 down, has a full-band cell at each side. Between them are two quarter-width
        // columns, each holding two quarter-height cells.
        List<PointF[]> maskLayer3 = new ArrayList<>();
        // This is the left half of the top row, 0 to 540 across and 0 to 480 down in a 1080 by
        // 1920 frame.
        maskLayer3.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0 * width, 0.25f * height)});
        // This is the right half of the top row, 540 to 1080 across.
        maskLayer3.add(new PointF[]{new PointF(0.5f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // This is the left side cell of the middle band, 0 to 270 across and 480 to 1440 down,
        // spanning both quarter rows.
        maskLayer3.add(new PointF[]{new PointF(0 * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height)});
        // This is the upper cell of the column from 0.25 to 0.5 across, or 270 to 540, and 480 to
        // 960 down.
        maskLayer3.add(new PointF[]{new PointF(0.25f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height)});
        // This quad starts at its top-right corner and keeps the same winding. It covers 0.25 to
        // 0.5 across and 0.5 to 0.75 down.
        maskLayer3.add(new PointF[]{new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.25f * width, 0.5f * height)});
        // This is the upper cell of the column from 0.5 to 0.75. It is listed after the lower cell
        // of the column to its left.
        maskLayer3.add(new PointF[]{new PointF(0.5f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height)});
        // This is the lower cell of the column from 0.5 to 0.75, 960 to 1440 down.
        maskLayer3.add(new PointF[]{new PointF(0.5f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height)});
        // The right side cell, 810 to 1080 across, mirrors the left one. It comes after both
        // centre columns in the list.
        maskLayer3.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // This is the left half of the bottom row, 1440 to 1920 down.
        maskLayer3.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the right half of the bottom row, list position 9.
        maskLayer3.add(new PointF[]{new PointF(0.5f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.5f * width, 1f * height)});
        // The layer is built only after all ten quads are in maskLayer3.
        MaskLayer layer3 = new MaskLayer(maskLayer3);
        // layer3 sits at index 2.
        decorations.add(layer3);

        // Layout 4 has four quarter-height rows. The top row splits at 0.25, the two middle rows
        // split at 0.25 and two thirds, and the bottom row splits at two thirds. That gives 2 + 3
        // + 3 + 2 = 10 quads.
        List<PointF[]> maskLayer4 = new ArrayList<>();
        // This is the narrow cell of the top row, 0 to 270 across and 0 to 480 down.
        maskLayer4.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.25f * width, 0 * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0 * width, 0.25f * height)});
        // This is the wide cell of the top row, 270 to 1080 across. Its split at 0.25 differs from
        // the bottom row's split at two thirds.
        maskLayer4.add(new PointF[]{new PointF(0.25f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height)});
        // This is the left quarter of the second row, 480 to 960 down.
        maskLayer4.add(new PointF[]{new PointF(0 * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // 0.6666667f is the same literal on both sides of every shared edge, so neighbouring quads
        // meet exactly. With a width of 1080 the edge lands at about 720.
        maskLayer4.add(new PointF[]{new PointF(0.25f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height)});
        // This is the right part of the second row, about 720 to 1080 across.
        maskLayer4.add(new PointF[]{new PointF(0.6666667f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height)});
        // This is the left quarter of the third row, 960 to 1440 down.
        maskLayer4.add(new PointF[]{new PointF(0 * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height)});
        // This is the middle of the third row, 270 to about 720 across.
        maskLayer4.add(new PointF[]{new PointF(0.25f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height)});
        // This is the right part of the third row. It uses the same 0.6666667f literal as the row
        // above.
        maskLayer4.add(new PointF[]{new PointF(0.6666667f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.6666667f * width, 0.75f * height)});
        // This is the wide cell of the bottom row, 0 to about 720 across and 1440 to 1920 down.
        maskLayer4.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the narrow cell of the bottom row, list position 9.
        maskLayer4.add(new PointF[]{new PointF(0.6666667f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height)});
        // Every 0.6666667f edge in maskLayer4 is the same float, so the quads meet exactly.
        MaskLayer layer4 = new MaskLayer(maskLayer4);
        // layer4 sits at index 3.
        decorations.add(layer4);

        // Layout 5 has a top row split at 0.25 and a bottom row split at 0.75. The middle band
        // from 0.25 to 0.75 holds a quarter-width column of two cells at the left edge and another
        // at the right edge. Between those columns sit two quarter-width cells that each span the
        // whole band.
        List<PointF[]> maskLayer5 = new ArrayList<>();
        // This is the narrow cell of the top row, 0 to 270 across and 0 to 480 down.
        maskLayer5.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.25f * width, 0 * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0 * width, 0.25f * height)});
        // This is the wide cell of the top row, 270 to 1080 across.
        maskLayer5.add(new PointF[]{new PointF(0.25f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height)});
        // This is the upper left-edge cell of the middle band, 0 to 270 across and 480 to 960
        // down.
        maskLayer5.add(new PointF[]{new PointF(0 * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // This quad starts at its top-right corner and keeps the same winding. It is the lower of
        // the two left-edge cells in the middle band.
        maskLayer5.add(new PointF[]{new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height),
                new PointF(0 * width, 0.5f * height)});
        // This is the first full-band cell, 270 to 540 across and 480 to 1440 down.
        maskLayer5.add(new PointF[]{new PointF(0.25f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height)});
        // This is the second full-band cell, 540 to 810 across. It shares the 0.5f * width edge
        // with the one before it.
        maskLayer5.add(new PointF[]{new PointF(0.5f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height)});
        // This is the upper right-edge cell, 810 to 1080 across and 480 to 960 down.
        maskLayer5.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height)});
        // This quad starts at its top-right corner and keeps the same winding. It is the lower of
        // the two right-edge cells in the middle band.
        maskLayer5.add(new PointF[]{new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 0.5f * height)});
        // This is the wide cell of the bottom row, 0 to 810 across. The top row splits at 0.25 and
        // this row at 0.75, mirroring each other.
        maskLayer5.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the narrow cell of the bottom row, 810 to 1080 across, list position 9.
        maskLayer5.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});
        // The list holds 2 + 2 + 2 + 2 + 2 = 10 quads: two rows and three middle columns.
        MaskLayer layer5 = new MaskLayer(maskLayer5);
        // layer5 sits at index 4.
        decorations.add(layer5);

        // Layout 6 has top and bottom rows split 1/4, 1/2, 1/4. The middle band from 0.25 to 0.75
        // has a full-band cell at each side and two stacked half-width cells in the centre. The
        // centre cells are listed apart: the upper one comes before the right side cell and the
        // lower one after it.
        List<PointF[]> maskLayer6 = new ArrayList<>();
        // This is the left quarter of the top row, 0 to 270 across and 0 to 480 down.
        maskLayer6.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.25f * width, 0 * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0 * width, 0.25f * height)});
        // This is the centre half of the top row, 270 to 810 across.
        maskLayer6.add(new PointF[]{new PointF(0.25f * width, 0 * height),
                new PointF(0.75f * width, 0 * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height)});
        // This is the right quarter of the top row, 810 to 1080 across.
        maskLayer6.add(new PointF[]{new PointF(0.75f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height)});
        // This is the left side cell, 0 to 270 across and 480 to 1440 down.
        maskLayer6.add(new PointF[]{new PointF(0 * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height)});
        // This is the upper centre cell, 270 to 810 across and 480 to 960 down, list position 4.
        maskLayer6.add(new PointF[]{new PointF(0.25f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height)});
        // The right side cell, list position 5, sits between the two centre cells in the list.
        maskLayer6.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // This is the lower centre cell, 960 to 1440 down, list position 6.
        maskLayer6.add(new PointF[]{new PointF(0.25f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height)});
        // This is the left quarter of the bottom row, 1440 to 1920 down.
        maskLayer6.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.25f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the centre half of the bottom row, matching the top row's split.
        maskLayer6.add(new PointF[]{new PointF(0.25f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.25f * width, 1f * height)});
        // This is the right quarter of the bottom row, list position 9.
        maskLayer6.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});
        // The quads are 3 + 2 + 2 + 3 = 10: two rows, two side cells and two centre cells.
        MaskLayer layer6 = new MaskLayer(maskLayer6);
        // layer6 sits at index 5.
        decorations.add(layer6);

        // Layout 7 uses thirds of the height. The top and bottom rows are split 1/4, 1/2, 1/4, and
        // the middle row is split into four quarter-width cells. That gives 3 + 4 + 3 = 10 quads.
        List<PointF[]> maskLayer7 = new ArrayList<>();
        // This is the left quarter of the top row, 0 to 270 across and 0 to about 640 down in a
        // 1080 by 1920 frame.
        maskLayer7.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.25f * width, 0 * height),
                new PointF(0.25f * width, 0.3333333f * height),
                new PointF(0 * width, 0.3333333f * height)});
        // This is the centre half of the top row, 270 to 810 across.
        maskLayer7.add(new PointF[]{new PointF(0.25f * width, 0 * height),
                new PointF(0.75f * width, 0 * height),
                new PointF(0.75f * width, 0.3333333f * height),
                new PointF(0.25f * width, 0.3333333f * height)});
        // This is the right quarter of the top row, 810 to 1080 across.
        maskLayer7.add(new PointF[]{new PointF(0.75f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.75f * width, 0.3333333f * height)});
        // 0.3333333f and 0.6666667f are reused verbatim for every row boundary, so adjacent rows
        // share identical edges. With a height of 1920 the boundaries land at about 640 and 1280.
        maskLayer7.add(new PointF[]{new PointF(0 * width, 0.3333333f * height),
                new PointF(0.25f * width, 0.3333333f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0 * width, 0.6666667f * height)});
        // This is the second quarter of the middle row, 270 to 540. The middle row also splits at
        // 0.5, which the outer rows do not.
        maskLayer7.add(new PointF[]{new PointF(0.25f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height)});
        // This is the third quarter of the middle row, 540 to 810.
        maskLayer7.add(new PointF[]{new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.75f * width, 0.3333333f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height)});
        // This is the last quarter of the middle row, 810 to 1080.
        maskLayer7.add(new PointF[]{new PointF(0.75f * width, 0.3333333f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height)});
        // This is the left quarter of the bottom row, from about 1280 down to 1920.
        maskLayer7.add(new PointF[]{new PointF(0 * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the centre half of the bottom row, 270 to 810 across.
        maskLayer7.add(new PointF[]{new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.25f * width, 1f * height)});
        // This is the right quarter of the bottom row, list position 9.
        maskLayer7.add(new PointF[]{new PointF(0.75f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});
        // Every edge at a third or two thirds of the height uses the same literal, so adjacent
        // rows meet exactly.
        MaskLayer layer7 = new MaskLayer(maskLayer7);
        // layer7 sits at index 6.
        decorations.add(layer7);

        // Layout 8 has a top half split into two half-width cells. The bottom half is two
        // quarter-height rows of four quarter-width cells each. That gives 2 + 4 + 4 = 10 quads.
        List<PointF[]> maskLayer8 = new ArrayList<>();
        // This is the left cell of the top half, 0 to 540 across and 0 to 960 down.
        maskLayer8.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // This is the right cell of the top half, 540 to 1080 across.
        maskLayer8.add(new PointF[]{new PointF(0.5f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height)});
        // This is the first of four quarter cells in the third row, 960 to 1440 down.
        maskLayer8.add(new PointF[]{new PointF(0 * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0 * width, 0.75f * height)});
        // This is the second quarter of the third row, 270 to 540 across.
        maskLayer8.add(new PointF[]{new PointF(0.25f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height)});
        // This is the third quarter of the third row, 540 to 810 across.
        maskLayer8.add(new PointF[]{new PointF(0.5f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height)});
        // This is the last quarter of the third row, 810 to 1080 across.
        maskLayer8.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // The bottom row, 1440 to 1920 down, splits at the same quarter lines as the row above.
        maskLayer8.add(new PointF[]{new PointF(0 * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.25f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the second quarter of the bottom row, 270 to 540 across.
        maskLayer8.add(new PointF[]{new PointF(0.25f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0.25f * width, 1f * height)});
        // This is the third quarter of the bottom row, 540 to 810 across.
        maskLayer8.add(new PointF[]{new PointF(0.5f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.5f * width, 1f * height)});
        // This is the last quarter of the bottom row, list position 9.
        maskLayer8.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});
        // The two rows of quarter cells share the 0.75f * height edge exactly.
        MaskLayer layer8 = new MaskLayer(maskLayer8);
        // layer8 sits at index 7.
        decorations.add(layer8);

        // Layout 9 splits the width at two thirds. The left block has two full-width cells in the
        // top two thirds of the height. Its bottom third holds a one-third-wide column split at
        // five sixths of the height, plus a one-third-wide cell spanning that third. The right
        // third has one cell on top, a middle row split at five sixths of the width, and a bottom
        // third split at five sixths of the height.
        List<PointF[]> maskLayer9 = new ArrayList<>();
        // This is the top cell of the left block, 0 to about 720 across and 0 to about 640 down in
        // a 1080 by 1920 frame.
        maskLayer9.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.6666667f * width, 0 * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0 * width, 0.3333333f * height)});
        // This is the second cell of the left block, about 640 to 1280 down.
        maskLayer9.add(new PointF[]{new PointF(0 * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0 * width, 0.6666667f * height)});
        // 0.8333333f marks the five-sixths line, and it is used on both sides of each edge it
        // forms. With a height of 1920 that is about 1600.
        maskLayer9.add(new PointF[]{new PointF(0 * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.3333333f * width, 0.8333333f * height),
                new PointF(0 * width, 0.8333333f * height)});
        // This is the lower cell of the narrow left column, about 1600 to 1920 down and 0 to about
        // 360 across.
        maskLayer9.add(new PointF[]{new PointF(0 * width, 0.8333333f * height),
                new PointF(0.3333333f * width, 0.8333333f * height),
                new PointF(0.3333333f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This cell sits beside the narrow column, about 360 to 720 across and 1280 to 1920 down.
        // Its left x uses the same 0.3333333f literal as the column's right edge.
        maskLayer9.add(new PointF[]{new PointF(0.3333333f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 1f * height),
                new PointF(0.3333333f * width, 1f * height)});
        // This is the top cell of the right third, about 720 to 1080 across and 0 to 640 down.
        maskLayer9.add(new PointF[]{new PointF(0.6666667f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height)});
        // The split at 0.8333333f across the width pairs with the next quad's left edge. With a
        // width of 1080 both sit at about 900.
        maskLayer9.add(new PointF[]{new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0.8333333f * width, 0.3333333f * height),
                new PointF(0.8333333f * width, 0.6666667f * height),
                new PointF(0.6666667f * width, 0.6666667f * height)});
        // This is the right part of the split middle row, about 900 to 1080 across.
        maskLayer9.add(new PointF[]{new PointF(0.8333333f * width, 0.3333333f * height),
                new PointF(1f * width, 0.3333333f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(0.8333333f * width, 0.6666667f * height)});
        // This is the upper bottom cell of the right third, about 1280 to 1600 down.
        maskLayer9.add(new PointF[]{new PointF(0.6666667f * width, 0.6666667f * height),
                new PointF(1f * width, 0.6666667f * height),
                new PointF(1f * width, 0.8333333f * height),
                new PointF(0.6666667f * width, 0.8333333f * height)});
        // This is the lower bottom cell of the right third, about 1600 to 1920 down, list position
        // 9.
        maskLayer9.add(new PointF[]{new PointF(0.6666667f * width, 0.8333333f * height),
                new PointF(1f * width, 0.8333333f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.6666667f * width, 1f * height)});
        // The ten quads are five in the left block and five in the right third.
        MaskLayer layer9 = new MaskLayer(maskLayer9);
        // layer9 sits at index 8.
        decorations.add(layer9);

        // These are the same ten quads, in the same order and with the same corners, as
        // maskLayer2. This layer is added without region entries and without setting visible.
        List<PointF[]> maskLayer10 = new ArrayList<>();
        // This is list position 0, with the same corners as the first quad in maskLayer2.
        maskLayer10.add(new PointF[]{new PointF(0 * width, 0 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0 * width, 0.5f * height)});
        // This is the bottom cell of the left half, 960 to 1920 down.
        maskLayer10.add(new PointF[]{new PointF(0 * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0 * width, 1f * height)});
        // This is the top of the column from 0.5 to 0.75, 540 to 810 across and 0 to 480 down.
        maskLayer10.add(new PointF[]{new PointF(0.5f * width, 0 * height),
                new PointF(0.75f * width, 0 * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // It starts at its top-right corner, as the matching quad in maskLayer2 does, and covers
        // 480 to 960 down.
        maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.25f * height)});
        // This covers 960 to 1440 down in the column from 0.5 to 0.75 and also starts at its
        // top-right corner.
        maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 0.5f * height)});
        // This line appends two quads. The second one is the top-right cell from 0.75 to 1 across
        // and 0 to 0.25 down, which is list position 6 in this layer.
        maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1f * height),
                new PointF(0.5f * width, 1f * height),
                new PointF(0.5f * width, 0.75f * height)}); maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0 * height),
                new PointF(1f * width, 0 * height),
                new PointF(1f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height)});
        // This is list position 7, 480 to 960 down in the right column, starting at (1080, 480).
        maskLayer10.add(new PointF[]{new PointF(1f * width, 0.25f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.25f * height)});
        // This is the third cell of the right column, 960 to 1440 down.
        maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0.5f * height),
                new PointF(1f * width, 0.5f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height)});
        // This is the last quad, list position 9, 1440 to 1920 down.
        maskLayer10.add(new PointF[]{new PointF(0.75f * width, 0.75f * height),
                new PointF(1f * width, 0.75f * height),
                new PointF(1f * width, 1f * height),
                new PointF(0.75f * width, 1f * height)});
        // It is built from maskLayer10, a separate list from maskLayer2, so layer2 and this layer
        // share no list or PointF instances.
        MaskLayer layer10 = new MaskLayer(maskLayer10);
        // layer10 sits at index 9, the last, so decorations ends with ten layouts.
        decorations.add(layer10);
    }
}
