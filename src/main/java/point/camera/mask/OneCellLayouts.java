/*
 * Fills the layers list inherited from BaseLayout with single-cell MaskLayer objects sized to the
 * given frame. The first layer is plain and each later one carries one drawable decoration. The
 * constructor repeats one block per layer: it makes a fresh list holding one four-corner array,
 * wraps it in a MaskLayer, adds an IntSize to that layer's decorations where needed, then appends
 * the layer. A layer is told apart only by its position in layers, so the block order fixes which
 * drawable sits at which index.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import skdgg.point.camera.R;

/**
 * Twelve layers, each made of a single cell that covers the whole width by height frame. The
 * corners are identical in every layer, so layers differ only in their decorations. Nothing checks
 * the arguments, and a width or height of 0 gives every layer a zero-area cell.
 */
public class OneCellLayouts extends BaseLayout {
    /**
     * Width and height are ints, and each product such as 1.0f * width widens them to float, so
     * the corners carry the frame size exactly for sizes up to 2^24.
     */
    public OneCellLayouts(int width, int height) {
        super();

        // super() has already run, so this replaces any list the base constructor may have left in
        // layers.
        layers = new ArrayList<>();

        // Layer 0 is the only layer with no decoration.
        List<PointF[]> points = new ArrayList<>();
        // The corners run (0,0), (0,h), (w,h), (w,0), down the left edge and back up the right
        // edge; for 1080 by 1920 that is (0,0), (0,1920), (1080,1920), (1080,0).
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        // The layer is built from a list holding one array, so it has exactly one cell; being
        // appended first, it sits at index 0.
        MaskLayer layer = new MaskLayer(points);
        layers.add(layer);

        // Each layer builds its own list and its own PointF objects, so no two layers share an
        // array or a point.
        points = new ArrayList<>();
        // Every later block copies these corners by hand, so changing the frame shape means
        // editing all the blocks alike.
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        // From here on, every layer gets exactly one decoration. Each decoration pairs 0 with a
        // drawable resource, and only the resource changes from layer to layer.
        layer = new MaskLayer(points);
        // The entry goes in before the layer is appended; this layer lands at index 1, and each
        // later block sits one index higher.
        layer.decorations.add(new IntSize(0, R.drawable.mask_butterfly));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_cloud));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_clover));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_leaf));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),

        });
        layer = new MaskLayer(points);
        // The blank line before the closing brace has no effect; the array still holds the same
        // four corners, and this layer lands at index 5.
        layer.decorations.add(new IntSize(0, R.drawable.mask_left_foot));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_diamond));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_hexagon));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_heart));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        layer.decorations.add(new IntSize(0, R.drawable.mask_paw));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        // Index 10 uses the circle drawable; the ids come from the generated R class of
        // skdgg.point.camera, so renaming a drawable breaks this file at compile time.
        layer.decorations.add(new IntSize(0, R.drawable.mask_circle));
        layers.add(layer);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.0f * width, 1.0f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(1.0f * width, 0.0f * height),
        });
        layer = new MaskLayer(points);
        // The final block, at index 11; adding a block after it gives index 12 without moving any
        // existing layer, while inserting one earlier shifts every later index.
        layer.decorations.add(new IntSize(0, R.drawable.mask_twitter));
        layers.add(layer);
    }
}
