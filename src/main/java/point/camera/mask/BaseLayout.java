/*
 * Holds a layout's mask-layer list. lockedScaleFactor is static and public, so one value is shared
 * by every instance and by any code that changes it.
 */
package point.camera.mask;

import java.util.List;

/**
 * Base of the layout families. A subclass fills one list of mask layers, some under the name
 * layers and some under decorations; getLayers gives whichever of the two was filled.
 */
public class BaseLayout {
    /**
     * A bounds-locked photo is shown at this share of the size that fits its area.
     */
    public static float lockedScaleFactor = 0.8f;

    public List<MaskLayer> layers;
    public List<MaskLayer> decorations;

    /**
     * layers wins when both lists are set; null comes back only when neither is.
     */
    public List<MaskLayer> getLayers() {
        return layers != null ? layers : decorations;
    }
}
