/*
 * Forwards an icon picker's selection to the collage activity's editor state, so the tapped
 * position becomes the chosen icon.
 */
package app.point.camera.collage;

/**
 * Passes the raw position to selectIcon with no offset.
 */
class ScrapbookLayoutListener implements IconPickerAdapter.IconSelectionListener {
    final CollageActivity activity;
    ScrapbookLayoutListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onIconSelected(int position) {
        this.activity.editorState.selectIcon(position);
    }
}
