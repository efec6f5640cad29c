/*
 * Fills the inherited layers list with sixteen MaskLayer objects, each holding two PointF polygons
 * that either split or frame a width by height rectangle. Every vertex is a fixed fraction of maxX
 * or maxY, computed once into a few float locals. Several locals are reused across layers, so
 * changing one moves every layer that uses it. Each block starts a fresh select list and adds two
 * polygons in a fixed order. It then wraps them in a MaskLayer, sometimes adds decorations and
 * calls setIndex(1), and finally appends the layer.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import skdgg.point.camera.R;

/**
 * Builds a fixed set of two-polygon mask layers for a width by height area. Each block appends one
 * MaskLayer, so a layer's position in layers follows block order, and inserting a block shifts
 * every later position.
 */
public class TwoCellLayouts  extends BaseLayout {
    /**
     * Width and height are not checked. Zero collapses every vertex onto (0, 0) because the
     * offsets are zero too. The math is in float, so odd sizes keep their fractions: a width of
     * 1001 gives a halfX of 500.5.
     */
    public TwoCellLayouts(int width, int height) {
        // layers is not declared in this class, so it comes from BaseLayout. It is assigned a new
        // list before the first block, and all sixteen layers are appended to it in order.
        layers = new ArrayList<>();

        // select is reassigned before each layer and filled with exactly two polygons. The first
        // polygon added sits at index 0 of the list and the second at index 1.
        List<PointF[]> select = new ArrayList<>();

        float maxX = width * 1f;
        float maxY = height * 1f;

        // offsetX and offsetY are always 0. Vertices built from them would move if the factor
        // changed, but the literal 0f vertices in second7 would not.
        float offsetX = width * 0f;
        float offsetY = height * 0f;

        float halfX = maxX * 0.5f;
        float halfY = maxY * 0.5f;

        // first1 and second1 meet at halfX. Both reuse the same variable, so the seam has no gap
        // or overlap.
        PointF[] first1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(halfX, maxY),
                new PointF(halfX, offsetY),
                new PointF(offsetX, offsetY)
        };
        select.add(first1);

        PointF[] second1 = new PointF[]{
                new PointF(halfX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(halfX, maxY),
        };
        select.add(second1);

        // Layer 1 is a vertical split at halfX. A width of 1000 gives the left polygon x from 0 to
        // 500 and the right polygon x from 500 to 1000.
        MaskLayer maskLayer1 = new MaskLayer(select);

        layers.add(maskLayer1);

        // A new list is made for each layer, so no two MaskLayer objects receive the same list
        // instance.
        select = new ArrayList<>();
        // Layer 2 is a horizontal split at halfY. first2 covers y from halfY to maxY, and second2
        // covers y from 0 to halfY.
        PointF[] first2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, halfY),
                new PointF(maxX, halfY),
                new PointF(maxX, maxY)
        };

        select.add(first2);

        PointF[] second2 = new PointF[]{
                new PointF(offsetX, halfY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, halfY),
        };
        select.add(second2);

        MaskLayer maskLayer2 = new MaskLayer(select);

        layers.add(maskLayer2);

        select = new ArrayList<>();

        // Layer 3 is two strips that overlap between 0.4 and 0.6 of the width. A width of 1000
        // gives 0 to 600 for first3 and 400 to 1000 for second3, a 200-pixel overlap.
        float x60 = maxX * 0.6f;
        float x40 = maxX * 0.4f;

        PointF[] first3 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(x60, maxY),
                new PointF(x60, offsetY),
                new PointF(offsetX, offsetY),
        };
        select.add(first3);

        PointF[] second3 = new PointF[]{
                new PointF(x40, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(x40, maxY)
        };

        select.add(second3);

        MaskLayer maskLayer3 = new MaskLayer(select);
        // Layer 3 gets two heart decorations, one built with 0 and one built with 1. Layer 4 gets
        // only the entry built with 1.
        maskLayer3.decorations.add(new IntSize(0, R.drawable.mask_heart));
        maskLayer3.decorations.add(new IntSize(1, R.drawable.mask_heart));
        // setIndex(1) is called only on layers whose two polygons overlap: this one and the
        // frame-plus-inset layers 4, 6, 8 and 12.
        maskLayer3.setIndex(1);

        layers.add(maskLayer3);


        select = new ArrayList<>();


        // The frame covers the whole area, the same rectangle that layers 6, 8 and 12 use. Its
        // four corners run from (0, maxY) up to (0, 0), across to (maxX, 0) and down to (maxX,
        // maxY).
        PointF[] frame4 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
        };

        select.add(frame4);

        // Each side is inset by 13%, so a width of 1000 gives an inset from 130 to 870. Layers 6
        // and 8 reuse these same four values.
        float insetX1 = maxX * 0.13f;
        float insetY1 = maxY * 0.13f;
        float insetY2 = maxY * 0.87f;
        float insetX2 = maxX * 0.87f;

        // The inset is traced in the opposite direction to the frame. It goes down its left side
        // where frame4 goes up, and layers 6, 8 and 12 follow the same pattern. Reversing only one
        // of the two lists would make them run the same way.
        PointF[] inset4 = new PointF[]{
                new PointF(insetX1, insetY1),
                new PointF(insetX1, insetY2),
                new PointF(insetX2, insetY2),
                new PointF(insetX2, insetY1)
        };

        select.add(inset4);

        MaskLayer maskLayer4 = new MaskLayer(select);
        maskLayer4.decorations.add(new IntSize(1, R.drawable.mask_heart));

        maskLayer4.setIndex(1);
        layers.add(maskLayer4);


        select = new ArrayList<>();
        // second5 spans y from 0 to thirdY and first5 spans thirdY to maxY. A height of 900 puts
        // the seam near 300.
        float thirdY = maxY * 0.3333333f;
        PointF[] first5 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, thirdY),
                new PointF(maxX, thirdY),
                new PointF(maxX, maxY)
        };

        select.add(first5);

        PointF[] second5 = new PointF[]{
                new PointF(offsetX, thirdY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, thirdY)
        };
        select.add(second5);

        MaskLayer maskLayer5 = new MaskLayer(select);
        layers.add(maskLayer5);

        select = new ArrayList<>();

        // Layer 6 repeats the frame and inset of layer 4 exactly. It differs only in its cloud
        // decoration.
        PointF[] frame6 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY)
        };

        select.add(frame6);

        PointF[] inset6 = new PointF[]{
                new PointF(insetX1, insetY1),
                new PointF(insetX1, insetY2),
                new PointF(insetX2, insetY2),
                new PointF(insetX2, insetY1)
        };

        select.add(inset6);

        MaskLayer maskLayer6 = new MaskLayer(select);
        maskLayer6.decorations.add(new IntSize(1, R.drawable.mask_cloud));
        maskLayer6.setIndex(1);

        layers.add(maskLayer6);

        select = new ArrayList<>();

        // zigzag split between the two parts
        float waveLowY = maxY * 0.5833f;
        // The seam alternates between waveLowY and wavePeakY at x steps of about one sixth: 0,
        // 0.1667, 0.333, 0.5, 0.6667, 0.8333 and 1. A height of 1200 puts the low points near 700
        // and the peaks near 500.
        float wavePeakY = maxY * 0.41667f;
        float waveX1 = maxX * 0.1667f;
        float waveX2 = maxX * 0.333f;
        float waveX4 = maxX * 0.6667f;
        float waveX5 = maxX * 0.8333f;

        // first7 has nine vertices. It starts at the left end of the bottom edge, rises to
        // waveLowY, zigzags across to the right edge and closes along the bottom. The middle peak
        // reuses halfX, so changing halfX for layers 1 and 3 also moves this seam.
        PointF[] first7 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, waveLowY),
                new PointF(waveX1, wavePeakY),
                new PointF(waveX2, waveLowY),
                new PointF(halfX, wavePeakY),
                new PointF(waveX4, waveLowY),
                new PointF(waveX5, wavePeakY),
                new PointF(maxX, waveLowY),
                new PointF(maxX, maxY),

        };

        select.add(first7);

        // second7 walks the same zigzag vertices as first7 in reverse order, so the two polygons
        // share every seam point exactly. A change to one list must be mirrored in the other. This
        // list also uses literal 0f where first7 uses offsetX.
        PointF[] second7 = new PointF[]{
                new PointF(0f, waveLowY),
                new PointF(0f, 0f),
                new PointF(maxX, 0f),
                new PointF(maxX, waveLowY),
                new PointF(waveX5, wavePeakY),
                new PointF(waveX4, waveLowY),
                new PointF(halfX, wavePeakY),
                new PointF(waveX2, waveLowY),
                new PointF(waveX1, wavePeakY),
        };

        select.add(second7);

        MaskLayer maskLayer7 = new MaskLayer(select);

        layers.add(maskLayer7);

        select = new ArrayList<>();

        // Layer 8 uses the same frame and inset geometry as layers 4 and 6, with a hexagon
        // decoration.
        PointF[] frame8 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
        };
        select.add(frame8);

        PointF[] inset8 = new PointF[]{
                new PointF(insetX1, insetY1),
                new PointF(insetX1, insetY2),
                new PointF(insetX2, insetY2),
                new PointF(insetX2, insetY1)
        };
        select.add(inset8);

        MaskLayer maskLayer8 = new MaskLayer(select);
        maskLayer8.decorations.add(new IntSize(1, R.drawable.mask_hexagon));
        maskLayer8.setIndex(1);

        layers.add(maskLayer8);


        select = new ArrayList<>();
        // Layer 9 has a slanted seam from halfY on the left edge to thirdY on the right edge. Both
        // polygons list the same two seam end points.
        PointF[] first9 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, halfY),
                new PointF(maxX, thirdY),
                new PointF(maxX, maxY)
        };

        // With a height of 900, the seam of layer 9 runs from y 450 at the left edge to y 300 at
        // the right edge.
        select.add(first9);

        PointF[] second9 = new PointF[]{
                new PointF(offsetX, halfY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, thirdY)
        };
        select.add(second9);

        MaskLayer maskLayer9 = new MaskLayer(select);

        layers.add(maskLayer9);

        select = new ArrayList<>();

        // twoThirdsY is also used by layer 11, so layers 10 and 11 both end at the same right-edge
        // height.
        float twoThirdsY = maxY * 0.6666667f;
        PointF[] first10 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, twoThirdsY),
                new PointF(maxX, twoThirdsY),
                new PointF(maxX, maxY)
        };

        select.add(first10);

        // Layer 10 splits at twoThirdsY. A height of 900 puts the seam near 600, which leaves
        // second10 about twice as tall as first10.
        PointF[] second10 = new PointF[]{
                new PointF(offsetX, twoThirdsY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, twoThirdsY)
        };
        select.add(second10);

        MaskLayer maskLayer10 = new MaskLayer(select);

        layers.add(maskLayer10);

        select = new ArrayList<>();
        // Layer 11 slants the other way, from thirdY on the left edge to twoThirdsY on the right
        // edge.
        PointF[] first11 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, thirdY),
                new PointF(maxX, twoThirdsY),
                new PointF(maxX, maxY)
        };

        // With a height of 900, first11 runs from y 300 at the left edge to y 600 at the right
        // edge. It is wider at the left than at the right.
        select.add(first11);

        PointF[] second11 = new PointF[]{
                new PointF(offsetX, thirdY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, twoThirdsY)
        };
        select.add(second11);

        MaskLayer maskLayer11 = new MaskLayer(select);

        layers.add(maskLayer11);

        select = new ArrayList<>();
        PointF[] frame12 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY)
        };
        select.add(frame12);

        // Layer 12 has a small inset from 0.6 to about 0.9333 on both axes, for example 540 to 840
        // on a 900-pixel side. No decoration is added to this layer.
        float insetY3 = maxY * 0.6f;
        float insetY4 = maxY * 0.9333333f;
        float insetX4 = maxX * 0.9333333f;
        // The inset's left edge reuses x60 from layer 3, so it moves if that value changes. With a
        // width of 900, the inset runs from x 540 to about 840.
        PointF[] inset12 = new PointF[]{
                new PointF(x60, insetY3),
                new PointF(x60, insetY4),
                new PointF(insetX4, insetY4),
                new PointF(insetX4, insetY3)
        };
        select.add(inset12);

        MaskLayer maskLayer12 = new MaskLayer(select);
        maskLayer12.setIndex(1);

        layers.add(maskLayer12);


        select = new ArrayList<>();
        // Layer 13 splits vertically at a third of the width. With a width of 900, first13 covers
        // x 0 to 300 and second13 covers x 300 to 900.
        float thirdX = maxX * 0.3333333f;
        PointF[] first13 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(thirdX, offsetY),
                new PointF(thirdX, maxY),
        };

        select.add(first13);

        PointF[] second13 = new PointF[]{
                new PointF(thirdX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(thirdX, maxY),
        };
        select.add(second13);

        MaskLayer maskLayer13 = new MaskLayer(select);

        layers.add(maskLayer13);


        select = new ArrayList<>();
        // twoThirdsX is shared by layers 14, 15 and 16. Changing it moves the slanted seams and
        // the vertical seam of layer 15 together.
        float twoThirdsX = maxX * 0.6666667f;
        // The seam of layer 14 runs from thirdX at y 0 to twoThirdsX at maxY. Layer 16 reverses
        // this direction.
        PointF[] first14 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(thirdX, offsetY),
                new PointF(twoThirdsX, maxY)
        };
        select.add(first14);
        PointF[] second14 = new PointF[]{
                new PointF(thirdX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(twoThirdsX, maxY)
        };
        select.add(second14);

        MaskLayer maskLayer14 = new MaskLayer(select);

        layers.add(maskLayer14);


        select = new ArrayList<>();
        // Layer 15 mirrors layer 13 with its seam at two thirds of the width. With a width of 900,
        // the seam sits near x 600.
        PointF[] first15 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(twoThirdsX, offsetY),
                new PointF(twoThirdsX, maxY)
        };
        select.add(first15);
        PointF[] second15 = new PointF[]{
                new PointF(twoThirdsX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(twoThirdsX, maxY)
        };
        select.add(second15);

        MaskLayer maskLayer15 = new MaskLayer(select);

        layers.add(maskLayer15);


        select = new ArrayList<>();
        // With a width of 900, the seam of layer 16 runs from x 600 at the top edge, where y is 0,
        // to x 300 at maxY. It is the mirror of layer 14.
        PointF[] first16 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(twoThirdsX, offsetY),
                new PointF(thirdX, maxY)
        };
        select.add(first16);
        PointF[] second16 = new PointF[]{
                new PointF(twoThirdsX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, maxY),
                new PointF(thirdX, maxY)
        };
        select.add(second16);

        MaskLayer maskLayer16 = new MaskLayer(select);

        layers.add(maskLayer16);

    }
}
