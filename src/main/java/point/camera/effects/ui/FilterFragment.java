/*
 * Keeps one AdjustParams as the state shared by the sliders, the three choice lists and the
 * renderer. onCreateView adds a label and a SeekBar for each name in filter_settings, so setting
 * i's bar is child 2i+1 of the sliders layout, and showParams relies on that layout to push the
 * settings into the controls. A user drag or a menu button changes params, then refreshPreview
 * redraws the whole photo from source through render and passes the new bitmap to the callback.
 * Nothing is rendered until both a source bitmap and a callback are set.
 */
package point.camera.effects.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.point.camera.common.AdjustParams;
import skdgg.point.camera.R;
import skdgg.point.camera.filters.FilterAdapter;

/**
 * The filter panel under the effect's photo: sliders for the settings that AdjustParams keeps as
 * 0 to 100, and lists for the colour mode, the light overlay and the pivot. Every change renders
 * the source photo again and hands the result to the bitmap callback.
 */
public class FilterFragment extends Fragment {
    /**
     * Receives each new result: refreshPreview passes a bitmap freshly created by render, while
     * showPreviewBitmap passes the unfiltered photo it was given.
     */
    public interface BitmapCallback {
        void onBitmapChanged(Bitmap bitmap);
    }

    /**
     * The live settings: the sliders, reset and cancel change this object in place, while
     * showPreviewBitmap and applyParams replace it with a new one.
     */
    AdjustParams params = new AdjustParams();
    /** The settings as they were when a part of the panel opened, for its cancel. */
    AdjustParams opened;
    /**
     * The unfiltered photo. Every render starts from it, so filters never stack on an already
     * filtered bitmap; it is null until showPreviewBitmap or showFilteredBitmap is called, and
     * refreshPreview does nothing while it is null.
     */
    Bitmap source;
    BitmapCallback bitmapCallback;
    EffectFragment.EmptyListener eventListener;
    /**
     * Shows or hides the whole panel; it is null before onCreateView, which is why
     * dismissFilterPanel checks it.
     */
    View panel;
    LinearLayout sliders;
    /**
     * One RecyclerView shared by the three choice adapters; openPanel swaps the adapter in, so
     * only one set of choices shows at a time.
     */
    RecyclerView list;
    /**
     * Choice adapters for params.mode, params.layer and params.alignment; showParams passes each
     * one its current value through setSelected.
     */
    FilterAdapter modes;
    FilterAdapter layers;
    FilterAdapter alignments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        panel = view.findViewById(R.id.filter_panel);
        sliders = view.findViewById(R.id.filter_sliders);
        String[] names = getResources().getStringArray(R.array.filter_settings);
        // The label is added before the bar, so the bar for setting i is child 2i+1. The index i
        // is also the setting number that slider and setSlider switch on.
        for (int i = 0; i < names.length; i++) {
            // A final copy of i, because the anonymous listener cannot capture the loop variable,
            // which keeps changing.
            final int setting = i;
            TextView label = new TextView(getActivity());
            label.setText(names[i]);
            label.setTextColor(Color.WHITE);
            SeekBar bar = new SeekBar(getActivity());
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setProgress calls from showParams also reach this listener, with fromUser
                    // false; skipping them keeps syncing the controls from changing params or
                    // rendering again.
                    if (fromUser) {
                        setSlider(setting, progress);
                        refreshPreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            sliders.addView(label);
            sliders.addView(bar);
        }
        list = view.findViewById(R.id.filter_list);
        // The choices scroll sideways in one row.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        modes = new FilterAdapter(getResources().getStringArray(R.array.filter_modes), new TintValueListener(this), new PreviewRefreshListener(this));
        layers = new FilterAdapter(getResources().getStringArray(R.array.filter_layers), new OffsetListener(this), new FilterRefreshListener(this));
        alignments = new FilterAdapter(getResources().getStringArray(R.array.filter_alignments), new IndexChangeLogger(this), new ApplyRefreshListener(this));
        // Brings the new controls into line with params, which showPreviewBitmap or applyParams
        // may have set before the view existed.
        showParams();
        return view;
    }

    /** The slider of a setting, 0 to 100. */
    int slider(int setting) {
        // Setting numbers follow filter_settings: 0 scale, 1 skewX, 2 skewY, 3 rotation (read
        // straight from the field), 4 shift, 5 alpha, 6 size, 7 brightness. Every other number, 8
        // or negative, reaches contrast through default.
        switch (setting) {
            case 0: return params.getScale();
            case 1: return params.getSkewX();
            case 2: return params.getSkewY();
            case 3: return params.rotation;
            case 4: return params.getShift();
            case 5: return params.getAlpha();
            case 6: return params.getSize();
            case 7: return params.getBrightness();
            default: return params.getContrast();
        }
    }

    void setSlider(int setting, int value) {
        // Must keep the same numbering as slider, or a bar would write one setting and show
        // another.
        switch (setting) {
            case 0: params.setScale(value); break;
            case 1: params.setSkewX(value); break;
            case 2: params.setSkewY(value); break;
            case 3: params.setRotation(value); break;
            case 4: params.setShift(value); break;
            case 5: params.setAlpha(value); break;
            case 6: params.setSize(value); break;
            case 7: params.setBrightness(value); break;
            default: params.setContrast(value);
        }
    }

    /** Puts the controls where the settings are. */
    void showParams() {
        // Before onCreateView there are no controls to update; params keeps its values, and
        // onCreateView calls this method again.
        if (sliders == null) {
            return;
        }
        // Half the child count is the number of bars, since each bar has a label before it: with 9
        // settings there are 18 children and the bars sit at 1, 3, ..., 17.
        for (int i = 0; i < sliders.getChildCount() / 2; i++) {
            ((SeekBar) sliders.getChildAt(2 * i + 1)).setProgress(slider(i));
        }
        modes.setSelected(params.mode);
        layers.setSelected(params.layer);
        alignments.setSelected(params.alignment);
    }

    void openPanel(View part, FilterAdapter choices) {
        // A snapshot is taken on every open, so cancel returns to the state at the most recent
        // open, keeping changes that an earlier OK accepted.
        opened = new AdjustParams(params);
        // Exactly one of sliders and list is shown, whichever openPanel was given.
        sliders.setVisibility(part == sliders ? View.VISIBLE : View.GONE);
        list.setVisibility(part == list ? View.VISIBLE : View.GONE);
        // The sliders part passes null, so the list keeps whatever adapter it had last.
        if (choices != null) {
            list.setAdapter(choices);
        }
        panel.setVisibility(View.VISIBLE);
    }

    public void dismissFilterPanel() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    /**
     * The menu's buttons open a part of the panel; its OK keeps the changes, its cancel takes
     * them back, and reset puts every setting back to neutral.
     */
    public void onButtonPressed(int id) {
        if (id == R.id.button_filter_adjust) {
            openPanel(sliders, null);
        } else if (id == R.id.button_filter_color) {
            openPanel(list, modes);
        } else if (id == R.id.button_filter_overlay) {
            openPanel(list, layers);
        } else if (id == R.id.button_filter_align) {
            openPanel(list, alignments);
        } else if (id == R.id.button_lib_ok) {
            // OK only hides the panel: params already hold every change, and opened stays as it is
            // until the next open.
            dismissFilterPanel();
        } else if (id == R.id.button_lib_cancel) {
            // opened is null only if no part has been opened yet; cancel then just redraws the
            // current settings.
            if (opened != null) {
                params.copyFrom(opened);
            }
            showParams();
            refreshPreview();
            dismissFilterPanel();
        } else if (id == R.id.button_filter_reset) {
            // Reset neither closes the panel nor updates opened, so a cancel after it brings back
            // the settings from the last open.
            params.reset();
            showParams();
            refreshPreview();
        }
    }

    /** A new photo with fresh settings, shown as it is. */
    public void showPreviewBitmap(Bitmap bitmap) {
        // Stores the photo without rendering it: the callback gets the very bitmap passed in, and
        // later renders start from it with the fresh settings.
        source = bitmap;
        params = new AdjustParams();
        showParams();
        if (bitmapCallback != null) {
            bitmapCallback.onBitmapChanged(bitmap);
        }
    }

    /** The photo that these settings were made for, filtered again. */
    public void showFilteredBitmap(Bitmap bitmap) {
        // Unlike showPreviewBitmap, keeps params, so the current settings are applied to the new
        // photo at once.
        source = bitmap;
        refreshPreview();
    }

    public void applyParams(AdjustParams adjustParams) {
        // Takes a new AdjustParams built from the given one rather than the object itself; the
        // controls then follow it and the preview is redrawn.
        params = new AdjustParams(adjustParams);
        showParams();
        refreshPreview();
    }

    public void refreshPreview() {
        // If either is missing, nothing is rendered and no callback is made.
        if (source != null && bitmapCallback != null) {
            bitmapCallback.onBitmapChanged(render(source, params));
        }
    }

    public void setBitmapCallback(BitmapCallback callback) {
        this.bitmapCallback = callback;
    }

    public void setEventListener(EffectFragment.EmptyListener listener) {
        this.eventListener = listener;
    }

    /**
     * The photo with the settings: colour mode, brightness and contrast through a colour matrix;
     * zoom, skew, turn and shift about the pivot; fade towards white; the light overlay at the
     * corners; and a white frame of the frame setting's width.
     */
    static Bitmap render(Bitmap source, AdjustParams p) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The result always has the source's size and the ARGB_8888 config; any part the moved
        // photo leaves uncovered stays white from drawColor.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);

        ColorMatrix colors = new ColorMatrix();
        // Mode 1 is plain greyscale. Mode 2 is greyscale, then red +40, green +20 and blue -20.
        // Mode 3 replaces the whole matrix with a per-channel inversion, 255 minus the value,
        // alpha kept. Mode 0 and any other value leave the colours alone.
        if (p.mode == 1 || p.mode == 2) {
            colors.setSaturation(0);
        }
        if (p.mode == 2) {
            colors.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 20, 0, 0, 1, 0, -20, 0, 0, 0, 1, 0}));
        } else if (p.mode == 3) {
            colors.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        }
        // Contrast and brightness become one step per channel, out = k*in + t, where 128*(1-k)
        // keeps mid grey fixed as k changes and brightness*255 then shifts everything. With
        // contrast 1 and brightness 0, k = 5 and t = -512: 128 stays 128, while 140 becomes 188.
        float k = 1 + p.contrast * 4;
        float t = 128 * (1 - k) + p.brightness * 255;
        // postConcat applies this after the mode matrix, so contrast works on colours that are
        // already grey or inverted.
        colors.postConcat(new ColorMatrix(new float[]{k, 0, 0, 0, t, 0, k, 0, 0, t, 0, 0, k, 0, t, 0, 0, 0, 1, 0}));
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colors));
        // Alpha is capped at 1 and turned into opacity: 0 draws the photo fully opaque, 1 hides it
        // and leaves only the white background, and 0.5 gives round(127.5) = 128.
        paint.setAlpha(Math.round(255 * (1 - Math.min(1f, p.alpha))));

        // Pivots indexed by alignment: 0 centre, 1 middle of the top edge, 2 middle of the bottom
        // edge, 3 middle of the left edge, 4 middle of the right edge.
        float[][] pivots = {{w / 2f, h / 2f}, {w / 2f, 0}, {w / 2f, h}, {0, h / 2f}, {w, h / 2f}};
        // An alignment out of range is clamped instead of throwing: -3 uses the centre and 9 the
        // right edge.
        float[] pivot = pivots[Math.min(Math.max(p.alignment, 0), pivots.length - 1)];
        Matrix matrix = new Matrix();
        // Each post call applies after the earlier ones, so the photo is scaled, then skewed, then
        // turned, all about the pivot, and only then shifted. Scale 50 gives zoom 1.5; skew 100
        // gives a factor of 1.
        float zoom = 1 + p.scale / 100f;
        matrix.postScale(zoom, zoom, pivot[0], pivot[1]);
        matrix.postSkew(p.skewX / 100f, p.skewY / 100f, pivot[0], pivot[1]);
        // Rotation 50 is upright, and each step away turns 1.8 degrees, so 0 and 100 give -90 and
        // +90 degrees.
        matrix.postRotate((p.rotation - 50) * 1.8f, pivot[0], pivot[1]);
        // The shift is horizontal only and proportional to the width, not tied to the pivot: shift
        // 25 on a 1080-wide photo moves it 270 pixels.
        matrix.postTranslate(p.shift / 100f * w, 0);
        canvas.drawBitmap(source, matrix, paint);

        // Layer 1 darkens and layer 2 lightens towards the edges. The gradient runs from
        // transparent at the centre to alpha 0xC0 of 0xFF, black or white, at half the diagonal,
        // which is exactly the distance to a corner; CLAMP holds the end colour beyond that.
        if (p.layer == 1 || p.layer == 2) {
            Paint light = new Paint();
            light.setShader(new RadialGradient(w / 2f, h / 2f, (float) Math.hypot(w, h) / 2, Color.TRANSPARENT,
                    p.layer == 1 ? 0xC0000000 : 0xC0FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, light);
        }
        // The stroke is centred on the canvas edge, so half of it falls outside and is lost: size
        // 5 on 1080 by 1920 gives a stroke of 5/100 * 1080 * 2 = 108 pixels and a visible band of
        // 54.
        if (p.size > 0) {
            Paint frame = new Paint();
            frame.setColor(Color.WHITE);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(p.size / 100f * Math.min(w, h) * 2);
            canvas.drawRect(0, 0, w, h, frame);
        }
        return result;
    }
}
