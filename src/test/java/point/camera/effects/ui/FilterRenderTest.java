/*
 * Checks FilterFragment.render. Default AdjustParams must leave a photo pixel-identical. Each of
 * nine sliders, each non-zero mode and layer, and each non-zero alignment of a zoomed picture must
 * change it.
 */
package point.camera.effects.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.point.camera.common.AdjustParams;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterRenderTest {
    static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Red rises 4 per column and green falls 5 per row, from rgb(60,200,120) at (0,0)
                // to rgb(216,55,120) at (39,29). No two pixels match, so any shift shows in
                // sameAs.
                bitmap.setPixel(x, y, Color.rgb(60 + 4 * x, 200 - 5 * y, 120));
            }
        }
        return bitmap;
    }

    @Test
    public void neutralSettingsKeepThePhotoAndEachSettingChangesIt() {
        Bitmap photo = photo();
        assertTrue(FilterFragment.render(photo, new AdjustParams()).sameAs(photo));
        FilterFragment panel = new FilterFragment();
        for (int setting = 0; setting < 9; setting++) {
            // Fresh params for every setting, so a failure names a single slider.
            panel.params = new AdjustParams();
            // Settings 5 and 6 are moved to 40 and the rest to 80.
            panel.setSlider(setting, setting == 5 || setting == 6 ? 40 : 80);
            assertFalse("slider " + setting, FilterFragment.render(photo, panel.params).sameAs(photo));
        }
        for (int choice = 1; choice < 4; choice++) {
            AdjustParams params = new AdjustParams();
            params.mode = choice;
            assertFalse(FilterFragment.render(photo, params).sameAs(photo));
        }
        for (int choice = 1; choice < 3; choice++) {
            AdjustParams params = new AdjustParams();
            params.layer = choice;
            assertFalse(FilterFragment.render(photo, params).sameAs(photo));
        }
        // The pivot moves what a zoom keeps in place.
        AdjustParams zoomed = new AdjustParams();
        zoomed.setScale(80);
        // The default alignment's zoomed result is the reference each alignment from 1 to 4 must
        // differ from.
        Bitmap centred = FilterFragment.render(photo, zoomed);
        for (int choice = 1; choice < 5; choice++) {
            zoomed.alignment = choice;
            assertFalse(FilterFragment.render(photo, zoomed).sameAs(centred));
        }
    }
}
