/*
 * Starts the app: three buttons open the gallery fragment for a grid, scrapbook or shape collage,
 * each with its own pair of kind flags, and a fourth shows the help dialog. When launched by a
 * send or view intent, a UriPathResolver resolves the intent, and its listener starts the collage
 * editor with resolver.imagePath as EXTRA_IMAGE_PATH.
 */
package app.point.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.point.camera.collage.CollageActivity;
import app.point.camera.collage.GalleryFragmentHelper;
import app.point.camera.qr.UriPathResolver;
import app.point.camera.utils.NetworkHelper;
import skdgg.point.camera.R;

/**
 * The start: a button for each kind of collage opens the gallery for it, and one shows the help
 * page. Started with a picture from another app, it opens the collage on that picture.
 */
public class MainActivity extends AppCompatActivity {
    View horListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        horListView = findViewById(R.id.hor_list_view);
        findViewById(R.id.button_grid).setOnClickListener(v -> openGallery(false, false));
        findViewById(R.id.button_scrapbook).setOnClickListener(v -> openGallery(true, false));
        findViewById(R.id.button_shape).setOnClickListener(v -> openGallery(false, true));
        findViewById(R.id.button_help).setOnClickListener(v -> NetworkHelper.showHelpDialog(this));

        String action = getIntent().getAction();
        // savedInstanceState is null only on the first creation, so re-creating the activity, for
        // example on rotation, doesn't start a second collage for the same intent.
        if (savedInstanceState == null && (Intent.ACTION_SEND.equals(action) || Intent.ACTION_VIEW.equals(action))) {
            final UriPathResolver resolver = new UriPathResolver(this);
            // The lambda reads resolver.imagePath when the listener runs, not when it is
            // registered.
            resolver.setListener(() -> startActivity(new Intent(this, CollageActivity.class)
                    .putExtra(CollageActivity.EXTRA_IMAGE_PATH, resolver.imagePath)));
            resolver.handleIntent(getIntent());
        }
    }

    void openGallery(boolean scrapBook, boolean shape) {
        GalleryFragmentHelper.showGalleryFragment(this, R.id.gallery_container, false, horListView)
                .setCollageKind(scrapBook, shape);
        // The horizontal list is made invisible once the gallery is shown; the helper is handed
        // the same view.
        horListView.setVisibility(View.INVISIBLE);
    }
}
