/*
 * Draws a bitmap from a content Uri into a rectangle inset from each canvas edge by fixed
 * fractions. draw uses the cached bitmap on the view canvas. setBitmap renders into a
 * caller-supplied output bitmap, decoding the Uri afresh when no usable cached bitmap applies.
 * Both paths recompute the shared bounds rectangle, so the last call decides what getBounds
 * returns. The item never reports a hit, and snapping is turned off at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.content.Context;

public final class CropOverlayDrawable extends TransformableItem {
    public static final String TAG = StringDecoder.decode("M2k-ZVdJKWFUZTB0C20=", "GgVwKn8V");
    public final RectF bounds;
    public final Paint paint;
    public Bitmap bitmap;
    public final Uri uri;
    /**
     * Four fractions inset the left, top, right and bottom edges. Example: canvas 1000x800 with
     * {0.1, 0.2, 0.1, 0.25} gives bounds 100, 160, 900, 600.
     */
    public final float[] cropRatios;
    public int sampleSize;
    public final boolean keepAspect;

    public CropOverlayDrawable(Context host, Uri uri, float[] cropRatios, boolean keepAspect) {
        super(host);
        StringDecoder.decode("BmMpcGU=", "j8ICwPxL");
        this.uri = uri;
        this.cropRatios = cropRatios;
        this.keepAspect = keepAspect;
        // Flags 3 combine Paint.ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooth the scaled
        // bitmap.
        this.paint = new Paint(3);
        this.snapEnabled = false;
        this.bounds = new RectF();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draws only a live bitmap with positive size; before one is assigned, nothing appears.
        if (this.bitmap != null && !this.bitmap.isRecycled() && this.bitmap.getWidth() > 0 && this.bitmap.getHeight() > 0) {
            float left = ((float) canvas.getWidth() * this.cropRatios[0]);
            float[] ratios = this.cropRatios;
            ratios.getClass();
            float top = (float) canvas.getHeight() * ratios[1];
            float right = (float) canvas.getWidth() * (1.0F - ratios[2]);
            float bottom = (float) canvas.getHeight() * (1.0F - ratios[3]);
            this.bounds.set(left, top, right, bottom);
            Bitmap current = this.bitmap;
            current.getClass();
            Bitmap drawn = current;
            // A null source rectangle means the whole bitmap is stretched to fill bounds, ignoring
            // its aspect ratio.
            canvas.drawBitmap(drawn, null, this.bounds, this.paint);
        }
    }

    @Override
    public final RectF getBounds() {
        return this.bounds;
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        // Always false, so touches never select this item.
        return false;
    }

    @Override
    public final void setBitmap(Bitmap output) {
        Bitmap decoded;
        Bitmap source;
        // Reuses the cached bitmap only when sampleSize is at most 1. A larger sample size forces
        // a full-resolution decode.
        if (this.sampleSize <= 1 && this.bitmap != null && !this.bitmap.isRecycled() && this.bitmap.getWidth() > 0 && this.bitmap.getHeight() > 0) {
            source = this.bitmap;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The decoded bitmap is used only for this call and is not stored in the field.
            decoded = BitmapUtils.decodeUri(this.context, this.uri, options, 2);
            source = decoded;
        }

        if (source != null && !source.isRecycled() && source.getWidth() > 0 && source.getHeight() > 0) {
            Canvas canvas = new Canvas(output);
            // Fractions apply to the output bitmap's size, not to the view canvas, so bounds
            // change to output coordinates.
            float left = ((float) canvas.getWidth() * this.cropRatios[0]);
            float[] ratios = this.cropRatios;
            ratios.getClass();
            float top = (float) canvas.getHeight() * ratios[1];
            float right = (float) canvas.getWidth() * (1.0F - ratios[2]);
            float bottom = (float) canvas.getHeight() * (1.0F - ratios[3]);
            this.bounds.set(left, top, right, bottom);
            source.getClass();
            Bitmap drawn = source;
            canvas.drawBitmap(drawn, null, this.bounds, this.paint);
        }
    }

}
