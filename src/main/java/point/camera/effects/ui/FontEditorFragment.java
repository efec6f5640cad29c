/*
 * Edits one TextLayer: its text, font and colour. The result goes to a FontApplyListener when OK
 * is pressed. onCreateView restores a layer from the arguments, or builds a new one centred on
 * screen, and wires the preview TextView, the edit field, the font grid and two buttons. Typing
 * flows through FontTextWatcher into the preview. Font grid taps and colour choices write straight
 * into the same fontStyle object that is later handed to the listener. onClick routes three views:
 * tapping the preview opens the keyboard, the colour button opens a picker, and OK validates and
 * delivers the layer. onDestroy clears the adapter's typeface references.
 */
package point.camera.effects.ui;

import static app.point.camera.utils.StringDecoder.decode;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import skdgg.point.camera.R;
import app.point.camera.item.FontAdapter;
import app.point.camera.item.TextLayer;
import app.point.camera.item.TypefaceCache;

public class FontEditorFragment extends Fragment implements View.OnClickListener {
    Activity activity;
    FontAdapter fontAdapter;
    /**
     * The layer being edited. Helper listeners mutate it in place, and the same instance is passed
     * to onFontApplied.
     */
    TextLayer fontStyle;
    /**
     * Font paths in grid order. FontItemClickListener reads entry [position], so this order must
     * match the adapter built from it.
     */
    String[] fontNames;
    /**
     * Optional. When null, OK shows a toast and delivers nothing.
     */
    FontApplyListener listener;
    EditText fontEditText;
    TextView previewText;

    public interface FontApplyListener {
        void onFontApplied(TextLayer textLayer);
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.activity = getActivity();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.textview_font) {
            // Focuses the edit field before the keyboard is requested, so the keyboard targets it.
            this.fontEditText.requestFocusFromTouch();
            ((InputMethodManager) this.activity.getSystemService(decode("idn8p2u7t3_fm0e2t-h7o0d7"))).showSoftInput(this.fontEditText, 0);
            String text = this.previewText.getText().toString();
            // Real preview text is copied into the edit field with the cursor at its end. The
            // default preview text (matched ignoring case) is not copied; the field is reset
            // instead.
            if (text.compareToIgnoreCase(decode("Pdr8e2v7i3efw0 2T-e7x0t7")) != 0) {
                this.fontEditText.setText(text);
                this.fontEditText.setSelection(this.fontEditText.getText().length());
            } else {
                this.fontEditText.setText(decode(""));
            }
            // Posts DelayedFocusRunnable to this thread's looper 200 ms after the click has been
            // handled.
            new Handler().postDelayed(new DelayedFocusRunnable(this), 200);
        } else if (view.getId() == R.id.button_font_ok) {
            String text = this.previewText.getText().toString();
            // OK is refused while the preview shows the default text (any case) or nothing. A
            // centred toast asks for text, and the method returns without touching the layer.
            if (text.compareToIgnoreCase(decode("Pdr8e2v7i3efw0 2T-e7x0t7")) == 0 || text.length() == 0) {
                if (this.activity == null) {
                    // The toast needs a context, so activity is fetched again if it is still
                    // unset.
                    this.activity = getActivity();
                }
                // Both default offsets are halved.
                Toast toast = Toast.makeText(this.activity, getString(R.string.canvas_text_enter_text), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                return;
            }
            if (text.length() == 0) {
                this.fontStyle.text = decode("Pdr8e2v7i3efw0 2T-e7x0t7");
            } else {
                // The preview text, not the edit field, becomes the layer text.
                this.fontStyle.text = text;
            }
            // Both fields are reset so the next edit starts fresh. The keyboard is then hidden
            // using the edit field's window token.
            this.fontEditText.setText(decode(""));
            this.previewText.setText(decode(""));
            ((InputMethodManager) this.activity.getSystemService(decode("idn8p2u7t3_fm0e2t-h7o0d7"))).hideSoftInputFromWindow(this.fontEditText.getWindowToken(), 0);
            if (this.listener != null) {
                // The listener receives the mutated fontStyle instance itself.
                this.listener.onFontApplied(this.fontStyle);
            } else {
                Toast.makeText(getActivity(), decode("Ndu8l2l7"), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.button_text_color) {
            // Any exception while building or showing the picker is printed and swallowed, so the
            // fragment stays open.
            try {
                ColorPickerDialogBuilder colorPicker = ColorPickerDialogBuilder.with(getActivity());
                colorPicker.setTitle(decode("Cdh8o2o7s3ef 0c2o-l7o0r7"));
                // The picker opens on the colour the preview currently uses.
                colorPicker.initialColor(this.previewText.getCurrentTextColor());
                colorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                colorPicker.density(12);
                colorPicker.setOnColorSelectedListener(new TextColorSelectListener(this));
                // Only the positive button runs TextColorPickListener, which copies the colour to
                // the preview and to the layer paint.
                colorPicker.setPositiveButton(decode("odk8"), new TextColorPickListener(this));
                colorPicker.setNegativeButton(decode("cda8n2c7e3lf"), new ColorDialogCancelListener(this));
                colorPicker.build().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_font, viewGroup, false);
        this.activity = getActivity();
        // With no arguments, or no layer under the key, fontStyle stays null and a new layer is
        // created below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.fontStyle = (TextLayer) arguments.getSerializable(decode("tde8x2t7_3dfa0t2a-"));
        }
        this.fontNames = new String[]{decode("fdo8n2t7s3/fM0f2S-t7i0l7laK-i4n6dca1R-i8d2i6cfu-l6o2u7s8.bt2t1ff"), decode("fdo8n2t7s3/fa0h2u-n7d0r7ead-m4i6lce1s-.8t2t6ff"), decode("fdo8n2t7s3/fB0i2n-z7.0t7taf-"), decode("fdo8n2t7s3/fB0l2u-n7t0.7tat-f4"), decode("fdo8n2t7s3/fF0r2e-e7U0n7iav-e4r6sca1l--8B2o6lfd-.6t2t7f8"), decode("fdo8n2t7s3/fg0t2w-.7t0t7fa"), decode("fdo8n2t7s3/fH0a2n-d7T0e7sat-.4t6tcf1"), decode("fdo8n2t7s3/fJ0e2s-t7e0r7.at-t4f6"), decode("fdo8n2t7s3/fS0e2m-p7l0i7cai-t4a6_cL1i-g8h2t6.fo-t6f2"), decode("fdo8n2t7s3/fO0l2d-F7o0l7kas-S4h6ucf1f-l8e2.6tft-f6"), decode("fdo8n2t7s3/fv0i2n-q7u0e7.at-t4f6"), decode("fdo8n2t7s3/fP0r2i-m7a0l7 a_-r4e6acm1.-o8t2f6"), decode("fdo8n2t7s3/fJ0u2n-c7t0i7oan- 4062c.1o-t8f2"), decode("fdo8n2t7s3/fL0a2i-n7e0.7tat-f4"), decode("fdo8n2t7s3/fN0o2t-C7o0u7rai-e4r6Sca1n-s8.2o6tff-"), decode("fdo8n2t7s3/fO0S2P--7D0I7Na.-t4t6fc"), decode("fdo8n2t7s3/fo0t2f-p7o0c7.ao-t4f6"), decode("fdo8n2t7s3/fS0o2f-i7a0-7Rae-g4u6lca1r-.8t2t6ff"), decode("fdo8n2t7s3/fQ0u2i-c7k0s7aan-d4-6Rce1g-u8l2a6rf.-o6t2f7"), decode("fdo8n2t7s3/fR0o2b-o7t0o7-aT-h4i6nc.1t-t8f2"), decode("fdo8n2t7s3/fR0o2m-a7n0A7nat-i4q6uce1.-t8t2f6"), decode("fdo8n2t7s3/fS0e2r-r7e0r7iaa-S4o6bcr1i-a8.2o6tff-"), decode("fdo8n2t7s3/fS0t2r-a7t0o7-al-i4n6kce1d-.8t2t6ff"), decode("fdo8n2t7s3/fw0a2l-t7o0g7raa-p4h6UcI1.-t8t2f6"), decode("fdo8n2t7s3/fC0a2v-i7a0r7Dar-e4a6mcs1.-t8t2f6"), decode("fdo8n2t7s3/fG0o2o-d7D0o7ga.-o4t6fc"), decode("fdo8n2t7s3/fP0a2c-i7f0i7cao-.4t6tcf1"), decode("fdo8n2t7s3/fW0i2n-d7s0o7nag-.4t6tcf1"), decode("fdo8n2t7s3/fd0i2g-i7c0l7oac-k4.6tct1f-")};
        this.previewText = view.findViewById(R.id.textview_font);
        // Adds subpixel text positioning on top of the existing paint flags.
        this.previewText.setPaintFlags(this.previewText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        this.previewText.setOnClickListener(this);
        this.fontEditText = view.findViewById(R.id.edittext_font);
        // The flags are OR-ed onto the current input type, so its class is kept while suggestions
        // are turned off.
        this.fontEditText.setInputType(this.fontEditText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);
        this.fontEditText.addTextChangedListener(new FontTextWatcher(this));
        this.fontEditText.setFocusableInTouchMode(true);
        // New layer sized from myFontSize and centred using the default text's bounds. With a 1080
        // px wide screen and a 201 px wide bound, offsetX = 540 − 201/2. The integer division
        // makes that 540 − 100 = 440. offsetY is worked out the same way from height.
        if (this.fontStyle == null) {
            this.fontStyle = new TextLayer(this.activity.getResources().getDimension(R.dimen.myFontSize));
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            float screenHeight = getResources().getDisplayMetrics().heightPixels;
            Rect rect = new Rect();
            this.fontStyle.paint.getTextBounds(decode("Pdr8e2v7i3efw0 2T-e7x0t7"), 0, decode("Pdr8e2v7i3efw0 2T-e7x0t7").length(), rect);
            this.fontStyle.offsetX = (screenWidth / 2.0f) - (rect.width() / 2);
            this.fontStyle.offsetY = (screenHeight / 2.0f) - (rect.height() / 2);
            Log.e(decode("Fdo8n2t7F3rfa0g2m-e7n0t7"), decode("tde8x2t7D3aft0a2=-=7n0u7lal-"));
            this.fontEditText.setText(decode(""));
            this.previewText.setText(getString(R.string.preview_text));
        } else {
            // Only real text is copied into the edit field, so editing never starts from the
            // default text. Setting it also fires FontTextWatcher.
            if (!this.fontStyle.text.equals(decode("Pdr8e2v7i3efw0 2T-e7x0t7"))) {
                this.fontEditText.setText(this.fontStyle.text, TextView.BufferType.EDITABLE);
            }
            Log.e(decode("Fdo8n2t7F3rfa0g2m-e7n0t7"), this.fontStyle.text);
            // The preview takes its colour and text from the restored layer. The typeface is
            // applied only when a font path exists and loads; a null typeface keeps the current
            // font.
            this.previewText.setTextColor(this.fontStyle.paint.getColor());
            this.previewText.setText(this.fontStyle.text);
            if (this.fontStyle.getFontPath() != null) {
                Typeface typeface = TypefaceCache.loadTypeface(this.activity, this.fontStyle.getFontPath());
                if (typeface != null) {
                    this.previewText.setTypeface(typeface);
                }
            }
        }
        Log.e(decode("Fdo8n2t7F3rfa0g2m-e7n0t7"), this.previewText.getText().toString());
        Log.e(decode("Fdo8n2t7F3rfa0g2m-e7n0t7"), this.fontStyle.text);
        Log.e(decode("Fdo8n2t7F3rfa0g2m-e7n0t7"), this.fontEditText.getText().toString());
        GridView gridView = view.findViewById(R.id.gridview_font);
        // The adapter is built from the same fontNames array, which keeps grid positions aligned
        // with the paths.
        this.fontAdapter = new FontAdapter(this.activity, R.layout.row_grid, this.fontNames);
        gridView.setAdapter(this.fontAdapter);
        gridView.setOnItemClickListener(new FontItemClickListener(this));
        view.findViewById(R.id.button_text_color).setOnClickListener(this);
        view.findViewById(R.id.button_font_ok).setOnClickListener(this);
        return view;
    }

    /**
     * Each cached typeface slot is nulled, then the array itself, before the fragment is
     * destroyed.
     */
    public void onDestroy() {
        if (this.fontAdapter != null) {
            if (this.fontAdapter.typefaces != null) {
                int length = this.fontAdapter.typefaces.length;
                for (int i = 0; i < length; i++) {
                    this.fontAdapter.typefaces[i] = null;
                }
            }
            this.fontAdapter.typefaces = null;
        }
        super.onDestroy();
    }

    /**
     * Can be called at any time before OK; the value is read only when OK is pressed.
     */
    public void setListener(FontApplyListener fontApplyListener) {
        this.listener = fontApplyListener;
    }
}
