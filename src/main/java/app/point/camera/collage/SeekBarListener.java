package app.point.camera.collage;

/**
 * Passes the raw position to selectIcon with no offset.
 */
class SeekBarListener implements IconPickerAdapter.IconSelectionListener {
    final CollageActivity activity;
    SeekBarListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onIconSelected(int position) {
        this.activity.editorState.selectIcon(position);
    }
}
