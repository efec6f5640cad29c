/*
 * Keeps a layer's polygon list, a selected index into that list, and an optional grid of cell
 * rows.
 */
package point.camera.mask;

import java.util.ArrayList;
import java.util.List;

public class MaskLayer {
    public List polygons;

    List<IntPoint> regions = new ArrayList<IntPoint>();

    boolean visible = true;
    boolean locked = false;
    int index = -1; // 相当于没有index
    int[][] cells = null;
    public List<IntSize> decorations = new ArrayList<IntSize>();

    public MaskLayer(){}
    public MaskLayer(List polygons){
        this.polygons = polygons;
    }

    public int getIndex(){
        return index;
    }
    public int[] getCell(int index){
        // A null grid or an out-of-range index returns null instead of throwing.
        if(cells == null || index >= cells.length || index < 0) return null;
        return cells[index];
    }
    public void setIndex(int index) {
        // Out-of-range values are ignored and the previous index is kept; polygons must be
        // non-null before this is called.
        if (index >= 0 && index < polygons.size()) {
            this.index = index;
        }
    }
}
