/*
 * Checks the collage layout families on a 600×800 frame. Each numbered family must expose at least
 * one layer, every layer must hold exactly that many polygons, and every corner must lie within
 * the frame. CompositionGrid keeps its layers in decorations instead of layers, and getLayers must
 * return that list.
 */
package point.camera.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutFamiliesTest {
    static final int W = 600, H = 800;

    /**
     * Every layer of the family has the given number of cells, each a polygon inside the frame.
     */
    static void assertFamily(BaseLayout layout, int cells) {
        List<MaskLayer> layers = layout.getLayers();
        assertFalse(layers.isEmpty());
        for (MaskLayer layer : layers) {
            assertEquals(cells, layer.polygons.size());
            // polygons is read as raw objects and cast, so each entry must be a PointF array.
            for (Object polygon : layer.polygons) {
                for (PointF p : (PointF[]) polygon) {
                    // Half a pixel of slack lets corners computed in float land just outside 0,
                    // 600 or 800.
                    assertTrue(p.x >= -0.5f && p.x <= W + 0.5f && p.y >= -0.5f && p.y <= H + 0.5f);
                }
            }
        }
    }

    @Test
    public void eachFamilyHoldsTheCellsOfItsPhotoCount() {
        assertFamily(new OneCellLayouts(W, H), 1);
        assertFamily(new TwoCellLayouts(W, H), 2);
        assertFamily(new ThreeCellLayouts(W, H), 3);
        assertFamily(new FourCellLayouts(W, H), 4);
        assertFamily(new FiveCellLayouts(W, H), 5);
        assertFamily(new SixCellLayouts(W, H), 6);
        assertFamily(new SevenCellLayouts(W, H), 7);
        assertFamily(new EightCellLayouts(W, H), 8);
        assertFamily(new NineCellLayouts(W, H), 9);
        assertFamily(new TenCellLayouts(W, H), 10);
    }

    @Test
    public void layersAreReadUnderEitherName() {
        OneCellLayouts underLayers = new OneCellLayouts(W, H);
        // Identity, not equality: getLayers hands out the field itself.
        assertTrue(underLayers.getLayers() == underLayers.layers);
        CompositionGrid underDecorations = new CompositionGrid(W, H);
        // layers stays null here, so code that reads the field directly would find no cells for
        // this kind.
        assertTrue(underDecorations.layers == null);
        assertTrue(underDecorations.getLayers() == underDecorations.decorations);
        // The framed kind's starting places: one to nine cells a layer.
        for (MaskLayer layer : underDecorations.getLayers()) {
            assertTrue(layer.polygons.size() >= 1 && layer.polygons.size() <= 9);
        }
    }
}
