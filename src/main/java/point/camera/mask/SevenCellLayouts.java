/*
 * Builds ten fixed seven-cell mask layouts for a width by height frame and stores them, in a fixed
 * order, in the layers list inherited from BaseLayout. The constructor converts the sizes to
 * floats and derives the shared third lines. It then fills one list of four-point arrays per
 * layout, wraps each list in a MaskLayer and appends it at once. Position in layers is the only
 * thing that tells layouts apart, so inserting or moving a block changes the index of every layout
 * after it. No decorations are set on any layer.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ten fixed layouts in layers, added in the order zero through nine, so index 0 holds the
 * list named zero and index 9 the list named nine.
 */
public class SevenCellLayouts extends BaseLayout {

    // Builds ten layouts; each one splits the width x height area into seven quadrilateral cells.
    public SevenCellLayouts(int width, int height) {
        // A new list is assigned rather than appended to, so nothing held in layers beforehand
        // survives, and afterwards it holds exactly these ten entries.
        layers = new ArrayList<>();

        // All ten lists are declared up front, but each is filled only in its own block and
        // receives exactly seven arrays before being wrapped.
        List<PointF[]> zero = new ArrayList<>(), one = new ArrayList<>(), two = new ArrayList<>(), three = new ArrayList<>(),
                four = new ArrayList<>(), five = new ArrayList<>(), six = new ArrayList<>(), seven = new ArrayList<>(),
                eight = new ArrayList<>(), nine = new ArrayList<>();

        // oT and tT are the one-third and two-thirds lines of the height, and oTh is the one-third
        // line of the width. For 300 by 300 they come to about 100, 200 and 100. oT uses a rounded
        // constant while tT uses 2f/3, so oT lands a hair under an exact third (99.99999).
        float w = width, h = height, oT = h * 0.3333333f, tT = h * (2f / 3),
                oTh = w * 0.3333333f;

        // Every layout tiles the whole area with seven axis-aligned rectangles that neither
        // overlap nor leave gaps. A shared edge is written with the same expression in both cells,
        // so the float values match exactly, and changing one side alone opens a gap or an
        // overlap. Each array walks the four corners around the edge, but the start corner and
        // direction differ from cell to cell. A zero width or height makes every cell degenerate.
        zero.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(oTh, tT), new PointF(oTh, h * 1) });
        // The first three cells stack the left column into bottom, middle and top thirds; for h of
        // 300 they span y 200 to 300, 100 to 200 and 0 to about 100.
        zero.add(new PointF[] { new PointF(oTh, tT), new PointF(oTh, oT), new PointF(0, oT), new PointF(0, tT) });
        zero.add(new PointF[] { new PointF(oTh, oT), new PointF(oTh, 0), new PointF(0, 0), new PointF(0, oT) });
        // 0.4166667 is about 5/12 of the height, so with h of 1200 the rows meet at y 500. The top
        // row splits at x 0.6w and the bottom row at about 0.7333w (220 of 300), so the two rows
        // have no common column edge.
        zero.add(new PointF[] { new PointF(w * 0.6f, h * 0.4166667f), new PointF(w * 0.6f, 0), new PointF(oTh, 0), new PointF(oTh, h * 0.4166667f) });
        // The two top-row cells meet at w * 0.6f; for w of 300 they are about 80 and 120 wide
        // beside the 100-wide left column.
        zero.add(new PointF[] { new PointF(w * 0.6f, h * 0.4166667f), new PointF(w * 1, h * 0.4166667f), new PointF(w * 1, 0), new PointF(w * 0.6f, 0) });
        zero.add(new PointF[] { new PointF(oTh, h * 1), new PointF(w * 0.7333333f, h * 1), new PointF(w * 0.7333333f, h * 0.4166667f), new PointF(oTh, h * 0.4166667f) });
        // For w of 300 this bottom-right cell runs from 220 to 300, 80 wide, while the cell beside
        // it spans about 100 to 220.
        zero.add(new PointF[] { new PointF(w * 0.7333333f, h * 1), new PointF(w * 1, h * 1), new PointF(w * 1, h * 0.4166667f), new PointF(w * 0.7333333f, h * 0.4166667f) });

        MaskLayer lz = new MaskLayer(zero);
        layers.add(lz);

        // A full-height strip a quarter wide sits on the left. The rest is cut into three
        // quarter-width columns, each halved at mid-height.
        one.add(new PointF[] { new PointF(0, h * 1), new PointF(w * 0.25f, h * 1), new PointF(w * 0.25f, 0), new PointF(0, 0) });
        // The three right columns meet at w * 0.5f and w * (3f / 4), which for w of 400 are x 200
        // and 300, beside the strip ending at 100.
        one.add(new PointF[] { new PointF(w * 0.5f, 0), new PointF(w * 0.25f, 0), new PointF(w * 0.25f, h * 0.5f), new PointF(w * 0.5f, h * 0.5f) });
        one.add(new PointF[] { new PointF(w * (3f / 4), 0), new PointF(w * 0.5f, 0), new PointF(w * 0.5f, h * 0.5f), new PointF(w * (3f / 4), h * 0.5f) });
        one.add(new PointF[] { new PointF(w * (3f / 4), 0), new PointF(w * 1, 0), new PointF(w * 1, h * 0.5f), new PointF(w * (3f / 4), h * 0.5f) });
        // The bottom row repeats the same column edges below h * 0.5f, so each top cell has an
        // equal cell under it; for 400 by 600 each is 100 by 300.
        one.add(new PointF[] { new PointF(w * 0.5f, h * 0.5f), new PointF(w * 0.25f, h * 0.5f), new PointF(w * 0.25f, h * 1), new PointF(w * 0.5f, h * 1) });
        one.add(new PointF[] { new PointF(w * 0.5f, h * 0.5f), new PointF(w * (3f / 4), h * 0.5f), new PointF(w * (3f / 4), h * 1), new PointF(w * 0.5f, h * 1) });
        one.add(new PointF[] { new PointF(w * (3f / 4), h * 0.5f), new PointF(w * 1, h * 0.5f), new PointF(w * 1, h * 1), new PointF(w * (3f / 4), h * 1) });

        MaskLayer lo = new MaskLayer(one);
        layers.add(lo);

        // A full-width band covers the top third, with two rows of three third-width cells below
        // it.
        two.add(new PointF[] { new PointF(0, oT), new PointF(0, 0), new PointF(w, 0), new PointF(w, oT) });
        // The left column edge is the rounded oTh while the right one is an exact 2f / 3, so for w
        // of 300 the middle column is slightly over 100 wide.
        two.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(oTh, oT), new PointF(oTh, tT) });
        two.add(new PointF[] { new PointF(oTh, oT), new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), tT), new PointF(oTh, tT) });
        two.add(new PointF[] { new PointF(w * (2f / 3), tT), new PointF(w, tT), new PointF(w, oT), new PointF(w * (2f / 3), oT) });
        two.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(oTh, tT), new PointF(oTh, h * 1) });
        two.add(new PointF[] { new PointF(oTh, tT), new PointF(w * (2f / 3), tT), new PointF(w * (2f / 3), h * 1), new PointF(oTh, h * 1) });
        two.add(new PointF[] { new PointF(w * (2f / 3), h * 1), new PointF(w * 1, h * 1), new PointF(w * 1, tT), new PointF(w * (2f / 3), tT) });

        MaskLayer lt = new MaskLayer(two);
        layers.add(lt);

        // Here the bottom row comes first, so the first three arrays are the bottom cells and the
        // full-width middle band is the seventh.
        three.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(oTh, tT), new PointF(oTh, h * 1) });
        three.add(new PointF[] { new PointF(oTh, tT), new PointF(w * (2f / 3), tT), new PointF(w * (2f / 3), h * 1), new PointF(oTh, h * 1) });
        three.add(new PointF[] { new PointF(w * (2f / 3), h * 1), new PointF(w * 1, h * 1), new PointF(w * 1, tT), new PointF(w * (2f / 3), tT) });
        // The top row repeats the bottom row's column edges, oTh and w * (2f / 3), so the two
        // three-cell rows line up vertically.
        three.add(new PointF[] { new PointF(0, oT), new PointF(0, 0), new PointF(oTh, 0), new PointF(oTh, oT) });
        three.add(new PointF[] { new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), 0), new PointF(oTh, 0), new PointF(oTh, oT) });
        three.add(new PointF[] { new PointF(w * (2f / 3), 0), new PointF(w * 1, 0), new PointF(w * 1, oT), new PointF(w * (2f / 3), oT) });
        // The middle band spans the full width, while the top and bottom thirds are each split
        // into three columns.
        three.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(w * 1, oT), new PointF(w * 1, tT) });

        MaskLayer lth = new MaskLayer(three);
        layers.add(lth);

        // Left of the two-thirds line, the bottom and middle thirds are single cells, and only the
        // top third is split at oTh.
        four.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(w * (2f / 3), tT), new PointF(w * (2f / 3), h * 1) });
        four.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), tT) });
        // The top-left pair splits at oTh; for w of 300 both cells are about 100 wide, the same as
        // the right column.
        four.add(new PointF[] { new PointF(oTh, 0), new PointF(0, 0), new PointF(0, oT), new PointF(oTh, oT) });
        four.add(new PointF[] { new PointF(oTh, 0), new PointF(w * (2f / 3), 0), new PointF(w * (2f / 3), oT), new PointF(oTh, oT) });
        // The three right cells stack the column from w * (2f / 3) to w by thirds, reusing oT and
        // tT so they meet the left cells' lines exactly.
        four.add(new PointF[] { new PointF(w * (2f / 3), 0), new PointF(w * 1, 0), new PointF(w * 1, oT), new PointF(w * (2f / 3), oT) });
        four.add(new PointF[] { new PointF(w * (2f / 3), tT), new PointF(w * 1, tT), new PointF(w * 1, oT), new PointF(w * (2f / 3), oT) });
        four.add(new PointF[] { new PointF(w * (2f / 3), h * 1), new PointF(w * 1, h * 1), new PointF(w * 1, tT), new PointF(w * (2f / 3), tT) });

        MaskLayer lf = new MaskLayer(four);
        layers.add(lf);

        // The middle band splits at half width while the top band splits at thirds, so the columns
        // do not line up between rows.
        five.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(w * 0.5f, oT), new PointF(w * 0.5f, tT) });
        // With w of 300 the top cells are about 100 wide, while the middle and bottom cells are
        // 150.
        five.add(new PointF[] { new PointF(oTh, 0), new PointF(0, 0), new PointF(0, oT), new PointF(oTh, oT) });
        five.add(new PointF[] { new PointF(oTh, oT), new PointF(oTh, 0), new PointF(w * (2f / 3), 0), new PointF(w * (2f / 3), oT) });
        five.add(new PointF[] { new PointF(w * (2f / 3), oT), new PointF(w * 1, oT), new PointF(w * 1, 0), new PointF(w * (2f / 3), 0) });
        five.add(new PointF[] { new PointF(w * 0.5f, tT), new PointF(w * 1, tT), new PointF(w * 1, oT), new PointF(w * 0.5f, oT) });
        // The bottom third splits at w * 0.5f like the middle band, so those four cells form a
        // two-by-two block under the top row.
        five.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(w * 0.5f, tT), new PointF(w * 0.5f, h * 1) });
        five.add(new PointF[] { new PointF(w * 0.5f, h * 1), new PointF(w * 1, h * 1), new PointF(w * 1, tT), new PointF(w * 0.5f, tT) });

        MaskLayer lv = new MaskLayer(five);
        layers.add(lv);

        // A left column two thirds wide in three bands sits beside a right column cut into four
        // quarter-height cells.
        six.add(new PointF[] { new PointF(0, oT), new PointF(0, 0), new PointF(w * (2f / 3), 0), new PointF(w * (2f / 3), oT) });
        // For h of 300 the left bands are about 100 tall each, against 75-tall cells in the right
        // column.
        six.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), tT) });
        six.add(new PointF[] { new PointF(0, h * 1), new PointF(0, tT), new PointF(w * (2f / 3), tT), new PointF(w * (2f / 3), h * 1) });
        // The right column's cuts at h * 0.25f, 0.5f and 0.75f never equal oT or tT, so its lines
        // never meet the left bands' lines.
        six.add(new PointF[] { new PointF(w * 1, 0), new PointF(w * (2f / 3), 0), new PointF(w * (2f / 3), h * 0.25f), new PointF(w * 1, h * 0.25f) });
        six.add(new PointF[] { new PointF(w * 1, h * 0.25f), new PointF(w * 1, h * 0.5f), new PointF(w * (2f / 3), h * 0.5f), new PointF(w * (2f / 3), h * 0.25f) });
        six.add(new PointF[] { new PointF(w * 1, h * 0.5f), new PointF(w * (2f / 3), h * 0.5f), new PointF(w * (2f / 3), h * 0.75f), new PointF(w * 1, h * 0.75f) });
        six.add(new PointF[] { new PointF(w * 1, h * 0.75f), new PointF(w * (2f / 3), h * 0.75f), new PointF(w * (2f / 3), h * 1), new PointF(w * 1, h * 1) });

        MaskLayer ls = new MaskLayer(six);
        layers.add(ls);

        // The top third has two cells split at w * (2f / 3), the middle third three split at oTh
        // and w * (2f / 3), and the bottom third two split at oTh, so no column edge runs the full
        // height.
        seven.add(new PointF[] { new PointF(0, oT), new PointF(0, 0), new PointF(w * (2f / 3), 0), new PointF(w * (2f / 3), oT) });
        seven.add(new PointF[] { new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), 0), new PointF(w, 0), new PointF(w, oT) });
        seven.add(new PointF[] { new PointF(0, tT), new PointF(0, oT), new PointF(oTh, oT), new PointF(oTh, tT) });
        seven.add(new PointF[] { new PointF(oTh, oT), new PointF(w * (2f / 3), oT), new PointF(w * (2f / 3), tT), new PointF(oTh, tT) });
        seven.add(new PointF[] { new PointF(w * (2f / 3), tT), new PointF(w * (2f / 3), oT), new PointF(w, oT), new PointF(w, tT) });
        // These cells use w and h directly rather than w * 1 and h * 1, which gives the same
        // floats; for w of 300 they are about 100 and 200 wide.
        seven.add(new PointF[] { new PointF(0, h), new PointF(oTh, h), new PointF(oTh, tT), new PointF(0, tT) });
        seven.add(new PointF[] { new PointF(w, h), new PointF(w, tT), new PointF(oTh, tT), new PointF(oTh, h) });

        // ls is already taken by the sixth layout in this scope, so this one is ls1; it lands at
        // index 7.
        MaskLayer ls1 = new MaskLayer(seven);
        layers.add(ls1);

        // 0.5833333 is twice 0.2916667 (about 7/12 and 7/24), so with w of 240 the left block
        // splits at x 70 and ends at 140. That block is split at three quarters of the height, and
        // the right column is in thirds.
        eight.add(new PointF[] { new PointF(0, h * (3f / 4)), new PointF(0, 0), new PointF(w * 0.2916667f, 0), new PointF(w * 0.2916667f, h * (3f / 4)) });
        // The block's right edge, w * 0.5833333f, is also the right column's left edge and is
        // written identically in both.
        eight.add(new PointF[] { new PointF(w * 0.2916667f, h * (3f / 4)), new PointF(w * 0.2916667f, 0), new PointF(w * 0.5833333f, 0), new PointF(w * 0.5833333f, h * (3f / 4)) });
        // The lower pair runs from h * (3f / 4) to h; for h of 400 that is y 300 to 400, under the
        // 300-tall upper pair.
        eight.add(new PointF[] { new PointF(0, h), new PointF(0, h * (3f / 4)), new PointF(w * 0.2916667f, h * (3f / 4)), new PointF(w * 0.2916667f, h) });
        eight.add(new PointF[] { new PointF(w * 0.2916667f, h), new PointF(w * 0.2916667f, h * (3f / 4)), new PointF(w * 0.5833333f, h * (3f / 4)), new PointF(w * 0.5833333f, h) });
        // The right column's cuts at about h/3 and 2h/3 never meet the left block's line at three
        // quarters.
        eight.add(new PointF[] { new PointF(w * 0.5833333f, 0), new PointF(w * 1, 0), new PointF(w * 1, oT), new PointF(w * 0.5833333f, oT) });
        eight.add(new PointF[] { new PointF(w * 1, oT), new PointF(w * 0.5833333f, oT), new PointF(w * 0.5833333f, tT), new PointF(w * 1, tT) });
        eight.add(new PointF[] { new PointF(w * 0.5833333f, h), new PointF(w * 0.5833333f, tT), new PointF(w * 1, tT), new PointF(w * 1, h) });

        MaskLayer le = new MaskLayer(eight);
        layers.add(le);

        // This matches the previous layout, except that the left block splits at one quarter of
        // the height instead of three quarters.
        nine.add(new PointF[] { new PointF(0, h * (1f / 4)), new PointF(0, 0), new PointF(w * 0.2916667f, 0), new PointF(w * 0.2916667f, h * (1f / 4)) });
        // The upper pair is now only a quarter tall; for h of 400 it spans y 0 to 100, and the
        // lower pair spans 100 to 400.
        nine.add(new PointF[] { new PointF(w * 0.2916667f, h * (1f / 4)), new PointF(w * 0.2916667f, 0), new PointF(w * 0.5833333f, 0), new PointF(w * 0.5833333f, h * (1f / 4)) });
        nine.add(new PointF[] { new PointF(0, h), new PointF(0, h * (1f / 4)), new PointF(w * 0.2916667f, h * (1f / 4)), new PointF(w * 0.2916667f, h) });
        nine.add(new PointF[] { new PointF(w * 0.2916667f, h), new PointF(w * 0.2916667f, h * (1f / 4)), new PointF(w * 0.5833333f, h * (1f / 4)), new PointF(w * 0.5833333f, h) });
        nine.add(new PointF[] { new PointF(w * 0.5833333f, 0), new PointF(w * 1, 0), new PointF(w * 1, oT), new PointF(w * 0.5833333f, oT) });
        nine.add(new PointF[] { new PointF(w * 1, oT), new PointF(w * 0.5833333f, oT), new PointF(w * 0.5833333f, tT), new PointF(w * 1, tT) });
        nine.add(new PointF[] { new PointF(w * 0.5833333f, h), new PointF(w * 0.5833333f, tT), new PointF(w * 1, tT), new PointF(w * 1, h) });

        MaskLayer ln = new MaskLayer(nine);
        layers.add(ln);
    }
}
