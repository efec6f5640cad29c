/*
 * Turns two-finger rotation gestures into rotation of the selected collage item, snapping near 0,
 * ±90 or ±180 degrees within 4 degrees. The shared editor state carries the selected index, group,
 * last gesture angle and snapping flag between events. Each event turns the item by the change
 * from the previous angle, then saves the new angle and redraws.
 */
package app.point.camera.collage;

class CollageRotationListener implements RotationGestureDetector.RotationListener {
    final CollageActivity.CollageEditorState editor;
    final CollageActivity activity;


    CollageRotationListener(CollageActivity.CollageEditorState editor, CollageActivity activity) {
        this.editor = editor;
        this.activity = activity;
    }

    @Override
    public void onRotation(RotationGestureDetector rotationDetector) {
        if (editor.selectedIndex >= 0) {
            float rotation = rotationDetector.getAngle();
            editor.selectedItem = editor.groups.get(editor.groupIndex).items[editor.selectedIndex];
            final float oldRotation = editor.getRotation(editor.selectedItem.imageMatrix);
            // When the item already sits on one of those angles and the gesture moved under 4
            // degrees, the event is dropped to hold the snap; lastAngle is left unchanged, so
            // drift builds up across events until it exceeds 4.
            if (oldRotation == 0 || oldRotation == 90 || oldRotation == 180 || oldRotation == -180 || oldRotation == -90) {
                if (Math.abs(editor.lastAngle - rotation) < 4f) {
                    editor.snapping = true;
                    return;
                }
            }
            // Each check uses the rotation as adjusted by the checks before it, and snapping stays
            // true when any of them snapped.
            editor.snapping = false;
            if (Math.abs(oldRotation - editor.lastAngle + rotation) < 4f) {
                rotation = editor.lastAngle - oldRotation;
                editor.snapping = true;
            }
            if (Math.abs(90 - (oldRotation - editor.lastAngle + rotation)) < 4f) {
                rotation = editor.lastAngle + 90 - oldRotation;
                editor.snapping = true;
            }
            if (Math.abs(180 - (oldRotation - editor.lastAngle + rotation)) < 4f) {
                rotation = editor.lastAngle + 180 - oldRotation;
                editor.snapping = true;
            }
            if (Math.abs(-180 - (oldRotation - editor.lastAngle + rotation)) < 4f) {
                rotation = editor.lastAngle - 180 - oldRotation;
                editor.snapping = true;
            }
            if (Math.abs(-90 - (oldRotation - editor.lastAngle + rotation)) < 4f) {
                rotation = editor.lastAngle - 90 - oldRotation;
                editor.snapping = true;
            }
            // Turns the item by the change since the last event; for example, lastAngle 10 and
            // rotation 14 call rotateBy(-4).
            editor.selectedItem.rotateBy(editor.lastAngle - rotation);
            editor.lastAngle = rotation;
            editor.invalidate();
            editor.requestLayout();
        }
    }
}
