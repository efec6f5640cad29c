/*
 * Mutable pair of integer coordinates, set by the constructor.
 */
package point.camera.mask;

public class IntPoint {
    public IntPoint(int x, int y) {
        this.pointX = x;
        this.pointY = y;
    }
    public int pointX;
    public int pointY;
}
