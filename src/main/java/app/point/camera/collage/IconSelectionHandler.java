/*
 * Forwards the value an icon picker reports, unchanged, to selectIcon on the activity's editor
 * state.
 */
package app.point.camera.collage;

class IconSelectionHandler implements IconPickerAdapter.IconSelectionListener {
    final CollageActivity activity;

    IconSelectionHandler(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onIconSelected(int position) {
        activity.editorState.selectIcon(position);
    }
}
