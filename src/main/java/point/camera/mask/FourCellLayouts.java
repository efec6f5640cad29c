/*
 * Builds, in its constructor, a fixed list of eighteen mask layers for a width by height area,
 * each made of four polygons given as PointF vertex arrays. Every coordinate is a fraction of
 * width or height held in a local float. One select list collects the four arrays of the current
 * layer before they are wrapped in a MaskLayer and appended to layers. Many fractions, such as
 * halfX, thirdX, twoThirdsY and splitX2, are shared by several layers, so changing one moves the
 * seams of every layer that uses it. Several layers are 180 degree turns of others about the
 * centre.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds mask layers of four polygons each. In every layer the four polygons tile the whole width
 * by height area, and shared corners come from the same variables so the seams line up. A changed
 * fraction should go through its variable rather than a new literal. Each block appends one layer,
 * so list position follows block order.
 */
public class FourCellLayouts extends BaseLayout {
    /**
     * Width and height are not checked, and zero collapses every vertex onto (0, 0). The offsets
     * are always 0. C1 uses a literal 0f instead of offsetX, so a different offset factor would
     * not move that vertex.
     */
    public FourCellLayouts(int width, int height) {
        // Assigns a new list to layers before anything is added, so the constructor starts from an
        // empty list. Afterwards index 0 holds layer 1 and index 17 holds layer 18.
        layers = new ArrayList<>();
        new ArrayList<>();

        // select always refers to the list of the layer being built. It is reassigned after each
        // MaskLayer is created and is never cleared.
        List<PointF[]> select = new ArrayList<>();

        // maxX and maxY are the far edges as floats, so an 800 by 600 area gives 800f and 600f.
        // Every later fraction is taken of these two values.
        float maxX = width * 1f;
        float maxY = height * 1f;

        // Every polygon's near bounds use offsetX and offsetY and its far bounds use maxX and
        // maxY, so together the polygons span offsetX to maxX and offsetY to maxY.
        float offsetX = width * 0f;
        float offsetY = height * 0f;

        // halfX and halfY are reused in layers 1, 2, 3, 8 and 18. For 800 by 600 they are 400 and
        // 300.
        float halfX = maxX * 0.5f;
        float halfY = maxY * 0.5f;

        // Layer 1 is a 2 by 2 grid split at halfX and halfY.
        PointF[] A1 = new PointF[]{
                new PointF(offsetX, halfY),
                new PointF(halfX, halfY),
                new PointF(halfX, offsetY),
                new PointF(offsetX, offsetY)
        };
        // A1 spans 0 to halfX and 0 to halfY. A2 lies beyond it in y, A3 beyond it in x, and A4
        // takes the far corner, so the list runs down the left column and then the right.
        select.add(A1);

        PointF[] A2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(halfX, maxY),
                new PointF(halfX, halfY),
                new PointF(offsetX, halfY),
        };

        select.add(A2);

        PointF[] A3 = new PointF[]{
                new PointF(halfX, halfY),
                new PointF(maxX, halfY),
                new PointF(maxX, offsetY),
                new PointF(halfX, offsetY)

        };

        select.add(A3);

        PointF[] A4 = new PointF[]{
                new PointF(halfX, maxY),
                new PointF(halfX, halfY),
                new PointF(maxX, halfY),
                new PointF(maxX, maxY)
        };
        // (halfX, halfY) appears in all four arrays and is the only point common to the whole of
        // layer 1.
        select.add(A4);
        MaskLayer maskLayer1 = new MaskLayer(select);
        // maskLayer1 is appended first, so it sits at index 0 of layers.
        layers.add(maskLayer1);

        // A new list is made for each layer, so each MaskLayer gets its own list instance.
        select = new ArrayList<>();

        // Layer 2 is four equal vertical strips. A width of 800 gives seams at 200, 400 and 600.
        float quarterX = maxX * 0.25f;
        // B1 to B4 each span a quarter of the width at full height. Neighbouring strips read the
        // same variable on their shared edge, so quarterX, halfX and threeQuarterX each fix
        // exactly one seam.
        float threeQuarterX = maxX * 0.75f;

        PointF[] B1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(quarterX, maxY),
                new PointF(quarterX, offsetY),
                new PointF(offsetX, offsetY),
        };
        select.add(B1);

        PointF[] B2 = new PointF[]{
                new PointF(quarterX, maxY),
                new PointF(halfX, maxY),
                new PointF(halfX, offsetY),
                new PointF(quarterX, offsetY),
        };
        select.add(B2);

        PointF[] B3 = new PointF[]{
                new PointF(halfX, maxY),
                new PointF(threeQuarterX, maxY),
                new PointF(threeQuarterX, offsetY),
                new PointF(halfX, offsetY),
        };
        select.add(B3);

        PointF[] B4 = new PointF[]{
                new PointF(threeQuarterX, maxY),
                new PointF(maxX, maxY),
                new PointF(maxX, offsetY),
                new PointF(threeQuarterX, offsetY),
        };
        select.add(B4);
        MaskLayer maskLayer2 = new MaskLayer(select);
        layers.add(maskLayer2);

        select = new ArrayList<>();
        // These float literals are close to 1/3 and 2/3 but not equal to them. A width of 900
        // therefore gives values a hair away from 300 and 600, and seams still close only because
        // both neighbours read the same variable.
        float thirdY = maxY * 0.3333333f;
        float thirdX = maxX * 0.3333333f;
        float twoThirdsY = maxY * 0.6666667f;
        float twoThirdsX = maxX * 0.6666667f;
        // Layer 3 is a pinwheel. All four polygons meet at (halfX, halfY), and each cut runs from
        // there to a point one third along an edge, such as (thirdX, maxY) between C1 and C2.
        PointF[] C1 = new PointF[]{
                new PointF(0f, maxY),
                new PointF(offsetX, thirdY),
                new PointF(halfX, halfY),
                new PointF(thirdX, maxY),
        };
        // C1 runs from the (0, maxY) corner down the left edge to thirdY, in to the centre, and
        // out to (thirdX, maxY). C3 takes the left edge below thirdY, so the two share the cut
        // from (0, thirdY) to the centre.
        select.add(C1);

        PointF[] C2 = new PointF[]{
                new PointF(thirdX, maxY),
                new PointF(maxX, maxY),
                new PointF(maxX, twoThirdsY),
                new PointF(halfX, halfY),
        };
        // C2 and C4 share the cut from the centre to (maxX, twoThirdsY). For 900 by 600 the four
        // cuts end near (0, 200), (300, 600), (900, 400) and (600, 0).
        select.add(C2);

        PointF[] C3 = new PointF[]{
                new PointF(halfX, halfY),
                new PointF(twoThirdsX, offsetY),
                new PointF(offsetX, offsetY),
                new PointF(offsetX, thirdY),

        };
        // C3 and C4 share the cut to (twoThirdsX, 0). Each of the four cuts lands one third of an
        // edge away from a different corner, which gives the turning pattern.
        select.add(C3);

        PointF[] C4 = new PointF[]{
                new PointF(twoThirdsX, offsetY),
                new PointF(maxX, offsetY),
                new PointF(maxX, twoThirdsY),
                new PointF(halfX, halfY),

        };
        select.add(C4);
        MaskLayer maskLayer3 = new MaskLayer(select);
        layers.add(maskLayer3);

        select = new ArrayList<>();
        // Both cross points lie on the line from (thirdX, 0) to (twoThirdsX, maxY), where x is 1/3
        // + y/3 of the width. That gives 1/3 + 0.5333/3 ≈ 0.5111 and 1/3 + 0.4667/3 ≈ 0.4889. The
        // left and right halves therefore meet along that one line, and moving either point off it
        // opens a gap or an overlap. The two short cuts are parallel, each changing by 0.1333 of
        // the height over 0.5111 of the width, and they meet the line at staggered points.
        float crossX1 = maxX * 0.5111083f;
        float crossY1 = maxY * 0.5333334f;
        float crossX2 = maxX * 0.4888892f;
        float crossY2 = maxY * 0.4666667f;
        // D1 is bounded by the left edge from twoThirdsY to maxY, the short cut to the first cross
        // point, and the long line up to (twoThirdsX, maxY). D2 uses the same cross point, so the
        // two meet exactly on that cut.
        PointF[] D1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, twoThirdsY),
                new PointF(crossX1, crossY1),
                new PointF(twoThirdsX, maxY)

        };
        select.add(D1);
        // D2 lists its vertices starting at the cross point. The start vertex and direction vary
        // from polygon to polygon in this file.
        PointF[] D2 = new PointF[]{
                new PointF(crossX1, crossY1),
                new PointF(thirdX, offsetY),
                new PointF(offsetX, offsetY),
                new PointF(offsetX, twoThirdsY),


        };
        select.add(D2);
        // D3 and D4 meet on the cut from (crossX2, crossY2) to (maxX, thirdY), the right-hand half
        // of the stagger.
        PointF[] D3 = new PointF[]{
                new PointF(twoThirdsX, maxY),
                new PointF(maxX , maxY),
                new PointF(maxX , thirdY),
                new PointF(crossX2, crossY2),

        };
        select.add(D3);
        // D4 holds the y = 0 side from thirdX to maxX, climbing the long line only as far as the
        // second cross point before cutting across to (maxX, thirdY).
        PointF[] D4 = new PointF[]{
                new PointF(maxX ,  offsetY),
                new PointF(thirdX,  offsetY),
                new PointF(crossX2, crossY2),
                new PointF(maxX , thirdY),

        };
        select.add(D4);
        MaskLayer maskLayer4 = new MaskLayer(select);
        layers.add(maskLayer4);

        select = new ArrayList<>();
        // The slant points lie on the same line as in layer 4: 1/3 + (2/3)/3 ≈ 0.5556 at
        // twoThirdsY and 1/3 + (1/3)/3 ≈ 0.4444 at thirdY. E1 takes everything on the left of that
        // line. E2, E3 and E4 cut the rest into three bands at the thirds.
        float slantX1 = maxX * 0.5555558f;
        float slantX2 = maxX * 0.4444417f;
        // E1's only slanted edge is the long line from layer 4, so E1 covers the same area as D1
        // and D2 together.
        PointF[] E1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, offsetY),
                new PointF(thirdX,  offsetY),
                new PointF(twoThirdsX, maxY)

        };
        select.add(E1);
        // E2, E3 and E4 are closed by horizontal cuts at twoThirdsY and thirdY. Each cut must end
        // at slantX1 or slantX2 to touch E1's slanted edge exactly.
        PointF[] E2 = new PointF[]{
                new PointF(twoThirdsX, maxY),
                new PointF(maxX ,  maxY),
                new PointF(maxX , twoThirdsY),
                new PointF(slantX1,  twoThirdsY),


        };
        select.add(E2);
        PointF[] E3 = new PointF[]{
                new PointF(maxX , twoThirdsY),
                new PointF(maxX , thirdY),
                new PointF(slantX2,  thirdY),
                new PointF(slantX1,  twoThirdsY),

        };
        select.add(E3);
        PointF[] E4 = new PointF[]{
                new PointF(maxX ,  offsetY),
                new PointF(thirdX,  offsetY),
                new PointF(slantX2,  thirdY),
                new PointF(maxX , thirdY),

        };
        select.add(E4);
        MaskLayer maskLayer5 = new MaskLayer(select);
        layers.add(maskLayer5);

        select = new ArrayList<>();
        // Layer 6 is two corner squares with a side of 0.375, plus two pentagons that share the
        // diagonal from (stepX1, stepY2) to (stepX2, stepY1). A width of 800 gives 300 for stepX1
        // and 500 for stepX2.
        float stepY2 = maxY * 0.625f;
        // stepX2 and stepY2 are 1 minus stepX1 and stepY1, which makes the layer symmetric about
        // the centre. On 800 by 600 the corner pieces are 300 by 225, so they are squares only
        // when width equals height.
        float stepX1 = maxX * 0.375f;
        float stepX2 = maxX * 0.625f;
        float stepY1 = maxY * 0.375f;
        // F1 is the corner piece at (0, maxY) and F2 the one at (maxX, 0). Each touches the shared
        // diagonal only at one of its end points.
        PointF[] F1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, stepY2),
                new PointF(stepX1,  stepY2),
                new PointF(stepX1,  maxY)

        };
        select.add(F1);
        PointF[] F2 = new PointF[]{
                new PointF(maxX , offsetY),
                new PointF(stepX2, offsetY),
                new PointF(stepX2,  stepY1),
                new PointF(maxX , stepY1),


        };
        select.add(F2);
        // F3 covers the (0, 0) corner. It runs along the left edge to stepY2, across to the
        // diagonal, down it to (stepX2, stepY1) and back along y = 0.
        PointF[] F3 = new PointF[]{
                new PointF(offsetX, offsetY),
                new PointF(offsetX, stepY2),
                new PointF(stepX1, stepY2),
                new PointF(stepX2, stepY1),
                new PointF(stepX2, offsetY),

        };
        select.add(F3);
        // F4 is filled slot by slot. All five slots must be assigned, because an unset slot stays
        // null inside the array added to select.
        PointF[] F4 = new PointF[5];
        // F4 walks the same diagonal as F3 in reverse, from (stepX2, stepY1) to (stepX1, stepY2),
        // then closes through the (maxX, maxY) corner.
        F4[0] = new PointF(maxX, stepY1);
        F4[1] = new PointF(stepX2, stepY1);
        F4[2] = new PointF(stepX1, stepY2);
        F4[3] = new PointF(stepX1, maxY);
        F4[4] = new PointF(maxX, maxY);
        select.add(F4);

        MaskLayer maskLayer6 = new MaskLayer(select);
        layers.add(maskLayer6);

        select = new ArrayList<>();
        // Layer 7 mirrors layer 6. Its squares sit at the (0, 0) and (maxX, maxY) corners, and its
        // pentagons share the diagonal from (stepX1, stepY1) to (stepX2, stepY2).
        PointF[] G1 = new PointF[]{
                new PointF(offsetX, stepY1),
                new PointF(offsetX, offsetY),
                new PointF(stepX1,  offsetY),
                new PointF(stepX1,  stepY1)

        };
        // G1 is the stepX1 by stepY1 piece at (0, 0) and G2 the matching piece at (maxX, maxY).
        // They swap corners with F1 and F2 while reusing the same four step values.
        select.add(G1);
        PointF[] G2 = new PointF[]{
                new PointF(maxX , maxY),
                new PointF(stepX2, maxY),
                new PointF(stepX2,  stepY2),
                new PointF(maxX , stepY2),


        };
        select.add(G2);
        // G3 and G4 run the diagonal in opposite directions, and each pentagon takes one of the
        // two corners the squares leave free.
        PointF[] G3 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, stepY1),
                new PointF(stepX1, stepY1),
                new PointF(stepX2, stepY2),
                new PointF(stepX2, maxY ),

        };
        select.add(G3);
        PointF[] G4 = new PointF[]{
                new PointF(maxX , offsetY),
                new PointF(maxX, stepY2),
                new PointF(stepX2, stepY2),
                new PointF(stepX1, stepY1),
                new PointF(stepX1,  offsetY),
        };
        select.add(G4);

        MaskLayer maskLayer7 = new MaskLayer(select);
        layers.add(maskLayer7);

        select = new ArrayList<>();
        // Layer 8 has two columns split at halfX. The left column splits at thirdY and the right
        // column at twoThirdsY.
        PointF[] H1 = new PointF[]{
                new PointF(offsetX, thirdY),
                new PointF(halfX,thirdY),
                new PointF(halfX, offsetY),
                new PointF(offsetX, offsetY)
        };
        // With a 600 height the left column splits near 200 and the right column near 400. No
        // horizontal seam crosses halfX, so only halfX is shared between the two columns.
        select.add(H1);
        PointF[] H2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(halfX,maxY),
                new PointF(halfX, thirdY),
                new PointF(offsetX, thirdY),
        };
        select.add(H2);

        PointF[] H3 = new PointF[]{
                new PointF(halfX, maxY),
                new PointF(maxX,maxY),
                new PointF(maxX, twoThirdsY),
                new PointF(halfX, twoThirdsY),
        };
        select.add(H3);
        PointF[] H4 = new PointF[]{
                new PointF(maxX, twoThirdsY),
                new PointF(maxX,offsetY),
                new PointF(halfX, offsetY),
                new PointF(halfX, twoThirdsY),
        };
        select.add(H4);

        MaskLayer maskLayer8 = new MaskLayer(select);
        layers.add(maskLayer8);

        select = new ArrayList<>();
        // Layer 9 is a staggered 2 by 2 grid with the row seam at about 0.4583 of the height. The
        // lower row splits at splitX1 and the upper row at splitX2, so the vertical seams do not
        // line up. A width of 1200 gives 650 and 500.
        float splitX1 = maxX * 0.5416667f;
        // For a 600 height splitY is 275. Both rows meet on this one value, so I1 to I4 must all
        // use it.
        float splitY = maxY * 0.4583333f;
        float splitX2 = maxX * 0.4166667f;
        PointF[] I1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(splitX1,maxY),
                new PointF(splitX1, splitY),
                new PointF(offsetX, splitY)
        };
        select.add(I1);
        PointF[] I2 = new PointF[]{
                new PointF(splitX1, maxY),
                new PointF(maxX,maxY),
                new PointF(maxX, splitY),
                new PointF(splitX1, splitY),
        };
        select.add(I2);
        PointF[] I3 = new PointF[]{
                new PointF(offsetX, splitY),
                new PointF(offsetX,offsetY),
                new PointF(splitX2,offsetY),
                new PointF(splitX2, splitY),
        };
        select.add(I3);
        PointF[] I4 = new PointF[]{
                new PointF(maxX , splitY),
                new PointF(maxX,offsetY),
                new PointF(splitX2,offsetY),
                new PointF(splitX2, splitY),
        };
        select.add(I4);
        MaskLayer maskLayer9 = new MaskLayer(select);
        layers.add(maskLayer9);

        select = new ArrayList<>();
        // Layer 10 has one band from 0 to rowY1, about 0.5833 of the height. The rest is split
        // into three columns at the thirds.
        float rowY1 = maxY * 0.5833333f;
        // For a 600 height rowY1 is 350. J1 spans 0 to 350 at full width, and J2 to J4 share the
        // remaining 250 with seams at the thirds of the width.
        PointF[] J1 = new PointF[]{
                new PointF(offsetX, rowY1),
                new PointF(offsetX,offsetY),
                new PointF(maxX,offsetY),
                new PointF(maxX, rowY1),
        };
        select.add(J1);
        PointF[] J2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX,rowY1),
                new PointF(thirdX,rowY1),
                new PointF(thirdX, maxY),
        };
        select.add(J2);
        PointF[] J3 = new PointF[]{
                new PointF(thirdX, maxY),
                new PointF(twoThirdsX,maxY),
                new PointF(twoThirdsX, rowY1),
                new PointF(thirdX, rowY1),
        };
        select.add(J3);
        PointF[] J4 = new PointF[]{
                new PointF(twoThirdsX, maxY),
                new PointF(maxX ,maxY),
                new PointF(maxX , rowY1),
                new PointF(twoThirdsX, rowY1),
        };
        select.add(J4);
        MaskLayer maskLayer10 = new MaskLayer(select);
        layers.add(maskLayer10);

        select = new ArrayList<>();
        // Layer 11 has three columns from 0 to rowY2, about 0.4167 of the height, and one
        // full-width polygon below them.
        float rowY2 = maxY * 0.4166667f;
        // As a fraction rowY2 is 1 minus rowY1, giving 250 for a 600 height. This layer is layer
        // 10 turned 180 degrees about the centre, with the band moved to the far side and the
        // three columns to the near side.
        PointF[] K1 = new PointF[]{
                new PointF(offsetX, rowY2),
                new PointF(thirdX,rowY2),
                new PointF(thirdX, offsetY),
                new PointF(offsetX, offsetY),
        };
        select.add(K1);
        PointF[] K2 = new PointF[]{
                new PointF(thirdX, rowY2),
                new PointF(twoThirdsX,rowY2),
                new PointF(twoThirdsX, offsetY),
                new PointF(thirdX, offsetY),
        };
        select.add(K2);
        PointF[] K3 = new PointF[]{
                new PointF(twoThirdsX, rowY2),
                new PointF(maxX ,rowY2),
                new PointF(maxX , offsetY),
                new PointF(twoThirdsX, offsetY),
        };
        select.add(K3);
        PointF[] K4 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX, rowY2),
                new PointF(maxX ,rowY2),
                new PointF(maxX , maxY),
        };
        select.add(K4);
        MaskLayer maskLayer11 = new MaskLayer(select);
        layers.add(maskLayer11);

        select = new ArrayList<>();
        // Layer 12 has a full-height column up to colX, about 0.5833 of the width. The rest is
        // split into three rows at the thirds.
        float colX = maxX * 0.5833333f;
        // With a width of 1200, colX is 700. Layer 13 splits at splitX2, which is 500, or 1200
        // minus 700, so layers 12 and 13 are 180 degree turns of each other.
        PointF[] L1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(colX,maxY),
                new PointF(colX, offsetY),
                new PointF(offsetX, offsetY),
        };
        select.add(L1);
        PointF[] L2 = new PointF[]{
                new PointF(maxX, thirdY),
                new PointF(maxX ,offsetY),
                new PointF(colX, offsetY),
                new PointF(colX, thirdY)
        };
        select.add(L2);
        PointF[] L3 = new PointF[]{
                new PointF(maxX, thirdY),
                new PointF(colX ,thirdY),
                new PointF(colX, twoThirdsY),
                new PointF(maxX , twoThirdsY)
        };
        select.add(L3);
        PointF[] L4 = new PointF[]{
                new PointF(colX, maxY),
                new PointF(maxX ,maxY),
                new PointF(maxX , twoThirdsY),
                new PointF(colX, twoThirdsY)
        };
        select.add(L4);

        MaskLayer maskLayer12 = new MaskLayer(select);
        layers.add(maskLayer12);

        select = new ArrayList<>();
        // In layer 13, M1 covers splitX2 to maxX at full height. The strip to its left splits into
        // three rows at the thirds.
        PointF[] M1 = new PointF[]{
                new PointF(splitX2, offsetY),
                new PointF(splitX2,maxY),
                new PointF(maxX , maxY),
                new PointF(maxX , offsetY)
        };
        // M1 takes splitX2 from layer 9, so changing that value moves the split in both layers.
        select.add(M1);

        PointF[] M2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(splitX2,maxY),
                new PointF(splitX2, twoThirdsY),
                new PointF(offsetX, twoThirdsY)
        };
        select.add(M2);
        PointF[] M3 = new PointF[]{
                new PointF(splitX2, twoThirdsY),
                new PointF(splitX2,thirdY),
                new PointF(offsetX, thirdY),
                new PointF(offsetX, twoThirdsY)
        };
        select.add(M3);
        PointF[] M4 = new PointF[]{
                new PointF(splitX2, thirdY),
                new PointF(splitX2,offsetY),
                new PointF(offsetX, offsetY),
                new PointF(offsetX, thirdY)
        };
        select.add(M4);

        MaskLayer maskLayer13 = new MaskLayer(select);
        layers.add(maskLayer13);

        select = new ArrayList<>();
        // Layers 14 and 15 are 2 by 2 grids with off-centre crossings: (twoThirdsX, thirdY) here
        // and (thirdX, twoThirdsY) in the next layer.
        PointF[] N1 = new PointF[]{
                new PointF(twoThirdsX, thirdY),
                new PointF(twoThirdsX,offsetY),
                new PointF(offsetX, offsetY),
                new PointF(offsetX, thirdY)
        };
        // N1 and N4 are the short pieces below thirdY and N2 and N3 the tall ones above it. The
        // seam at twoThirdsX runs the full height.
        select.add(N1);
        PointF[] N2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(twoThirdsX,maxY),
                new PointF(twoThirdsX, thirdY),
                new PointF(offsetX , thirdY)
        };
        select.add(N2);
        PointF[] N3 = new PointF[]{
                new PointF(twoThirdsX, maxY),
                new PointF(maxX ,maxY),
                new PointF(maxX , thirdY),
                new PointF(twoThirdsX, thirdY)
        };
        select.add(N3);
        PointF[] N4 = new PointF[]{
                new PointF(twoThirdsX, offsetY),
                new PointF(maxX ,offsetY),
                new PointF(maxX , thirdY),
                new PointF(twoThirdsX, thirdY)
        };
        select.add(N4);

        MaskLayer maskLayer14 = new MaskLayer(select);
        layers.add(maskLayer14);
        select = new ArrayList<>();
        // Layer 15 is layer 14 turned 180 degrees. O1 to O4 keep the same order as N1 to N4: near
        // left, far left, far right, near right.
        PointF[] O1 = new PointF[]{
                new PointF(thirdX, twoThirdsY),
                new PointF(thirdX,offsetY),
                new PointF(offsetX, offsetY),
                new PointF(offsetX, twoThirdsY)
        };
        select.add(O1);
        PointF[] O2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(thirdX,maxY),
                new PointF(thirdX, twoThirdsY),
                new PointF(offsetX , twoThirdsY)
        };
        select.add(O2);
        PointF[] O3 = new PointF[]{
                new PointF(thirdX, maxY),
                new PointF(maxX ,maxY),
                new PointF(maxX , twoThirdsY),
                new PointF(thirdX, twoThirdsY)
        };
        select.add(O3);
        PointF[] O4 = new PointF[]{
                new PointF(thirdX, offsetY),
                new PointF(maxX ,offsetY),
                new PointF(maxX , twoThirdsY),
                new PointF(thirdX, twoThirdsY)
        };
        select.add(O4);

        MaskLayer maskLayer15 = new MaskLayer(select);
        layers.add(maskLayer15);

        select = new ArrayList<>();
        // In layer 16, P1 spans the full width from 0 to thirdY. Below it, the left two thirds
        // form one polygon and the right third splits at twoThirdsY.
        PointF[] P1 = new PointF[]{
                new PointF(offsetX, thirdY),
                new PointF(offsetX,offsetY),
                new PointF(maxX,offsetY),
                new PointF(maxX, thirdY),
        };
        // For 900 by 600, P1 is 900 by 200, P2 is 600 by 400, and P3 and P4 are each 300 by 200.
        // Together they cover 540000, the full area.
        select.add(P1);
        PointF[] P2 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(twoThirdsX,maxY),
                new PointF(twoThirdsX, thirdY),
                new PointF(offsetX , thirdY)
        };
        select.add(P2);
        PointF[] P3 = new PointF[]{
                new PointF(twoThirdsX, maxY),
                new PointF(maxX, maxY),
                new PointF(maxX, twoThirdsY),
                new PointF(twoThirdsX , twoThirdsY)
        };
        select.add(P3);
        PointF[] P4 = new PointF[]{
                new PointF(twoThirdsX, twoThirdsY),
                new PointF(twoThirdsX ,thirdY),
                new PointF(maxX , thirdY),
                new PointF(maxX, twoThirdsY)
        };
        select.add(P4);

        MaskLayer maskLayer16 = new MaskLayer(select);
        layers.add(maskLayer16);

        select = new ArrayList<>();
        // In layer 17, Q1 spans the full width from twoThirdsY to maxY. Above it, everything right
        // of thirdX is one polygon and the left third splits at thirdY.
        PointF[] Q1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX,twoThirdsY),
                new PointF(maxX,twoThirdsY),
                new PointF(maxX, maxY),
        };
        // Layer 17 is layer 16 turned 180 degrees about the centre. P1 maps to Q1, P2 to Q2, P3 to
        // Q4 and P4 to Q3, so list positions do not match piece for piece.
        select.add(Q1);
        PointF[] Q2 = new PointF[]{
                new PointF(maxX, twoThirdsY),
                new PointF(maxX,offsetY),
                new PointF(thirdX, offsetY),
                new PointF(thirdX , twoThirdsY)
        };
        select.add(Q2);
        PointF[] Q3 = new PointF[]{
                new PointF(offsetX, twoThirdsY),
                new PointF(thirdX, twoThirdsY),
                new PointF(thirdX, thirdY),
                new PointF(offsetX , thirdY)
        };
        select.add(Q3);
        PointF[] Q4 = new PointF[]{
                new PointF(offsetX, offsetY),
                new PointF(thirdX ,offsetY),
                new PointF(thirdX , thirdY),
                new PointF(offsetX, thirdY)
        };
        select.add(Q4);

        MaskLayer maskLayer17 = new MaskLayer(select);
        layers.add(maskLayer17);

        select = new ArrayList<>();
        // Layer 18 has full-width bands for the outer quarters of the height, and the middle half
        // is split at halfX. A height of 800 gives bands from 0 to 200 and from 600 to 800.
        float bandY1 = maxY * 0.75f;
        // Here the Y1 name holds the larger value, 0.75, and Y2 the smaller. This is the reverse
        // of stepY1 and stepY2 in layer 6.
        float bandY2 = maxY * 0.25f;
        PointF[] R1 = new PointF[]{
                new PointF(offsetX, maxY),
                new PointF(offsetX,bandY1),
                new PointF(maxX,bandY1),
                new PointF(maxX, maxY),
        };
        select.add(R1);
        PointF[] R2 = new PointF[]{
                new PointF(offsetX, bandY2),
                new PointF(offsetX,offsetY),
                new PointF(maxX,offsetY),
                new PointF(maxX, bandY2),
        };
        select.add(R2);
        PointF[] R3 = new PointF[]{
                new PointF(offsetX, bandY1),
                new PointF(offsetX,bandY2),
                new PointF(halfX,bandY2),
                new PointF(halfX, bandY1)
        };
        // R3 and R4 each cover half the width of the middle band. For 800 by 800 each is 400 by
        // 400.
        select.add(R3);
        PointF[] R4 = new PointF[]{
                new PointF(halfX, bandY1),
                new PointF(halfX,bandY2),
                new PointF(maxX,bandY2),
                new PointF(maxX, bandY1)
        };
        select.add(R4);

        MaskLayer maskLayer18 = new MaskLayer(select);
        // maskLayer18 is appended last, at index 17, and nothing follows it, so the constructor
        // always leaves exactly eighteen layers.
        layers.add(maskLayer18);



    }
}
