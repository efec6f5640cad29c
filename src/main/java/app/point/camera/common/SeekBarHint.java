/*
 * Seek bar that keeps its own reference to the drawable passed to setThumb and exposes it through
 * getSeekBarThumb.
 */
package app.point.camera.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarHint extends AppCompatSeekBar {
    Drawable thumb;

    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Drawable getSeekBarThumb() {
        return this.thumb;
    }

    /**
     * The field has no initializer, so a setThumb call made from a superclass constructor still
     * leaves its value in place. With no call at all, the getter returns null.
     */
    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }
}
