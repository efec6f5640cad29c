/*
 * Reads system properties to choose between opening the main screen and opening the collage editor
 * with a count of pictures and a kind. The chosen activity is driven through its lifecycle, and
 * its window's root view is drawn into an ARGB_8888 bitmap of the same size. That bitmap is
 * written as PNG. Pictures.serve runs first, before either activity is built.
 */
package app.point.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.point.camera.collage.CollageActivity;

/**
 * Starts the app under Robolectric, its host here, and writes a PNG of the screen. The media-store
 * stand-in serves the pictures of -Dpictures. With -Dcollage=N the collage editor opens on the
 * first N of them (-Dkind=scrapbook or shape for those kinds), as the gallery would open it.
 * Run: mvn -B test -Dtest=LaunchApp -Dpictures=DIR [-Dcollage=N] [-Dkind=KIND] [-Dscreenshot=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Pictures.serve(new File(System.getProperty("pictures", "pictures")));
        // An unset or non-numeric collage value gives 0, which opens MainActivity instead.
        int collage = Integer.getInteger("collage", 0);
        Activity activity;
        if (collage > 0) {
            // Any kind other than scrapbook or shape, including the default grid, passes false for
            // both flags.
            String kind = System.getProperty("kind", "grid");
            // setup() moves the activity through create, start and resume, so its views exist and
            // are laid out before the screen is drawn.
            activity = Robolectric.buildActivity(CollageActivity.class,
                    Pictures.collageIntent(collage, kind.equals("scrapbook"), kind.equals("shape"))).setup().get();
        } else {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        View screen = activity.getWindow().getDecorView();
        // The size is the laid-out size of the root view under the w360dp-h640dp qualifier.
        // createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
