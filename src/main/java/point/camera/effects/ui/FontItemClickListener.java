package point.camera.effects.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import app.point.camera.item.TypefaceCache;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontEditorFragment owner;

    FontItemClickListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    /**
     * The position indexes fontNames, so the grid order must match that array. If the typeface
     * fails to load, the preview keeps its font, but the path is still stored on the layer.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Typeface typeface = TypefaceCache.loadTypeface(this.owner.activity, this.owner.fontNames[position]);
        if (typeface != null) {
            this.owner.previewText.setTypeface(typeface);
        }
        this.owner.fontStyle.setFontPath(this.owner.fontNames[position], this.owner.activity);
    }
}
