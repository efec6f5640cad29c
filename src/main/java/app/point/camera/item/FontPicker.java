/*
 * Holds a list of text layers and draws each through the shared view matrix combined with the
 * layer's own transform. Hit tests map each text's bounds through that same matrix, so what is
 * touched matches what is drawn. onDown sets the picked layer and claims the gesture only when a
 * layer is hit, so the tap, drag or long press that follows always acts on that layer. Removal
 * waits for a confirmation dialog.
 */
package app.point.camera.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import skdgg.point.camera.R;

/**
 * The texts over the collage. Each finished layer comes in through onFontChosen; a text can be
 * dragged, a tap on it tells the StyleListener which text was picked, and a long press asks
 * before removing it. Touches that meet no text go on to the view beneath.
 */
public class FontPicker extends View implements FontChoiceListener {
    ArrayList<TextLayer> layers = new ArrayList<>();
    /**
     * Every layer is drawn and hit-tested through this matrix, which belongs to the view's owner.
     */
    final Matrix viewMatrix;
    final StyleListener styleListener;
    TextLayer picked;
    final GestureDetector gestures;

    public FontPicker(Context context, Matrix viewMatrix, StyleListener styleListener) {
        super(context);
        this.viewMatrix = viewMatrix;
        this.styleListener = styleListener;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                picked = layerAt(e.getX(), e.getY());
                // Returning false when no text is hit makes the detector, and so onTouchEvent,
                // decline the gesture, which passes it to the view beneath.
                return picked != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                FontPicker.this.styleListener.onFontPicked(FontPicker.this);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the old position minus the new, so subtracting them
                // moves the text with the finger. The offsets apply before the layer and view
                // matrices, so under a scale of 2 the text moves twice as far as the finger.
                picked.offsetX -= distanceX;
                picked.offsetY -= distanceY;
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.remove_text_question)
                        .setPositiveButton(R.string.remove, new ViewClickListener(FontPicker.this, FontPicker.this))
                        .setNegativeButton(android.R.string.cancel, new FontPickerClickListener(FontPicker.this))
                        .show();
            }
        });
    }

    public void setLayers(ArrayList<TextLayer> layers) {
        // The given list is used directly, so later changes the caller makes to it show here.
        this.layers = layers;
        invalidate();
    }

    /** The text last touched. */
    public TextLayer getPicked() {
        return picked;
    }

    /**
     * A finished layer: a new one is added, an edited one stays in its place.
     */
    @Override
    public void onFontChosen(TextLayer layer) {
        // Before drawing, the font is set again from the layer's own path with this view's
        // context, and the transform is refreshed against the view matrix.
        layer.setFontPath(layer.getFontPath(), getContext());
        layer.updateTransform(viewMatrix);
        // contains uses equals, so an edited layer already in the list isn't added twice.
        if (!layers.contains(layer)) {
            layers.add(layer);
        }
        invalidate();
    }

    /** The removal was confirmed. */
    void onDialogConfirmed(View view) {
        // picked is cleared together with the layer it named.
        layers.remove(picked);
        picked = null;
        view.invalidate();
    }

    Matrix layerMatrix(TextLayer layer) {
        // The view matrix is copied so the shared one is never changed. preConcat applies the
        // layer's transform first, then the view matrix.
        Matrix matrix = new Matrix(viewMatrix);
        if (layer.transform != null) {
            matrix.preConcat(layer.transform);
        }
        return matrix;
    }

    TextLayer layerAt(float x, float y) {
        // The search runs from the end, where the top-most drawn layer is, so where texts overlap
        // the one on top wins.
        for (int i = layers.size() - 1; i >= 0; i--) {
            TextLayer layer = layers.get(i);
            Rect bounds = new Rect();
            // Text bounds are relative to the baseline origin, so offsetting them by the draw
            // position puts the box where drawText places the text.
            layer.paint.getTextBounds(layer.text, 0, layer.text.length(), bounds);
            RectF area = new RectF(bounds);
            area.offset(layer.offsetX, layer.offsetY);
            // mapRect returns the axis-aligned box around the mapped rectangle, so a rotated
            // text's hit area is larger than the text.
            layerMatrix(layer).mapRect(area);
            if (area.contains(x, y)) {
                return layer;
            }
        }
        return null;
    }

    /** Draws each text with its paint at its offsets, through its transform and the view's matrix. */
    public void drawLayers(Canvas canvas) {
        for (TextLayer layer : layers) {
            // save and restore keep each layer's matrix from carrying over to the next.
            canvas.save();
            canvas.concat(layerMatrix(layer));
            canvas.drawText(layer.text, layer.offsetX, layer.offsetY, layer.paint);
            canvas.restore();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayers(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
