package app.point.camera.collage;

/**
 * Each selected icon id is recorded and handed to the editor's setIcon.
 */
class CollageRoundListener implements IconPickerAdapter.IconSelectionListener {
    final CollageActivity activity;
    private int progress;

    CollageRoundListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIconSelected(int id) {
        progress = id;
        activity.editor.setIcon(id);
    }
}
