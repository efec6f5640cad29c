/*
 * Mutable integer size; note the constructor takes width first.
 */
package point.camera.mask;

public class IntSize {
    public IntSize(int w, int h) {
        this.height = h;
        this.width = w;
    }
    public int height;
    public int width;
}
