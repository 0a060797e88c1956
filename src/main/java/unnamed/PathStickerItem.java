/*
 * Draws a filled, optionally outlined shape loaded as a Path and fitted to a quad of corner
 * points. setPoints or applyScale turns percentage points into pixel corners inside the base area
 * and sets the stroke width. loadCurrentImage then loads the shape and its bounds and calls
 * resetTransform, which scales, centres and flips the shape into transformedPath. draw paints that
 * path on screen, and renderTo repaints it scaled into a bitmap of any size. resetTransform reads
 * four corners, so points must be filled before it runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import java.util.ArrayList;

public final class PathStickerItem extends BaseImageEditor {
    public Path shape;
    public RectF bounds;
    /**
     * Points from the last setPoints call with flip flags removed, in percent of the scaled area;
     * applyScale rebuilds points from them.
     */
    public ArrayList rawPoints;
    /**
     * Corner points in pixels of the base area. resetTransform takes the width from the first two
     * and the height from the second and third, and needs at least four entries.
     */
    public final ArrayList points;
    /**
     * The shape after the current transform; draw and renderTo paint this path rather than shape.
     */
    public final Path transformedPath;
    public final LazyValue fillPaint;
    public final LazyValue strokePaint;
    /**
     * Stroke size as last passed in; at zero or below, draw and renderTo skip the outline.
     */
    public float strokeScale;

    /**
     * Size of the area the sticker is laid out in; renderTo scales from it to the target bitmap.
     */
    public int baseWidth;

    public int baseHeight;

    /**
     * Base size shrunk by the outline ratio, e.g. a width of 400 at outline 2 gives 360.
     */
    public int scaledWidth;

    public int scaledHeight;

    static {
        StringDecoder.decode("NXIdZBhlWHIfSUZlbQ==", "GlrtP9nY");
    }

    public PathStickerItem(EditorHost context) {
        super(context);
        StringDecoder.decode("BmMpcGU=", "cuWfmgKr");
        context.getClass();
        this.fillPaint = new LazyValue(new IntFactory(26));
        this.strokePaint = new LazyValue(new IntFactory(27));
        shape = new Path();
        rawPoints = new ArrayList();
        points = new ArrayList();
        this.transformedPath = new Path();
        this.strokeScale = 1.0F;
        final LazyValue stickerStrokeSize = new LazyValue(new AdapterFactory(this, 21));
        this.bounds = new RectF();
        ((Paint)this.fillPaint.getValue()).setColor(-65536);
        ((Paint)this.fillPaint.getValue()).setStyle(Paint.Style.FILL);
        // Outline is white (-1 is 0xFFFFFFFF) over a fill set to opaque red (0xFFFF0000);
        // setPoints or applyScale later replaces this starting stroke width.
        this.getStrokePaint().setColor(-1);
        this.getStrokePaint().setStyle(Paint.Style.STROKE);
        this.getStrokePaint().setStrokeWidth(((Number) stickerStrokeSize.getValue()).intValue());
    }

    /**
     * Any failure, including too few points when resetTransform runs, is caught and reported as
     * false.
     */
    @Override
    public final boolean loadCurrentImage() {
        try {
            Pair result = PathLoader.loadPath(this.context, photoframe.lovecollage.truelove.loveframes.R.drawable.icon_red_heart);
            Object tempObj = result.first;
            tempObj.getClass();
            this.shape = (Path)tempObj;
            tempObj = result.second;
            tempObj.getClass();
            this.bounds = (RectF)tempObj;
            this.resetTransform();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void resetTransform() {
        this.srcPoints[0] = ((PointF) points.get(0)).x;
        this.srcPoints[1] = ((PointF) points.get(0)).y;
        this.srcPoints[2] = ((PointF) points.get(1)).x;
        this.srcPoints[3] = ((PointF) points.get(1)).y;
        this.srcPoints[4] = ((PointF) points.get(2)).x;
        this.srcPoints[5] = ((PointF) points.get(2)).y;
        this.srcPoints[6] = ((PointF) points.get(3)).x;
        this.srcPoints[7] = ((PointF) points.get(3)).y;
        // Example: corners spanning x 20..380 and y 20..200 give width 360, height 180 and a
        // centre of (200, 110) in slots 8 and 9.
        float scaleWidth = this.srcPoints[2] - this.srcPoints[0];
        float scaleHeight = this.srcPoints[5] - this.srcPoints[3];
        this.srcPoints[8] = this.srcPoints[0] + scaleWidth / 2.0F;
        this.srcPoints[9] = this.srcPoints[3] + scaleHeight / 2.0F;
        this.imageWidth = (int)scaleWidth;
        this.imageHeight = (int)scaleHeight;
        // With the matrix just reset, mapPoints copies srcPoints into dstPoints unchanged.
        this.transformMatrix.reset();
        this.transformMatrix.mapPoints(this.dstPoints, this.srcPoints);
        // For a non-square base, shrink by short side over width: a 400x200 base gives 0.5, so a
        // 360-wide quad and a 100-wide shape give a scale of 1.8.
        float invScale = this.baseWidth == this.baseHeight ? 1.0F : (float)Math.min(this.baseWidth, this.baseHeight) / (float)this.baseWidth;
        this.currentScale = (float)this.imageWidth * 1.0F * invScale / this.bounds.width();
        this.transformMatrix.postScale(this.currentScale, this.currentScale);
        // Centres the scaled shape bounds on the quad centre; the flips then mirror about that
        // same centre.
        this.transformMatrix.postTranslate(this.getCenterX() - this.bounds.width() * this.currentScale / 2.0F, this.getCenterY() - this.bounds.height() * this.currentScale / 2.0F);
        this.transformMatrix.postScale(this.flipHorizontal ? -1.0F : 1.0F, this.flipVertical ? -1.0F : 1.0F, this.getCenterX(), this.getCenterY());
        this.shape.transform(this.transformMatrix, this.transformedPath);
    }

    @Override
    public final void draw(Canvas canvas) {
        synchronized(this) {
            // The stroke is painted first so the fill covers its inner half, leaving the outline
            // outside the shape.
            if (this.strokeScale > 0.0F) {
                canvas.drawPath(this.transformedPath, this.getStrokePaint());
            }

            canvas.drawPath(this.transformedPath, (Paint)this.fillPaint.getValue());
        }
    }

    public final Paint getStrokePaint() {
        return (Paint)this.strokePaint.getValue();
    }

    /**
     * Lays out corner points from percentages and sets the stroke width. It neither clears points
     * nor calls resetTransform, so loadCurrentImage later uses the first four stored points.
     */
    public final void setPoints(ArrayList points, float strokeSize, float outlineSize, int baseWidth, int baseHeight) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.scaledWidth = baseWidth;
        this.scaledHeight = baseHeight;
        this.strokeScale = strokeSize;
        ArrayList cleanPoints = new ArrayList();
        for (Object pointObj : points) {
            PointF point = (PointF)pointObj;
            // A point with x == -1 is a flip flag: y == 1 flips vertically, y == 2 horizontally.
            if (point.x == -1.0F) {
                int flag = (int) point.y;
                if (flag == 1) {
                    this.flipVertical = true;
                } else if (flag == 2) {
                    this.flipHorizontal = true;
                }

            } else {
                cleanPoints.add(point);
            }
        }

        this.rawPoints = cleanPoints;
        // Outline shrinks the layout area by outline/20: outline 2 gives 0.9, so a 400x300 base
        // becomes 360x270, centred with offsets 20 and 15.
        float ratio = 1.0F - outlineSize * 10.0F / 200.0F;
        this.scaledWidth = (int)((float)baseWidth * ratio);
        this.scaledHeight = (int)((float)baseHeight * ratio);
        strokeSize *= ratio;
        // Stroke is a percentage of the shorter base side, then passed through
        // DimensionUtils.toPixels: strokeSize 5 at ratio 0.9 on 400x300 gives min(18, 13.5) =
        // 13.5.
        float min = Math.min((float)baseWidth * strokeSize / 100.0F, strokeSize * (float)baseHeight / 100.0F);
        this.getStrokePaint().setStrokeWidth(DimensionUtils.toPixels(this.context, min));
        float centerX = (float)(baseWidth - this.scaledWidth) / 2.0F;
        float centerY = (float)(baseHeight - this.scaledHeight) / 2.0F;
        float widthScale = (float)this.scaledWidth / 100.0F;
        float heightScale = (float)this.scaledHeight / 100.0F;
        int i = 0;

        // This loop counts and indexes the filtered points, so flag points never become corners.
        for (int totalPoint = cleanPoints.size(); i < totalPoint; ++i) {
            PointF pt = (PointF)cleanPoints.get(i);
            // Coordinates are percent of the scaled area: with the 400x300 example, x 50 maps to
            // 50*3.6+20 = 200, the base centre.
            PointF point = new PointF(pt.x * widthScale + centerX, pt.y * heightScale + centerY);
            this.points.add(point);
        }

    }

    /**
     * Same layout and stroke arithmetic as setPoints, but from the stored rawPoints. It ends with
     * resetTransform so the shape follows at once, and it keeps the flip flags as they were.
     */
    public final void applyScale(float scale, float borderStrength) {

        this.strokeScale = scale;
        float ratio = 1.0F - borderStrength * 10.0F / 200.0F;


        this.scaledWidth = (int)((float)this.baseWidth * ratio);
        this.scaledHeight = (int)((float)this.baseHeight * ratio);
        scale *= ratio;


        float strokePx = Math.min(
                (float)this.baseWidth * scale / 100.0F,
                scale * (float)this.baseHeight / 100.0F
        );
        this.getStrokePaint().setStrokeWidth(DimensionUtils.toPixels(this.context, strokePx));


        float centerX = (float)(this.baseWidth - this.scaledWidth) / 2.0F;
        float centerY = (float)(this.baseHeight - this.scaledHeight) / 2.0F;

        float widthScale = (float)this.scaledWidth / 100.0F;
        float heightScale = (float)this.scaledHeight / 100.0F;
        // Clearing first makes the new corners the first four entries that resetTransform reads.
        this.points.clear();

        int i = 0;
        for (int totalPoint = this.rawPoints.size(); i < totalPoint; ++i) {
            PointF pt = (PointF) this.rawPoints.get(i);
            PointF point = new PointF(
                    pt.x * widthScale + centerX,
                    pt.y * heightScale + centerY
            );
            this.points.add(point);
        }

        this.resetTransform();
    }

    /**
     * The whole base area, not the bounds of the shape's path.
     */
    @Override
    public final RectF getBounds() {
        return new RectF(0.0F, 0.0F, (float)this.baseWidth, (float)this.baseHeight);
    }

    @Override
    public final int getBaseHeight() {
        return this.baseHeight;
    }

    @Override
    public final int getBaseWidth() {
        return this.baseWidth;
    }

    /**
     * Stroke width grows by the same factor as the geometry, so the outline stays in proportion to
     * the shape; repeated calls compound.
     */
    @Override
    public final void scale(float dScale, float x, float y) {
        super.scale(dScale, x, y);
        this.getStrokePaint().setStrokeWidth(this.getStrokePaint().getStrokeWidth() * dScale);
    }

    /**
     * Works on a copy of transformedPath so on-screen drawing is left untouched; a 400-wide base
     * drawn into a 1200-pixel bitmap is scaled 3x.
     */
    @Override
    public final void renderTo(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        Path path = new Path(this.transformedPath);
        matrix.postScale((float)bitmap.getWidth() / (float)this.baseWidth, (float)bitmap.getHeight() / (float)this.baseHeight);
        path.transform(matrix);
        if (this.strokeScale > 0.0F) {
            // Flags 3 combine anti-aliasing and bitmap filtering; set then copies the live stroke
            // paint's colour and style.
            Paint strokePaint = new Paint(3);
            strokePaint.set(this.getStrokePaint());
            // Stroke width follows the horizontal ratio only, so a bitmap whose aspect differs
            // from the base gets an outline matched to its width.
            strokePaint.setStrokeWidth(this.getStrokePaint().getStrokeWidth() * (float)bitmap.getWidth() / (float)this.baseWidth);
            canvas.drawPath(path, strokePaint);
        }

        canvas.drawPath(path, new Paint((Paint)this.fillPaint.getValue()));
    }
}
