/*
 * Receives the outcome of loading text layers for the collage screen. On both cancel and success
 * it marks layers as loaded, removes the loading view from the main layout and asks the editor to
 * redraw. On success each layer is first mapped through the editor's current matrix and then
 * stored as the activity's text layers.
 */
package app.point.camera.collage;


import java.util.ArrayList;

import skdgg.point.camera.R;
import app.point.camera.item.FontListCallback;
import app.point.camera.item.TextLayer;

class CollageLoadListener implements FontListCallback {
    final CollageActivity activity;
    CollageLoadListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onCancel() {
        this.activity.layersLoaded = true;
        // The main layout is looked up lazily, so removing the loading view works even if no
        // earlier code cached it.
        if (this.activity.mainLayout == null) {
            this.activity.mainLayout = this.activity.findViewById(R.id.collage_main_layout);
        }
        this.activity.mainLayout.removeView(this.activity.loadingView);
        this.activity.editorState.postInvalidate();
    }

    @Override
    public void onFontsReady(ArrayList<TextLayer> list) {
        // Transforms are applied before the list is published, so the redraw queued below already
        // sees layers placed by the editor matrix.
        for(TextLayer layer : list) {
            layer.updateTransform(this.activity.editorState.matrix);
        }
        this.activity.textLayers = list;
        this.activity.layersLoaded = true;
        if (this.activity.mainLayout == null) {
            CollageActivity collageActivity = this.activity;
            collageActivity.mainLayout = collageActivity.findViewById(R.id.collage_main_layout);
        }
        this.activity.mainLayout.removeView(this.activity.loadingView);
        this.activity.editorState.postInvalidate();
    }
}
