/*
 * Records each picked id and passes it to the collage editor's setIcon, which either tiles a
 * pattern or fills the background with a colour.
 */
package app.point.camera.collage;

/**
 * Each selected icon id is recorded and handed to the editor's setIcon.
 */
class BackgroundPickListener implements IconPickerAdapter.IconSelectionListener {
    final CollageActivity activity;
    private int iconId;

    BackgroundPickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIconSelected(int id) {
        iconId = id;
        activity.editor.setIcon(id);
    }
}
