package point.camera.effects.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import app.point.camera.item.TextLayer;
import app.point.camera.item.TypefaceCache;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontEditorFragment owner;

    FontItemClickListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    /**
     * Position i indexes fontNames, so the grid order must match that array. If the typeface fails
     * to load, the preview keeps its font, but the path is still stored on the layer.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        FontEditorFragment fontEditorFragment = this.owner;
        Typeface loadTypeface = TypefaceCache.loadTypeface(fontEditorFragment.activity, fontEditorFragment.fontNames[i]);
        if (loadTypeface != null) {
            this.owner.previewText.setTypeface(loadTypeface);
        }
        TextLayer textLayer = this.owner.fontStyle;
        FontEditorFragment fontEditorFragment2 = this.owner;
        textLayer.setFontPath(fontEditorFragment2.fontNames[i], fontEditorFragment2.activity);
    }
}
