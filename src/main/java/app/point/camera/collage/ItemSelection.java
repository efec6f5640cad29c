/*
 * Holds collage items and a selected index that starts at -1. setSelectedIndex accepts only
 * indexes inside the array and otherwise keeps the previous value.
 */
package app.point.camera.collage;

public class ItemSelection {
    boolean enabled = false;
    CollageItem[] items;
    int selectedIndex = -1;

    public ItemSelection(CollageItem[] items) {
        this.items = items;
    }
    
    public ItemSelection() {
    }
    
    public int getSelectedIndex() { return selectedIndex; }

    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex >= 0 && selectedIndex < items.length) this.selectedIndex = selectedIndex;
    }
}
