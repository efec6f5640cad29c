/*
 * Builds thirteen fixed six-cell partitions of a width by height frame and appends each one,
 * wrapped in a MaskLayer, to the inherited layers list. Four shared coordinates are computed once
 * at the start. Then, for each layer, a fresh list of four-corner PointF arrays is filled and
 * handed to a new MaskLayer before the next list begins. Neighbouring cells meet only because they
 * compute the same float products, so every boundary comes from a small set of fractions of width
 * and height. The order of the add calls fixes both a layer's position in layers and each cell's
 * position within its list.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid layouts: each layer is a list of cells, every cell given by its four
 * corner points scaled to the given width and height.
 */
public class SixCellLayouts extends BaseLayout {
    /**
     * Builds thirteen layers of six cells each. In every layer the cells tile the whole width by
     * height rectangle with no gap and no overlap. Each array walks its rectangle's outline, so
     * consecutive corners share an x or a y, but the starting corner and direction vary from cell
     * to cell. Nothing checks the arguments: a width or height of 0 collapses every cell to zero
     * area, and negative values mirror the cells past the origin.
     */
    public SixCellLayouts(int width, int height) {
        // There is no explicit super() call, but Java still runs the base constructor first, so
        // this assignment replaces whatever list it may have left in layers.
        layers = new ArrayList<>();

        // lt0 and lt1 are only ever x values (0 and a third of width), and lb0 and lb1 are only
        // ever y values (height and two thirds of it). The one-third y line is written out as
        // 0.3333333f * height, not as lt1. The fractions are rounded floats: with width 900 lt1
        // comes out a hair under 300, and with height 1200 lb1 is about 800.
        float lt0 = 0.0f * width;
        // Every one-third split across the width in this file uses this variable rather than a
        // fresh product, so all such edges are the same float.
        float lt1 = 0.3333333f * width;
        // lb0 is the bottom edge for every cell that reaches y = height. For integer heights up to
        // 2^24, multiplying by 1.0f gives height exactly.
        float lb0 = 1.0f * height;
        // With height 1200, lb1 is about 800. The band from lb1 to lb0 is then about 400 tall,
        // matching the bands from 0 to 400 and from 400 to 800 above it.
        float lb1 = 0.6666667f * height;
        // Layer 0: a column of width lt1 split at lb1 into a taller and a shorter cell. The
        // remaining two thirds of the width are cut into bands a third of the height tall, and the
        // band from lb1 to lb0 is split again at 0.6666667f * width.
        List<PointF[]> points = new ArrayList<>();
        // This is the taller left cell, x 0 to lt1 and y 0 to lb1. With 900 by 1200 it is about
        // 300 wide and 800 tall, or two of the nine grid squares.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt1, lb1),
                new PointF(lt1, 0.0f * height),
                new PointF(lt0, 0.0f * height),
        });
        // This is the shorter left cell, y lb1 to lb0. Its top uses the same lb1 as the bottom of
        // the cell above, so the two meet with no gap.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(lt1, lb1),
                new PointF(lt1, lb0),
        });
        // This is the first of the two bottom-band pieces, x lt1 to two thirds of the width, or
        // about 300 to 600 with width 900.
        points.add(new PointF[]{
                new PointF(lt1, lb0),
                new PointF(0.6666667f * width, lb0),
                new PointF(0.6666667f * width, lb1),
                new PointF(lt1, lb1),
        });
        // This is the second bottom-band piece, from two thirds of the width to the right edge.
        // Its left x is the same product as the previous cell's right x, so the two share an edge
        // exactly.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(0.6666667f * width, lb1),
        });

        // This literal is the same product as lb1, which is why this cell's edge meets the cells
        // above exactly. Neighbouring cells line up only because they compute identical
        // expressions, so changing one fraction without its neighbours opens a gap or an overlap.
        points.add(new PointF[]{
                new PointF(lt1, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(lt1, 0.6666667f * height),
        });
        // This top-band cell runs from lt1 to the width and from y 0 to a third of the height. The
        // areas in ninths are 2 + 1 + 1 + 1 + 2 + 2 = 9, so the six cells cover the frame once.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });

        // The MaskLayer receives this list. points is reassigned to a new list below rather than
        // cleared, so no later add reaches this layer's cells.
        MaskLayer layer = new MaskLayer(points);
        // layers was just replaced with an empty list, so this layer lands at index 0. Each later
        // add takes the next index, up to 12.
        layers.add(layer);


        // A new list is made rather than clearing this one, so the list already passed to the
        // previous MaskLayer is left as it was. Layer 1: three bands a third of the height tall.
        // The band from lb1 to lb0 is split at two thirds of the width, the middle band at half,
        // and the band from y 0 at lt1.
        points = new ArrayList<>();
        // This is the wide part of the bottom band, x 0 to two thirds of the width (about 0 to 600
        // with width 900) and y lb1 to lb0.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, lb0),
        });
        // This is the narrow right part of the bottom band. Its corners and their order are
        // identical to layer 0's fourth cell.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(0.6666667f * width, lb1),
        });

        // This is the left half of the middle band, from a third of the height to lb1. With width
        // 900, 0.5f * width is exactly 450.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, lb1),
        });
        // This is the right half of the middle band. Both halves use 0.5f * width, so their shared
        // edge matches.
        points.add(new PointF[]{
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(0.5f * width, lb1),
        });
        // This is the left part of the top band, x 0 to lt1, about 300 by 400 with a 900 by 1200
        // frame.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });
        // This is the rest of the top band, x lt1 to the width. Its array starts at the top-right
        // corner (width, 0), not at x lt1.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
        });

        // The layer is built only after all six adds, so it receives a complete list of six cells.
        layer = new MaskLayer(points);
        // Index 1 in layers.
        layers.add(layer);


        // Layer 2: the same three bands, split at lt1, at half the width and at lt1.
        points = new ArrayList<>();
        // In this layer, only this cell and the next differ from layer 1: the bottom band splits
        // at lt1 here instead of at two thirds of the width.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(lt1, lb1),
                new PointF(lt1, lb0),
        });
        // This is the right part of the bottom band, lt1 to the width, about 600 wide with width
        // 900.
        points.add(new PointF[]{
                new PointF(lt1, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(lt1, lb1),
        });

        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, lb1),
        });
        points.add(new PointF[]{
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(0.5f * width, lb1),
        });
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });
        // This covers the same rectangle as layer 1's last cell. The array starts at (width, a
        // third of the height), so the corner order differs but the covered area does not.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });

        // This layer is built from the fresh list assigned above, not from the list layer 1 holds.
        layer = new MaskLayer(points);
        // Index 2 in layers.
        layers.add(layer);


        // Layer 3: all three bands are split at lt1.
        points = new ArrayList<>();
        // The column from 0 to lt1 is cut at a third of the height and at lb1 into three cells.
        // Each is about 300 by 400 with a 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(lt1, lb1),
                new PointF(lt1, lb0),
        });
        points.add(new PointF[]{
                new PointF(lt1, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(lt1, lb1),
        });
        // The middle band now also splits at lt1. This is the only change from layer 2, where it
        // split at half the width.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt1, 0.3333333f * height),
                new PointF(lt1, lb1),
        });
        // This is the right part of the middle band, x lt1 to the width, about 600 by 400 with a
        // 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt1, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(lt1, lb1),
        });
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });
        // Its corners, and their order, are identical to layer 2's last cell.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });

        // Two columns result, about 300 and 600 wide with width 900, each cut into three equal
        // rows.
        layer = new MaskLayer(points);
        // Index 3 in layers.
        layers.add(layer);


        // Layer 4: all three bands are split at half the width, giving two columns by three rows.
        points = new ArrayList<>();
        // With a 900 by 1200 frame, each of the six cells in this layer is 450 wide by about 400
        // tall.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(0.5f * width, lb1),
                new PointF(0.5f * width, lb0),
        });
        points.add(new PointF[]{
                new PointF(0.5f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(0.5f * width, lb1),
        });
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, lb1),
        });
        points.add(new PointF[]{
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(0.5f * width, lb1),
        });
        // Unlike the layers before it, this layer splits the top band at 0.5f * width rather than
        // at lt1.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.3333333f * height),
        });
        // This is the right half of the top band. Its array starts at (width, a third of the
        // height).
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.3333333f * height),
        });

        layer = new MaskLayer(points);
        // Index 4 in layers.
        layers.add(layer);


        // Layer 5: the bands are split at two thirds of the width, at lt1 and at two thirds again.
        points = new ArrayList<>();
        // This covers the same rectangle, with the same corner order, as layer 1's first cell.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, lb0),
        });
        points.add(new PointF[]{
                new PointF(0.6666667f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(0.6666667f * width, lb1),
        });
        // This is the left part of the middle band, 0 to lt1, as in layer 3.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt1, 0.3333333f * height),
                new PointF(lt1, lb1),
        });
        points.add(new PointF[]{
                new PointF(lt1, 0.3333333f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(lt1, lb1),
        });
        // The top band splits at two thirds like the bottom band, while the middle band splits at
        // lt1. With width 900 the vertical edges zigzag at about 600, 300 and 600.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
        });
        // This is the narrow right part of the top band. It starts at (width, a third of the
        // height).
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
        });

        // Index 5 comes from the add on the next line.
        layer = new MaskLayer(points);
        // Index 5 in layers.
        layers.add(layer);


        // Layer 6: the half below 0.5f * width has a row from y 0 to a third cut into
        // quarter-width cells, above one tall cell. The other half is the reverse: a tall cell
        // from y 0 to lb1, above two quarter-width cells. With width 800 the quarter cuts fall at
        // 200 and 600.
        points = new ArrayList<>();
        // This is the first quarter-width cell, x 0 to 0.25f * width and y 0 to a third of the
        // height. With 800 by 1200 that is 0 to 200 across and 0 to about 400 down.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.25f * width, 0.3333333f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(lt0, 0.0f * height),
        });
        // This is the second quarter cell, 200 to 400 for width 800. Together with the first, it
        // fills the top third of the left half.
        points.add(new PointF[]{
                new PointF(0.25f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
        });
        // This tall cell on the right half ends at lb1, not at a third, so it meets the two short
        // cells below it. With height 1200 it is about 800 tall.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, lb1),
                new PointF(1.0f * width, lb1),
        });
        // The left half below the quarter row runs from a third of the height to lb0. It is about
        // 800 tall with height 1200, mirroring the tall cell on the right.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.5f * width, 0.3333333f * height),
                new PointF(0.5f * width, lb0),
        });
        // This is the first lower-right quarter, x 0.5 to 0.75 of the width, or 400 to 600 for
        // width 800.
        points.add(new PointF[]{
                new PointF(0.5f * width, lb0),
                new PointF(0.75f * width, lb0),
                new PointF(0.75f * width, lb1),
                new PointF(0.5f * width, lb1),
        });
        // This is the last quarter, 600 to 800. Its top is lb1, the same value as the bottom of
        // the tall cell above it.
        points.add(new PointF[]{
                new PointF(0.75f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
                new PointF(0.75f * width, lb1),
        });

        // All six cells are in the list before the layer takes it.
        layer = new MaskLayer(points);
        // Index 6 in layers.
        layers.add(layer);


        // Layer 7: the column of width lt1 holds three equal cells. The rest of the width is cut
        // at 0.4166667f * height, a line the left column does not share, so the horizontal edges
        // on the two sides are independent. With height 1200 that cut lies at about 500, while the
        // left column's cuts lie at about 400 and 800.
        points = new ArrayList<>();
        // This is the top cell of the left column, y 0 to a third of the height, or 0 to about 400
        // with height 1200.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt1, 0.3333333f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt0, 0.0f * height),
        });
        // This is the middle cell of the left column, from a third of the height to lb1.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt1, lb1),
                new PointF(lt1, 0.3333333f * height),
                new PointF(lt0, 0.3333333f * height),
        });
        // This is the bottom cell of the left column, lb1 to lb0, closing the column at the
        // frame's bottom edge.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt1, lb0),
                new PointF(lt1, lb1),
                new PointF(lt0, lb1),
        });
        // This is the upper-left part of the right area, x lt1 to two thirds of the width and y 0
        // to 0.4166667f * height. That is about 300 to 600 by 0 to 500 with a 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt1, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.4166667f * height),
                new PointF(lt1, 0.4166667f * height),
        });
        // The upper-right part shares both the x split and the 0.4166667f line with the previous
        // cell.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.4166667f * height),
                new PointF(0.6666667f * width, 0.4166667f * height),
        });
        // The lower block runs from lt1 to the width and from the 0.4166667f line to lb0. That is
        // about 600 by 700 with a 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt1, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, 0.4166667f * height),
                new PointF(lt1, 0.4166667f * height),
        });

        // The right area's three cells and the left column's three meet only along x = lt1.
        layer = new MaskLayer(points);
        // Index 7 in layers.
        layers.add(layer);


        // Layer 8: three columns each a third of the width, each halved at 0.5f * height.
        points = new ArrayList<>();
        // This is the lower cell of the left column, y 0.5f * height to lb0. With height 1200 the
        // split is exactly 600.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, 0.5f * height),
                new PointF(lt1, 0.5f * height),
                new PointF(lt1, lb0),
        });
        // This is the upper cell of the left column, y 0 to half the height.
        points.add(new PointF[]{
                new PointF(lt0, 0.5f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.5f * height),
        });
        // This is the upper cell of the middle column, lt1 to two thirds of the width.
        points.add(new PointF[]{
                new PointF(lt1, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(lt1, 0.5f * height),
        });
        // This is the lower cell of the middle column. Its array starts at (lt1, lb0).
        points.add(new PointF[]{
                new PointF(lt1, lb0),
                new PointF(0.6666667f * width, lb0),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(lt1, 0.5f * height),
        });
        // This is the upper cell of the right column, two thirds of the width to the right edge.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
        });
        // This is the lower cell of the right column. It starts at (width, half the height) and
        // ends at the shared 0.5f * height line.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, lb0),
                new PointF(0.6666667f * width, lb0),
                new PointF(0.6666667f * width, 0.5f * height),
        });

        // Every cell in this layer is about 300 by 600 with a 900 by 1200 frame.
        layer = new MaskLayer(points);
        // Index 8 in layers.
        layers.add(layer);


        // Layer 9: one large cell, two thirds by two thirds, sits at x 0 and reaches lb0. The
        // other five cells of a 3 by 3 grid wrap around it.
        points = new ArrayList<>();
        // This is the first third of the top row, x 0 to lt1 and y 0 to a third of the height.
        points.add(new PointF[]{
                new PointF(lt0, 0.3333333f * height),
                new PointF(lt0, 0.0f * height),
                new PointF(lt1, 0.0f * height),
                new PointF(lt1, 0.3333333f * height),
        });
        // This is the middle third of the top row, lt1 to two thirds of the width.
        points.add(new PointF[]{
                new PointF(lt1, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(lt1, 0.3333333f * height),
        });
        // This is the top-right cell. The right column continues downward in three cells of equal
        // height.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
        });
        // This is the middle cell of the right column, from a third of the height to lb1.
        points.add(new PointF[]{
                new PointF(1.0f * width, 0.3333333f * height),
                new PointF(1.0f * width, lb1),
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, 0.3333333f * height),
        });
        // This is the bottom cell of the right column, lb1 to lb0. Its array starts at (two thirds
        // of the width, lb1).
        points.add(new PointF[]{
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, lb1),
        });
        // This is the large cell, x 0 to two thirds of the width and y a third of the height to
        // lb0. That is about 600 by 800 with a 900 by 1200 frame, or four of the nine grid
        // squares.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, 0.3333333f * height),
                new PointF(0.6666667f * width, 0.3333333f * height),
                new PointF(0.6666667f * width, lb0),
        });

        // The cell areas in ninths are 1 + 1 + 1 + 1 + 1 + 4 = 9.
        layer = new MaskLayer(points);
        // Index 9 in layers.
        layers.add(layer);


        // Layer 10: a column two thirds of the width wide is cut into four quarter-height strips.
        // Beside it, the other column holds one quarter-height cell above a tall one.
        points = new ArrayList<>();
        // This is the top strip of the wide column, x 0 to two thirds of the width and y 0 to a
        // quarter of the height. That is 0 to about 600 by 0 to 300 with a 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt0, 0.0f * height),
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(lt0, 0.25f * height),
        });
        // This is the quarter-height cell of the narrow column. It shares the 0.25f * height line
        // with the strip beside it.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
        });
        // This is the tall cell of the narrow column, from a quarter of the height to lb0, or 900
        // tall with height 1200.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, lb0),
                new PointF(1.0f * width, lb0),
                new PointF(1.0f * width, 0.25f * height),
        });
        // This is the second strip, from a quarter to half the height. It is listed after the
        // narrow column's two cells.
        points.add(new PointF[]{
                new PointF(lt0, 0.5f * height),
                new PointF(lt0, 0.25f * height),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(0.6666667f * width, 0.5f * height),
        });
        // This is the third strip, from half to three quarters of the height (600 to 900 with
        // height 1200).
        points.add(new PointF[]{
                new PointF(lt0, 0.75f * height),
                new PointF(lt0, 0.5f * height),
                new PointF(0.6666667f * width, 0.5f * height),
                new PointF(0.6666667f * width, 0.75f * height),
        });
        // This is the fourth strip, from three quarters of the height to lb0, closing the wide
        // column.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, 0.75f * height),
                new PointF(0.6666667f * width, 0.75f * height),
                new PointF(0.6666667f * width, lb0),
        });

        // The cells are listed as one strip, the narrow column's two cells, then the remaining
        // three strips.
        layer = new MaskLayer(points);
        // Index 10 in layers.
        layers.add(layer);


        // Layer 11: full-width strips run from y 0 to a quarter and from three quarters to lb0,
        // and the two middle quarters are split into halves. List order does not follow position,
        // since the strip ending at lb0 is third. Reordering these calls changes which index each
        // cell gets.
        points = new ArrayList<>();
        // This is the top strip across the full width, y 0 to a quarter of the height, or 0 to 300
        // with height 1200.
        points.add(new PointF[]{
                new PointF(lt0, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(lt0, 0.25f * height),
        });
        // This is the left half of the upper middle row, from a quarter to half the height.
        points.add(new PointF[]{
                new PointF(lt0, 0.5f * height),
                new PointF(lt0, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.5f * width, 0.5f * height),
        });
        // This is the bottom strip across the full width, from three quarters of the height to lb0
        // (900 to 1200 with height 1200).
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, 0.75f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, lb0),
        });
        // This is the left half of the lower middle row, from half to three quarters of the
        // height.
        points.add(new PointF[]{
                new PointF(lt0, 0.75f * height),
                new PointF(lt0, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.75f * height),
        });
        // This is the right half of the upper middle row. Its array starts at (half the width,
        // half the height).
        points.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.5f * height),
        });
        // This is the right half of the lower middle row. Both right halves split at the same 0.5f
        // * width as the left halves.
        points.add(new PointF[]{
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.75f * height),
        });

        // The cell indexes are: 0 for the top strip, 2 for the bottom strip, and 1, 3, 4 and 5 for
        // the middle cells.
        layer = new MaskLayer(points);
        // Index 11 in layers.
        layers.add(layer);


        // Layer 12: a full-width strip from y 0 to a quarter, then a band from a quarter to lb1
        // cut into thirds, then a band from lb1 to lb0 cut into halves. The two lower bands divide
        // at different x values, and list order again mixes the bands.
        points = new ArrayList<>();
        // This is the top strip across the full width, y 0 to a quarter of the height.
        points.add(new PointF[]{
                new PointF(lt0, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(lt0, 0.25f * height),
        });
        // This is the first third of the middle band, x 0 to lt1 and y a quarter of the height to
        // lb1. That is about 300 by 500 with a 900 by 1200 frame.
        points.add(new PointF[]{
                new PointF(lt0, lb1),
                new PointF(lt0, 0.25f * height),
                new PointF(lt1, 0.25f * height),
                new PointF(lt1, lb1),
        });
        // This is the second third of the middle band, lt1 to two thirds of the width.
        points.add(new PointF[]{
                new PointF(lt1, lb1),
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(lt1, 0.25f * height),
        });
        // This is the left half of the bottom band, 0 to 450 with width 900. Its vertical edge
        // does not line up with the middle band's edges at about 300 and 600.
        points.add(new PointF[]{
                new PointF(lt0, lb0),
                new PointF(lt0, lb1),
                new PointF(0.5f * width, lb1),
                new PointF(0.5f * width, lb0),
        });
        // This is the last third of the middle band. It is listed after a bottom-band cell.
        points.add(new PointF[]{
                new PointF(0.6666667f * width, lb1),
                new PointF(0.6666667f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, lb1),
        });
        // This is the right half of the bottom band, 450 to 900 with width 900.
        points.add(new PointF[]{
                new PointF(0.5f * width, lb0),
                new PointF(0.5f * width, lb1),
                new PointF(1.0f * width, lb1),
                new PointF(1.0f * width, lb0),
        });

        // All six cells are in place before the layer is built.
        layer = new MaskLayer(points);
        // Index 12, the last, so layers ends with thirteen entries.
        layers.add(layer);
    }
}
