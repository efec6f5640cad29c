/*
 * Places one photo inside one collage cell and lets the user move, scale, rotate and flip it
 * there. A constructor turns the given points into a closed clip path shifted by the cell offset.
 * initPaintsAndPaths then records that path's bounds as viewRect and originalRect, creates the
 * paints, and sets the starting position, either a centred cover fit or a centred fit with a tilt.
 * Every later operation edits imageMatrix, which maps bitmap pixels to canvas pixels; hit tests
 * invert it, and the clamps read its scale and mapped bounds. Drawing composites the photo over
 * the clip path or a mask bitmap using SRC_IN, while drawFrame draws the frame, handles and guides
 * in bitmap space.
 */
package app.point.camera.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Log;
import point.camera.mask.BaseLayout;
import app.point.camera.utils.StringDecoder;

/**
 * Both constructors build clipPath, store the bitmap sizes and call initPaintsAndPaths, so every
 * instance leaves construction with imageMatrix, viewRect, originalRect and the paints set; mode
 * is MODE_BITMAP when a source mask bitmap is passed and MODE_POLYGON otherwise.
 */
public class CollageItem {

    /**
     * Appended to debug log messages in updateMatrix; no shown code assigns it.
     */
    private String logTag;
    /**
     * In bitmap pixels, because drawFrame concatenates imageMatrix first; the nine-patch border
     * reaches borderPadding + borderWidth = 22 pixels beyond each bitmap edge.
     */
    int borderWidth = 6;
    int borderPadding = 16;

    NinePatchDrawable borderDrawable;
    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Paint stickerPaint;
    /**
     * viewRect holds the current clip bounds and is recomputed by updateShape, originalRect keeps
     * the bounds from initPaintsAndPaths, and paddedRect is the bitmap rectangle grown by padding,
     * whose corners carry the resize handles.
     */
    RectF baseRect, viewRect, originalRect, paddedRect;
    RectF canvasBounds = new RectF();
    Path originalPath;
    /**
     * Maps bitmap coordinates to canvas coordinates; fitBitmapToView and the centring branch of
     * updateMatrix replace it with a new instance, and every other method edits it in place.
     */
    Matrix imageMatrix;

    int bitmapWidth;
    int bitmapHeight;
    int cornerBitmapWidth = 0;

    private Bitmap mainBitmap;
    private Bitmap sourceBitmap = null;
    /**
     * viewFitMatrix fits the mask bitmap into the current viewRect for drawing, and sourceMatrix
     * fits it into originalRect for erasing the untouched shape; both are contain fits set by
     * fitBitmapMatrices.
     */
    private Matrix viewFitMatrix = new Matrix();
    Matrix sourceMatrix = new Matrix();
    // Режим контейнера (многоугольник, прямоугольник или растровая маска)
    public final int MODE_POLYGON = 1;
    public final int MODE_ROUNDED_RECT = 2;
    public final int MODE_BITMAP = 3;
    /**
     * Set to MODE_BITMAP or MODE_POLYGON by the constructors; updateShape and the draw methods
     * branch on it.
     */
    int mode;

    Region clipRegion;
    Path clipPath;
    /**
     * One zoom step scales by 5%, down or up, about the image centre.
     */
    float zoomOutFactor = 0.95f;
    float zoomInFactor = 1.05f;
    /**
     * Pan steps for applyTransform, filled in on first use as 1% of the bitmap size, so a
     * 1200-pixel-wide bitmap pans 12 canvas units per step.
     */
    float stepY = 0;
    float stepX = 0;
    RectF mappedRect = new RectF();

    RectF insetRect = new RectF();
    Bitmap cornerStartBitmap, cornerEndBitmap;
    /**
     * Stores the last centre from rotateBy or scaleBy, and clampScale uses it as its pivot, so
     * before either runs clampScale scales about (0,0).
     */
    float[] centerPts = new float[2];
    float[] centerBuf = new float[2];
    int offsetX = 0;
    int offsetY = 0;
    PointF centerPoint = new PointF();

    Path verticalGuide, horizontalGuide;
    Paint guidePaint = new Paint();

    Matrix scaleMatrix;

    private Paint outlinePaint;
    private Paint clearPaint;

    Paint maskPaint;
    /**
     * The allowed range for currentScale(); setScaleLimits sets both ends and setMinScale moves
     * only the lower end.
     */
    float minScale = 1f;
    float maxScale = 1f;
    /**
     * When true, pans are not pulled back over viewRect and the scale range is half to double the
     * base scale; when false, the image is kept covering viewRect and may grow to four times the
     * base scale.
     */
    boolean boundsLocked;
    float[] pointBuf = new float[2];
    Matrix inverseMatrix = new Matrix();
    /**
     * padding and strokeWidth are kept in bitmap pixels divided by the current scale, so at scale
     * 0.5 a padding of 50 bitmap pixels still shows as 25 on screen.
     */
    final float initialPadding = 25f;
    float padding = initialPadding;
    float baseStrokeWidth = 8f;
    float strokeWidth = baseStrokeWidth;
    /**
     * Reference size for handles, strokes and guides; updateCornerMatrices replaces zero or
     * negative values with 720.
     */
    int sizeHint;
    float[] matrixValues = new float[9];
    Matrix cornerStartMatrix, cornerEndMatrix;
    /**
     * Starting tilt in degrees, chosen by rotationIndex, so rotationIndex must be between 0 and 8.
     */
    static final int[] rotationSteps = {13, -13, -7, -12, 11, 8, -9, 10, 9};
    final float handleSize = 60f;
    /**
     * Set only by updateCornerMatrices; while it is zero both handle hit tests return false,
     * because no squared distance is below zero.
     */
    float touchRadius;
    /**
     * Polygon vertices in cell-local coordinates; offsetX and offsetY shift them onto the canvas.
     */
    PointF[] points;
    /**
     * Returns the smallest city-block distance, |dx| + |dy|, over all ordered pairs of distinct
     * indices, starting from 1500. For example, (0,0) and (30,40) give 70. With fewer than two
     * points, or with all pairs farther apart than 1500, the result stays 1500.
     */
    public float minPointDistance() {
        float min = 1500f;
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points.length; j++) {
                if (i != j) {
                    float xi = points[i].x;
                    float yi = points[i].y;

                    float xj = points[j].x;
                    float yj = points[j].y;

                    float x = Math.abs(xi - xj);
                    float y = Math.abs(yi - yj);
                    float d = x + y;
                    if (d < min) {
                        min = d;
                    }
                }
            }
        }
        return min;
    }

    /**
     * Vertex indices whose horizontal inset buildShapePath doubles; each must be a valid index
     * into points.
     */
    int[] wideIndexes;

    // ========== Методы ==========


    private void fitBitmapMatrices() {
        if (sourceBitmap != null) {
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            float scaleX = viewRect.width() / width;
            float scaleY = viewRect.height() / height;
            float s = Math.min(scaleX, scaleY);
            float dy = viewRect.top - (s * height - viewRect.height()) / 2;
            float dx = viewRect.left - (s * width - viewRect.width()) / 2;

            viewFitMatrix = new Matrix();
            viewFitMatrix.reset();
            viewFitMatrix.postScale(s, s);
            viewFitMatrix.postTranslate(dx, dy);

            // The second fit uses the shape's first bounds, so erasing with sourceMatrix hits
            // where the mask stood before any updateShape shrink.
            scaleX = originalRect.width() / width;
            scaleY = originalRect.height() / height;
            s = Math.min(scaleX, scaleY);
            dy = originalRect.top - (s * height - originalRect.height()) / 2;
            dx = originalRect.left - (s * width - originalRect.width()) / 2;

            sourceMatrix = new Matrix();
            sourceMatrix.reset();
            sourceMatrix.postScale(s, s);
            sourceMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * Вычисляет масштаб, при котором изображение
     * полностью покрывает область просмотра.
     */
    private float getFitScale() {
        // Taking the larger ratio makes the image cover the view: a 1000x500 bitmap in a 400x400
        // view gives max(0.4, 0.8) = 0.8, which yields 800x400 with no gap.
        float scaleW = viewRect.width() / bitmapWidth;
        float scaleH = viewRect.height() / bitmapHeight;
        return Math.max(scaleW, scaleH);
    }

    private void fitBitmapToView() {
        // The translation centres the overflow, so in the 800x400 example dx = 0 - (800 - 400)/2 =
        // -200 crops 200 pixels from each side.
        float scale = getFitScale();
        float dy = viewRect.top - (scale * bitmapHeight - viewRect.height()) / 2;
        float dx = viewRect.left - (scale * bitmapWidth - viewRect.width()) / 2;
        imageMatrix = new Matrix();
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        // Bitmap mode needs its mask matrices refitted with the image, otherwise the mask would
        // stay at its old placement.
        if(mode==MODE_BITMAP){
            fitBitmapMatrices();
        }
        // The cover scale becomes the base of the allowed zoom range.
        setScaleLimits(scale);
    }

    // Либо сдвигает изображение по вертикали к краю области, если ни один его угол в неё не попал,
    // либо центрирует его и задаёт начальный поворот по индексу из rotationSteps
    private void updateMatrix(int rotationIndex, boolean moveToBounds, int itemWidth, int itemHeight) {
        if (moveToBounds) {
            float left = 0f;
            float top = 0f;
            float right = bitmapWidth;
            float bottom = bitmapHeight;
            // The bitmap's four corners in bitmap space, as x,y pairs in order top-left,
            // top-right, bottom-right, bottom-left.
            float[] poly = new float[8];
            poly[0] = left;
            poly[1] = top;
            poly[2] = right;
            poly[3] = top;
            poly[4] = right;
            poly[5] = bottom;
            poly[6] = left;
            poly[7] = bottom;


            imageMatrix.mapPoints(poly);
            RectF itemRect = new RectF(offsetX, offsetY, offsetX + itemWidth, offsetY + itemHeight );
            // If any mapped corner is already inside the item, the matrix is left unchanged.
            if(itemRect.contains(poly[0],poly[1]) ||  itemRect.contains(poly[2],poly[3]) ||
                    itemRect.contains(poly[4],poly[5]) || itemRect.contains(poly[6],poly[7])
            ){
                return;
            }
            int ind = 0;
            PointF pointOne = new PointF(offsetX,offsetY);
            PointF pointTwo = new PointF(offsetX + itemWidth,offsetY);
            PointF corner = new PointF();
            float[] distances = new float[4];
            // The top-left corner above the item top selects the top edge as the reference;
            // otherwise the bottom edge is used.
            if(poly[1]<offsetY){
                corner.set(poly[0], poly[1]);
                distances[0] = distanceToLine(pointOne,pointTwo,corner);
                // The segment distances go only to the log; the choice relies on distances to the
                // infinite edge line, which for this horizontal edge equal |y - offsetY|.
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("0d 8 2")+ distanceToSegment(corner,pointOne,pointTwo));
                corner.set(poly[2], poly[3]);
                distances[1] = distanceToLine(pointOne,pointTwo,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("1d 8 2")+ distanceToSegment(corner,pointOne,pointTwo));
                corner.set(poly[4], poly[5]);
                distances[2] = distanceToLine(pointOne,pointTwo,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("2d 8 2")+ distanceToSegment(corner,pointOne,pointTwo));
                corner.set(poly[6], poly[7]);
                distances[3] = distanceToLine(pointOne,pointTwo,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("3d 8 2")+ distanceToSegment(corner,pointOne,pointTwo));
                float minDistance=distances[0];
                for (int i = 1; i < 4; i++) {
                    if(distances[i]<minDistance) {
                        minDistance=distances[i];
                        ind=i;
                    }
                    Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("fdi8 2 7")+distances[i]);
                }
                // Moves the nearest corner to 120 units below the item top; with offsetY 0 and
                // corner ys -500, -480, -200, -180, index 3 wins and the shift is 0 + 120 + 180 =
                // 300.
                imageMatrix.postTranslate(0f,offsetY+ 120f-poly[ind*2+1]);

            }else{
                // Mirror case: the nearest corner is moved to 120 units above the item bottom, so
                // with offsetY 0, itemHeight 1000 and a nearest corner at y 1400 the shift is 1000
                // - 120 - 1400 = -520, which lands it at 880.
                PointF pointThree = new PointF(offsetX,offsetY + itemHeight);
                PointF pointFour = new PointF(offsetX + itemWidth,offsetY + itemHeight);
                corner.set(poly[0], poly[1]);
                distances[0] = distanceToLine(pointThree,pointFour,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("Ad 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+pointThree.y);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("Bd 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+pointFour.y);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("0d 8 2")+ distanceToSegment(corner,pointThree,pointFour));
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("0d 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+corner.y);
                corner.set(poly[2], poly[3]);
                distances[1] = distanceToLine(pointThree,pointFour,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("1d 8 2")+ distanceToSegment(corner,pointThree,pointFour));
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("1d 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+corner.y);
                corner.set(poly[4], poly[5]);
                distances[2] = distanceToLine(pointThree,pointFour,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("2d 8 2")+ distanceToSegment(corner,pointThree,pointFour));
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("2d 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+corner.y);
                corner.set(poly[6], poly[7]);
                distances[3] = distanceToLine(pointThree,pointFour,corner);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("3d 8 2")+ distanceToSegment(corner,pointThree,pointFour));
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("3d 8 2x7 3")+logTag+StringDecoder.decode(" dy8 2")+corner.y);
                float minDistance=distances[0];
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("bdi8 2 7")+distances[0]);
                for (int i = 1; i < 4; i++) {
                    if(distances[i]<minDistance) {
                        minDistance=distances[i];
                        ind=i;
                    }
                    Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("bdi8 2 7")+distances[i]);
                }
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("mdi8n2I7n3dfe0x2 - 7")+ind);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode(" dp8o2i7n3tfs0[2m-i7n0I7nad-e4x6*c21+-18]2 6")+poly[ind*2+1]);
                Log.e(StringDecoder.decode("Sdh8a2p7e3"),StringDecoder.decode("tdr8a2n7s3lfa0t2e- 7")+(offsetY+ itemHeight - 120f - poly[ind*2+1]));
                imageMatrix.postTranslate(0f,offsetY+ itemHeight - 120f - poly[ind*2+1]);


            }

        } else {
            // Starts from a fresh matrix with a centred contain fit, then derives the zoom range,
            // stroke width and padding from that scale before adding the tilt.
            imageMatrix = new Matrix();
            centerInView();
            float cur = currentScale();

            setScaleLimits(cur);
            float inverseScale = 1f / cur;
            // Dividing by the scale keeps handles a constant size on screen; at scale 0.5 the
            // stroke becomes 16 bitmap pixels, which show as 8.
            strokeWidth = baseStrokeWidth * inverseScale;
            padding = initialPadding * inverseScale;
            // Rotation goes last and does not change currentScale(), because that value is the
            // length of the mapped x axis.
            imageMatrix.postRotate(rotationSteps[rotationIndex], viewRect.left + viewRect.width() / 2f, viewRect.top + viewRect.height() / 2f);
            // paddedRect is assigned only here, and the handle hit tests, drawFrame and
            // setBorderDrawable all read it.
            paddedRect = new RectF(-padding, -padding, bitmapWidth + padding, bitmapHeight + padding);
            strokePaint.setColor(0xFF13B0B1);
            strokePaint.setFilterBitmap(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setAntiAlias(true);
        }
    }


    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    /**
     * Возвращает центр изображения в координатах холста
     */
    float[] getMappedCenter() {
        // Uses integer division of the sizes, so an odd width loses half a pixel; the returned
        // array is the shared pointBuf, which the next hit test overwrites.
        pointBuf[0] = bitmapWidth / 2;
        pointBuf[1] = bitmapHeight / 2;
        imageMatrix.mapPoints(pointBuf, pointBuf);
        return pointBuf;
    }

    /**
     * Устанавливает новую базовую и текущую границы после скалирования
     */
    public void refreshLayout() {
        // Only the lower limit follows the new cover scale; maxScale keeps its earlier value.
        setMinScale(getFitScale());
        clampScale();
    }
    // Устанавливает минимальный и максимальный масштаб
    void setScaleLimits(float baseScale) {
        // For base 0.8, a locked item gets a range of 0.4 to 1.6 and an unlocked one 0.8 to 3.2.
        if (boundsLocked) {
            minScale = baseScale / 2f;
        } else {
            minScale = baseScale;
        }
        maxScale = boundsLocked ? baseScale * 2f : baseScale * 4f;
    }


    /**
     * Проверяет попадание в маркер у нижнего правого угла холста
     */
    boolean isOnBottomRightHandle(float x, float y) {
        // Maps the touch into bitmap space and compares its distance to paddedRect's bottom-right
        // corner with touchRadius divided by the scale, so the grab zone stays fixed on screen;
        // touchRadius 51.4 at scale 0.5 allows 102.8 bitmap pixels.
        pointBuf[0] = x;
        pointBuf[1] = y;
        imageMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuf, pointBuf);
        float px = pointBuf[0];
        float py = pointBuf[1];
        float curScale = currentScale();
        return ((px - paddedRect.right) * (px - paddedRect.right) + (py - paddedRect.bottom) * (py - paddedRect.bottom)) <
                touchRadius * touchRadius / (curScale * curScale);
    }
    /**
     * Центрирует изображение по центру холста
     */
    void centerInView() {
        // A contain fit, unlike getFitScale's cover fit. Resetting the matrix also drops any
        // rotation, flip or pan.
        float scale = Math.min(viewRect.width() / bitmapWidth, viewRect.height() / bitmapHeight);
        if (boundsLocked) {
            scale = scale * BaseLayout.lockedScaleFactor;
        }
        Log.e(StringDecoder.decode("Sdh8a2p7e3"), StringDecoder.decode("Cdo8l2l7a3gfe0.2s-c7r0a7paB-o4o6kcS1h-a8p2e6Sfc-a6l2e7 8")+BaseLayout.lockedScaleFactor);
        // Centres the scaled bitmap in viewRect; a 1000x500 bitmap at 0.4 in a 400x400 view gets
        // translateY = (400 - 200)/2 = 100.
        float translateY = viewRect.top + (viewRect.height() - bitmapHeight * scale) / 2;
        float translateX = viewRect.left + (viewRect.width() - bitmapWidth * scale) / 2;
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);

        imageMatrix.postTranslate(translateX, translateY);
    }

    /**
     * Проверяет, попало ли касание в зону захвата левого верхнего угла.
     * Размер зоны меняется с текущим масштабом.
     */
    boolean isOnTopLeftHandle(float x, float y) {
        pointBuf[0] = x;
        pointBuf[1] = y;
        imageMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuf, pointBuf);
        float px = pointBuf[0];
        float py = pointBuf[1];
        // The current scale converts the screen-sized touchRadius into bitmap pixels, as in the
        // bottom-right test.
        float scale = currentScale();
        return ((px - paddedRect.left) * (px - paddedRect.left) + (py - paddedRect.top) * (py - paddedRect.top)) <
                touchRadius * touchRadius / (scale * scale);
    }
    float square(float v) {
        return v * v;
    }
    /**
     * Moves value by delta toward target and leaves it unchanged when equal; 100 with delta 10
     * toward 50 gives 90, and a delta larger than the gap overshoots past target.
     */
    float pullTowards(float value, float delta, float target) {
        return value > target ? value - delta : value < target ? value + delta : value;
    }

    /**
     * Вычисляет квадрат расстояния между двумя точками
     */
    float squaredDistance(PointF a, PointF b) {
        return square(a.x - b.x) + square(a.y - b.y);
    }

    // Возвращает расстояние от точки P до прямой,
    // проходящей через точки A и B
    public float distanceToLine(PointF a, PointF b, PointF p) {
        // Twice the triangle area over the base length: the cross product of AP and AB divided by
        // |AB|. A and B must differ, since equal points make the denominator zero.
        float num = Math.abs((p.x - a.x) * (b.y - a.y) -
                (p.y - a.y) * (b.x - a.x));
        float den = (float)Math.sqrt((b.x - a.x)*(b.x - a.x) +
                (b.y - a.y)*(b.y - a.y));
        return num / den;
    }
    float distanceToSegment(PointF p, PointF a, PointF b) {
        // The square root of the clamped-projection result, so points past either end measure to
        // that endpoint.
        return (float) Math.sqrt(squaredDistanceToSegment(p, a, b));
    }

    /**
     * Освобождает ресурсы, удерживаемые экземпляром Bitmap
     */
    public void recycleBitmaps() {
        // After this, mainBitmap is recycled, so drawing and getMainBitmap callers must not use it
        // again.
        if (mainBitmap != null && !mainBitmap.isRecycled()) {
            mainBitmap.recycle();
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            // The source mask is not recycled, only set to null, which makes bitmap-mode drawing
            // and erasing skip it.
            sourceBitmap = null;
        }

    }

    /**
     * Проверяет, находится ли заданная точка внутри видимой
     * области растровой графики
     */
    public boolean containsPoint(float x, float y) {
        pointBuf[0] = x;
        pointBuf[1] = y;
        // Testing in bitmap space keeps the check correct under rotation and flips; the bounds are
        // inclusive, so a point exactly on an edge counts as inside.
        inverseMatrix.reset();
        imageMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuf, pointBuf);
        float px = pointBuf[0];
        float py = pointBuf[1];
        return !(px < 0 || px > bitmapWidth || py < 0 || py > bitmapHeight);
    }
    /**
     * Задаёт минимальный масштаб
     */
    void setMinScale(float baseScale) {
        if (boundsLocked) {
            minScale = baseScale / 2f;
        } else {
            minScale = baseScale;
        }
    }

    // Применяет операцию по её коду; ненулевой результат означает, что достигнут предел
    public int applyTransform(int operation) {
        // Steps are computed lazily here and then kept, so a later setBitmap with a different size
        // keeps the old step.
        if (stepX <= 0.5f) {
            stepX = bitmapWidth / 100f;
        }
        if (stepY <= 0.5f) {
            stepY = bitmapHeight / 100f;
        }
        // The pivot is taken before the operation, so rotations, flips and zooms turn about the
        // image centre on the canvas.
        PointF center = getCenterPoint();
        // Codes: 0 contain-centre, 1 cover-fit, 2 and 3 turn by ±90°, 4 and 5 mirror horizontally
        // and vertically, 6 and 7 turn by ∓10°, 8 and 9 zoom, 10 to 13 pan. Any other code falls
        // through to the clamps and returns 0.
        if (operation == 0) {
            centerInView();
        } else if (operation == 1) {
            fitBitmapToView();
        } else if (operation == 3) {
            imageMatrix.postRotate(-90, center.x, center.y);
        } else if (operation == 2) {
            imageMatrix.postRotate(90, center.x, center.y);
        } else if(operation ==4) {
            imageMatrix.postScale(-1f, 1f, center.x, center.y);
        }else if(operation ==5) {
            imageMatrix.postScale(1f, -1f, center.x, center.y);
        }
        else if (operation == 6) {
            imageMatrix.postRotate(-10, center.x, center.y);
        } else if (operation == 7) {
            imageMatrix.postRotate(10, center.x, center.y);
        } else if (operation == 8) {
            // The limit is checked before scaling, so one step may pass maxScale by up to 5%
            // before clampScale pulls it back; at the limit nothing changes and 1 is returned.
            if (currentScale() >= maxScale)
                return 1;
            imageMatrix.postScale(zoomInFactor, zoomInFactor, center.x, center.y);
        } else if (operation == 9) {
            if (currentScale() <= minScale)
                return 2;
            imageMatrix.postScale(zoomOutFactor, zoomOutFactor, center.x, center.y);
        } else if (operation == 10) {
            // A pan left is allowed while the mapped right edge still extends past the view; when
            // unlocked and flush, 3 is returned and nothing moves, and codes 11 to 13 return 4 to
            // 6 the same way.
            mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
            imageMatrix.mapRect(mappedRect);
            if (mappedRect.right > viewRect.right || boundsLocked) {
                imageMatrix.postTranslate(-stepX, 0);
            } else {
                return 3;
            }
        } else if (operation == 11) {
            mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
            imageMatrix.mapRect(mappedRect);
            if (mappedRect.left < viewRect.left || boundsLocked) {
                imageMatrix.postTranslate(stepX, 0);
            } else {
                return 4;
            }
        } else if (operation == 12) {
            mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
            imageMatrix.mapRect(mappedRect);
            if (mappedRect.bottom > viewRect.bottom || boundsLocked) {
                imageMatrix.postTranslate(0, -stepY);
            } else {
                return 5;
            }
        } else if (operation == 13) {
            mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
            imageMatrix.mapRect(mappedRect);
            if (mappedRect.top < viewRect.top || boundsLocked) {
                imageMatrix.postTranslate(0, stepY);
            } else {
                return 6;
            }
        }
        // Runs after every accepted operation, so a rotation or fit that changes the scale is
        // pulled back into range, and unlocked images are pushed back over viewRect.
        clampScale();
        if (!boundsLocked) {
            clampToBounds();
        }
        return 0;
    }
    /**
     * Возвращает текущие значения матрицы
     */
    void getMatrixValues(float[] values) {
        imageMatrix.getValues(values);
    }


    /**
     * Возвращает текущий масштаб визуализации изображения
     */
    float currentScale() {
        // The scale is the length of the mapped x axis, sqrt(sx² + skewY²), so rotation and flips
        // do not change it: scale 2 turned 90° gives sx 0, skewY 2 and a result of 2. Zero becomes
        // 1 so that callers never divide by zero.
        getMatrixValues(matrixValues);
        float sx = matrixValues[Matrix.MSCALE_X];
        float sy = matrixValues[Matrix.MSKEW_Y];
        float s = (float) Math.sqrt(sx * sx + sy * sy);
        return s <= 0 ? 1f : s;
    }
    /**
     * Возвращает квадрат расстояния от точки P до
     * отрезка, определяемого точками A и B
     */
    float squaredDistanceToSegment(PointF p, PointF a, PointF b) {
        // Projects P onto AB as parameter t and clamps it to the segment. For A(0,0), B(10,0),
        // P(15,5), t = 1.5, so the distance is measured to B: 25 + 25 = 50. A zero-length segment
        // measures to A.
        float l2 = squaredDistance(a, b);
        if (l2 == 0f) {
            return squaredDistance(p, a);
        }
        float t = ((p.x - a.x) * (b.x - a.x) + (p.y - a.y) * (b.y - a.y)) / l2;
        if (t < 0f) {
            return squaredDistance(p, a);
        }
        if (t > 1f) {
            return squaredDistance(p, b);
        }
        float px = a.x + t * (b.x - a.x);
        float py = a.y + t * (b.y - a.y);
        return squaredDistance(p, new PointF(px, py));
    }

    /**
     * Удерживает масштаб в пределах минимального и
     * максимального значений
     */
    void clampScale() {
        // Rescales by the ratio needed to reach the limit, so 0.5 below a minimum of 0.8 is
        // multiplied by 1.6, pivoting on the stored centerPts.
        float curScale = currentScale();
        if (curScale < minScale) {
            imageMatrix.postScale(minScale / curScale, minScale / curScale, centerPts[0], centerPts[1]);
        }
        if (curScale > maxScale) {
            imageMatrix.postScale(maxScale / curScale, maxScale / curScale, centerPts[0], centerPts[1]);
        }
    }
    /**
     * Перемещает изображение на заданную величину,
     * при необходимости удерживая в границах
     */
    void moveBy(float dx, float dy) {
        // Unlocked images are pushed back to cover viewRect after every move.
        imageMatrix.postTranslate(dx, dy);
        if (!boundsLocked) {
            clampToBounds();
        }
    }

    /**
     * Заполняет путь многоугольной формой, сдвинутой
     * к центру и с учётом выделенных углов
     */
    void buildShapePath(PointF[] pts, Path path, float delta, float centerX, float centerY) {

        // Points are cell-local, so the centre is converted to local coordinates, each vertex is
        // pulled toward it, and the finished path is shifted back by the offsets. A vertex at
        // (0,0) with local centre (200,150) and delta 10 goes to (10,10), or to (20,10) if its
        // index is in wideIndexes.
        float centerOffsetX = centerX - offsetX;
        float centerOffsetY = centerY - offsetY;
        path.rewind();
        path.setFillType(Path.FillType.EVEN_ODD);
        float[] offsets = new float[pts.length];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = delta;
        }
        if (wideIndexes != null) {
            for (int i = 0; i < wideIndexes.length; i++) {
                offsets[wideIndexes[i]] = delta * 2;
            }
        }
        // Only the x inset uses the per-vertex offset; y always moves by delta.
        path.moveTo(pullTowards(pts[0].x, offsets[0], centerOffsetX), pullTowards(pts[0].y, delta, centerOffsetY));
        for (int i = 1; i < offsets.length; i++) {
            path.lineTo(pullTowards(pts[i].x, offsets[i], centerOffsetX), pullTowards(pts[i].y, delta, centerOffsetY));
        }
        // Repeats the first vertex before close, as buildPath does.
        path.lineTo(pullTowards(pts[0].x, offsets[0], centerOffsetX), pullTowards(pts[0].y, delta, centerOffsetY));
        path.close();
        path.offset(offsetX, offsetY);
    }


    /**
     * With clearShape, the shape's original area is erased with CLEAR (the path, or the mask
     * bitmap through sourceMatrix), and the canvas is restored to the caller's saveCount before
     * the new layer opens.
     */
    public void drawContent(Canvas canvas, int width, int height, int saveCount, boolean clearShape) {
        if(clearShape) {
            if(mode!=MODE_BITMAP)
                canvas.drawPath(originalPath,clearPaint);
            else if(sourceBitmap!=null && !sourceBitmap.isRecycled()){
                canvas.drawBitmap(sourceBitmap, sourceMatrix, clearPaint);
            }
            canvas.restoreToCount(saveCount);
        }

        // Reuses the canvasBounds field, so each draw allocates no rectangle.
        canvasBounds.set(0, 0, bitmapWidth, bitmapHeight);
        imageMatrix.mapRect(canvasBounds);
        // The layer is limited to the mapped bitmap box. The mask is drawn first because SRC_IN in
        // maskPaint keeps the bitmap only where the mask left alpha.
        int layer = canvas.saveLayer(canvasBounds, null, Canvas.ALL_SAVE_FLAG);
        if(mode!=MODE_BITMAP)
            canvas.drawPath(clipPath, outlinePaint);
        else if(sourceBitmap!=null && !sourceBitmap.isRecycled()) {
            // In bitmap mode the mask bitmap, fitted to the current viewRect, takes the place of
            // the clip path.
            canvas.drawBitmap(sourceBitmap, viewFitMatrix, stickerPaint);
        }
        canvas.drawBitmap(mainBitmap, imageMatrix, maskPaint);
        canvas.restoreToCount(layer);
    }



    /**
     * Follows the same erase, mask and SRC_IN steps as drawContent, but with a RectF allocated per
     * call.
     */
    public void drawLayer(Canvas canvas, int width, int height, int saveCount, boolean clearShape) {
        if(clearShape) {
            if(mode!=MODE_BITMAP) {
                canvas.drawPath(originalPath, clearPaint);
            }
            else if(sourceBitmap!=null && !sourceBitmap.isRecycled()){
                canvas.drawBitmap(sourceBitmap, sourceMatrix, clearPaint);
            }
            canvas.restoreToCount(saveCount);
        }

        RectF rectF = new RectF(0, 0, bitmapWidth, bitmapHeight);
        imageMatrix.mapRect(rectF);
        int layer = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
        if(mode!=MODE_BITMAP)
            canvas.drawPath(clipPath, outlinePaint);
        else if(sourceBitmap!=null && !sourceBitmap.isRecycled()) {
            canvas.drawBitmap(sourceBitmap, viewFitMatrix, stickerPaint);
        }
        canvas.drawBitmap(mainBitmap, imageMatrix, maskPaint);
        canvas.restoreToCount(layer);
    }


    /**
     * Перемещает изображение так, чтобы оно не оставляло
     * пустых полей внутри области просмотра
     */
    public void clampToBounds() {
        // Shifts the mapped bitmap box so that no edge of viewRect is left uncovered. The right
        // and bottom checks run second, so when the image is smaller than the view it lines up
        // with the right and bottom edges.
        mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
        imageMatrix.mapRect(mappedRect);
        float dx = 0;
        float dy = 0;
        if (mappedRect.left > viewRect.left) {
            dx = viewRect.left - mappedRect.left;
        }
        if (mappedRect.top > viewRect.top) {
            dy = viewRect.top - mappedRect.top;
        }
        if (mappedRect.right < viewRect.right) {
            dx = viewRect.right - mappedRect.right;
        }
        if (mappedRect.bottom < viewRect.bottom) {
            dy = viewRect.bottom - mappedRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }


    void rotateBy(float degrees) {

        // The image centre is stored in centerPts, so a following clampScale pivots there as well.
        centerPts[0] = bitmapWidth / 2;
        centerPts[1] = bitmapHeight / 2;
        imageMatrix.mapPoints(centerPts);
        imageMatrix.postRotate(degrees, centerPts[0], centerPts[1]);
    }

    void scaleBy(float x, float y) {
        centerPts[0] = bitmapWidth / 2;
        centerPts[1] = bitmapHeight / 2;
        imageMatrix.mapPoints(centerPts);
        imageMatrix.postScale(x, y, centerPts[0], centerPts[1]);
        clampScale();
    }

    /**
     * Only the zoom uses the given pivot; any clamp that follows still pivots on centerPts.
     */
    void scaleAround(float scaleX, float scaleY, float px, float py) {
        imageMatrix.postScale(scaleX, scaleY, px, py);
        clampScale();
    }
    /**
     * With moveToBounds true the existing matrix is kept as it is, even though the new bitmap's
     * size can differ; otherwise the new bitmap is cover-fitted.
     */
    public void setBitmap(Bitmap bitmap, boolean moveToBounds) {
        mainBitmap = bitmap;
        bitmapWidth = mainBitmap.getWidth();
        bitmapHeight = mainBitmap.getHeight();
        if (!moveToBounds) {
            fitBitmapToView();
        }
    }

    /**
     * Draws in bitmap space under imageMatrix: the nine-patch frame first, then the photo, then
     * the handle outline, handles and optional guides, and last a white border centred on the
     * bitmap edge.
     */
    public void drawFrame(Canvas canvas, int width, int height, boolean withHandles, boolean withGuides) {
        canvas.save();
        canvas.concat(imageMatrix);
        borderDrawable.setBounds(-borderPadding - borderWidth, -borderPadding - borderWidth, bitmapWidth + borderPadding + borderWidth, bitmapHeight + borderPadding + borderWidth);
        borderDrawable.draw(canvas);
        canvas.drawBitmap(mainBitmap, 0, 0, bitmapPaint);
        if (withHandles) {
            // This stroke uses the baseStrokeWidth from before updateCornerMatrices runs below, so
            // a change from sizeHint applies from the next frame on.
            strokeWidth = baseStrokeWidth * (1f / currentScale());
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRect(paddedRect, strokePaint);
            // Corner matrices depend on the current scale and padding, so they are rebuilt on
            // every frame before the handles are drawn.
            updateCornerMatrices();
            if (cornerStartBitmap != null && !cornerStartBitmap.isRecycled()) {
                canvas.drawBitmap(cornerStartBitmap, cornerStartMatrix, strokePaint);
            }
            if (cornerEndBitmap != null && !cornerEndBitmap.isRecycled()) {
                canvas.drawBitmap(cornerEndBitmap, cornerEndMatrix, strokePaint);
            }
            if (withGuides) {
                canvas.drawPath(verticalGuide, guidePaint);
                canvas.drawPath(horizontalGuide, guidePaint);
            }
        }
        // The integer division gives 3 for a width of 6, so the 6-pixel stroke is centred on a
        // rectangle 3 pixels outside the bitmap.
        canvas.drawRect(new RectF(-borderWidth / 2, -borderWidth / 2, bitmapWidth + borderWidth / 2, bitmapHeight + borderWidth / 2), borderPaint);
        canvas.restore();
    }

    /**
     * Задаёт эффект скругления контура
     */
    public void setCornerEffect(CornerPathEffect cornerPathEffect) {
        // The same effect on both paints keeps the erased outline matching the drawn one.
        outlinePaint.setPathEffect(cornerPathEffect);
        clearPaint.setPathEffect(cornerPathEffect);
    }

    public void setBorder(NinePatchDrawable borderFill) {
        setBorderDrawable(borderFill);
    }


    public void updateShape(float padding, float width, float height) {
        // Rebuilds clipPath from the untouched source geometry each time, so repeated calls do not
        // add insets together.
        if (mode == MODE_POLYGON) {
            buildShapePath(points, clipPath, padding, originalRect.centerX(), originalRect.centerY());
        } else if (mode == MODE_ROUNDED_RECT) {
            buildRoundRect(padding);
        } else {
            // Shrinks the original mask by 2*padding over width/height: 500 with padding 10 gives
            // 480/500 = 0.96. width and height must be non-zero.
            padding *= 2;
            scaleMatrix.reset();
            scaleMatrix.setScale((width - padding) / width, (height - padding) / height, originalRect.centerX(), originalRect.centerY());
            originalPath.transform(scaleMatrix, clipPath);
        }
        // The new bounds become viewRect, which moves later fits, centring and bounds clamping to
        // the shrunk shape.
        clipPath.computeBounds(viewRect, true);
        if(mode==MODE_BITMAP){
            fitBitmapMatrices();
        }
    }

    /**
     * Создаёт путь для прямоугольника с
     * заданным внутренним отступом
     */
    void buildRoundRect(float padding) {
        // Builds a plain inset rectangle from baseRect; rounding comes only from a path effect on
        // the paints.
        float top = baseRect.top;
        float start = baseRect.left;
        float bottom = baseRect.bottom;
        insetRect.set(start + padding, top + padding, baseRect.right - padding, bottom - padding);
        clipPath.rewind();
        clipPath.addRect(insetRect, Path.Direction.CCW);
    }

    public void setBorderDrawable(NinePatchDrawable drawable) {
        borderDrawable = drawable;
        // paddedRect must already be set, which happens only in the centring branch of
        // updateMatrix.
        paddedRect.round(new Rect());
    }

    void updateCornerMatrices() {
        // Both matrices are created lazily and reset on every call, so their transforms never pile
        // up.
        if (cornerStartMatrix == null) {
            cornerStartMatrix = new Matrix();
        }
        if (cornerEndMatrix == null) {
            cornerEndMatrix = new Matrix();
        }
        cornerStartMatrix.reset();
        cornerEndMatrix.reset();
        if (cornerBitmapWidth == 0 && cornerStartBitmap != null) {
            cornerBitmapWidth = cornerStartBitmap.getWidth();
        }
        if(sizeHint<=0){
            sizeHint = 720;
        }
        // Handles are drawn sizeHint/10 screen pixels wide. For 720 that is 72, and handleScale
        // scales the corner bitmap to it. cornerBitmapWidth must be non-zero by now, which needs
        // cornerStartBitmap on first use.
        float handleWidth = (sizeHint/20f)*2f;
        float handleScale = handleWidth / cornerBitmapWidth;
        // touchRadius is the handle width divided by 1.4, which is 72/1.4 ≈ 51.4 screen pixels for
        // sizeHint 720.
        touchRadius = (cornerBitmapWidth * handleScale)/1.4f;

        cornerStartMatrix.postScale(handleScale, handleScale);
        // Centres the start handle on paddedRect's top-left corner (-padding, -padding), and the
        // end handle on the bottom-right corner.
        cornerStartMatrix.postTranslate(-padding - (cornerBitmapWidth * handleScale) / 2, -padding - (cornerBitmapWidth * handleScale) / 2);

        cornerEndMatrix.postScale(handleScale, handleScale);
        cornerEndMatrix.postTranslate(bitmapWidth + padding  - (cornerBitmapWidth * handleScale) / 2,
                bitmapHeight + padding - (cornerBitmapWidth * handleScale) / 2);
        // Компенсируем текущий масштаб изображения, чтобы угол оставался фиксированного размера
        float cur = currentScale();
        // Scaling by 1/cur about each corner cancels the image scale: at cur 0.5 the handles
        // double in bitmap space and so stay 72 pixels wide on screen.
        cornerEndMatrix.postScale(1f / cur, 1f / cur, paddedRect.right, paddedRect.bottom);
        cornerStartMatrix.postScale(1f / cur, 1f / cur, paddedRect.left, paddedRect.top);
        if(sizeHint>0){
            // With sizeHint 720 this gives a stroke of 6.
            baseStrokeWidth = sizeHint/120f;
        }
    }

    /**
     * clipPath must exist before this runs; originalPath copies it first, so later shrinks in
     * updateShape can always start from the original outline.
     */
    public void initPaintsAndPaths(boolean withInteraction, int rotationIndex, boolean moveToBounds, int itemWidth, int itemHeight) {

        viewRect = new RectF();
        originalPath = new Path(clipPath);
        clipPath.computeBounds(viewRect, true);
        originalRect = new RectF(viewRect);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        outlinePaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setFilterBitmap(true);
        stickerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stickerPaint.setFilterBitmap(true);
        clearPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFilterBitmap(true);
        // Interactive items start with updateMatrix, either centred with a tilt or moved to the
        // item edge; the others are cover-fitted.
        if (withInteraction) {
            updateMatrix(rotationIndex, moveToBounds,itemWidth,itemHeight);
            if(mode==MODE_BITMAP){
                fitBitmapMatrices();
            }
        } else {
            fitBitmapToView();
        }
        outlinePaint.setPathEffect(new CornerPathEffect(3));
        scaleMatrix = new Matrix();
        clipRegion = new Region();

        // The region is the path clipped to its bounds, truncated to whole pixels.
        clipRegion.setPath(clipPath, new Region((int) viewRect.left, (int) viewRect.top, (int) viewRect.right, (int) viewRect.bottom));
        if(withInteraction) {
            guidePaint.setColor(0xFF777778);
            guidePaint.setStyle(Paint.Style.STROKE);
            // Dash length and gap equal the stroke width, sizeHint/120, with 5 used when that is
            // not positive.
            float guideWidth = sizeHint / 120f;
            if(guideWidth<=0)guideWidth = 5f;
            guidePaint.setStrokeWidth(guideWidth);
            guidePaint.setPathEffect(new DashPathEffect(new float[]{guideWidth, guideWidth}, 0));
            verticalGuide = new Path();
            // Guides are in bitmap space and reach a fifth of the size past each side; a
            // 1000-pixel width runs from -200 to 1200.
            verticalGuide.moveTo(bitmapWidth / 2, -bitmapHeight / 5);
            verticalGuide.lineTo(bitmapWidth / 2, bitmapHeight * 6 / 5);
            horizontalGuide = new Path();
            horizontalGuide.moveTo(-bitmapWidth / 5, bitmapHeight / 2);
            horizontalGuide.lineTo(bitmapWidth * 6 / 5, bitmapHeight / 2);
        }
    }







    /**
     * Uses float halves, unlike getMappedCenter, and returns the shared centerPoint, which the
     * next call overwrites.
     */
    PointF getCenterPoint() {
        if (centerPoint == null) {
            centerPoint = new PointF();
        }
        if (centerBuf == null) {
            centerBuf = new float[2];
        }
        centerBuf[0] = bitmapWidth / 2f;
        centerBuf[1] = bitmapHeight / 2f;
        imageMatrix.mapPoints(centerBuf);
        centerPoint.set(centerBuf[0], centerBuf[1]);
        return centerPoint;
    }

    /**
     * itemWidth and itemHeight become the item size for the corner test; this must follow a
     * constructor, which creates imageMatrix.
     */
    public void resetShape(PointF[] points, int[] wideIndexes, int offsetX, int offsetY, boolean withInteraction, int rotationIndex, int itemWidth,int itemHeight){
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Rebuilds the path from the new points, then lets initPaintsAndPaths keep imageMatrix and
        // only shift it vertically when no bitmap corner falls inside the new item.
        buildPath();
        clipPath.offset(offsetX,offsetY);
        this.wideIndexes = wideIndexes;
        initPaintsAndPaths(withInteraction, rotationIndex, true,itemWidth,itemHeight);
    }
    /**
     * Always allocates a new path from the raw points without offset, so callers shift it
     * afterwards; points needs at least one element.
     */
    void buildPath(){
        clipPath = new Path();
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        clipPath.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            clipPath.lineTo(points[i].x, points[i].y);
        }
        clipPath.lineTo(points[0].x, points[0].y);
        clipPath.close();
    }


    /**
     * Создаёт маску новой формы и при необходимости
     * центрирует и поворачивает изображение
     */

    public CollageItem(PointF[] points,
                       Bitmap mainBitmap, int[] wideIndexes, int offsetX, int offsetY,
                       Bitmap srcBitmap, boolean boundLocked,
                       int rotationIndex,  // индекс старта по rotationSteps
                       boolean withInteraction,
                       Bitmap cornerStartBitmap, Bitmap cornerEndBitmap, int sizeHint) {

        // Bitmap mode: srcBitmap is the mask whose pixels decide where the photo shows.
        sourceBitmap = srcBitmap;
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cornerStartBitmap = cornerStartBitmap;
        this.cornerEndBitmap = cornerEndBitmap;
        this.sizeHint = sizeHint;
        this.boundsLocked = boundLocked;
        buildPath();
        // The path must be offset, and the bitmap sizes set, before initPaintsAndPaths reads its
        // bounds and the sizes.
        clipPath.offset(offsetX,offsetY);
        this.wideIndexes = wideIndexes;
        this.mainBitmap = mainBitmap;
        bitmapWidth = mainBitmap.getWidth();
        bitmapHeight = mainBitmap.getHeight();
        mode = MODE_BITMAP;
        // moveToBounds false makes an interactive item start centred with its tilt instead of
        // being moved toward an edge.
        initPaintsAndPaths(withInteraction, rotationIndex, false,0,0);
    }

    /**
     * MODE_POLYGON
     */
    public CollageItem(PointF[] points,
                       Bitmap mainBitmap, int[] wideIndexes, int offsetX, int offsetY,
                       boolean boundLocked,
                       int rotationIndex,  // индекс старта по rotationSteps
                       boolean withInteraction,
                       Bitmap cornerStartBitmap, Bitmap cornerEndBitmap, int sizeHint) {
        // The same setup as the bitmap-mode constructor, but without a mask, so drawing and
        // erasing use clipPath and originalPath.
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cornerStartBitmap = cornerStartBitmap;
        this.cornerEndBitmap = cornerEndBitmap;
        this.sizeHint = sizeHint;
        this.boundsLocked = boundLocked;
        buildPath();
        clipPath.offset(offsetX,offsetY);
        this.wideIndexes = wideIndexes;
        this.mainBitmap = mainBitmap;
        bitmapWidth = mainBitmap.getWidth();
        bitmapHeight = mainBitmap.getHeight();
        mode = MODE_POLYGON;
        initPaintsAndPaths(withInteraction, rotationIndex, false,0,0);
    }
}
