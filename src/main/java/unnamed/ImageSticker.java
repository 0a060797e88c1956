package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

/**
 * A picture laid over the photos (a store sticker, a template's image element): decoded from a uri, placed on the
 * canvas ({@link #width} x {@link #height}, callers also name them layoutWidth/layoutHeight) with its top-left at
 * ({@link #targetWidth}, {@link #targetHeight}) and a width that is a fraction of the canvas width; it can be
 * mirrored ({@link #mirror}) and moved, turned and scaled like the other items.
 */
public final class ImageSticker extends BaseStickerView {
    /** A store sticker added from the sticker page takes this part of the canvas width, centred. */
    private static final float STORE_STICKER_WIDTH = 0.4f;
    private static final int MAX_DECODE_SIZE = 1024;

    public Bitmap bitmap;
    public Uri uri;
    public boolean mirror;
    public int itemType;
    /** The store pack's price type (BaseFrameItem.priceType) of a store sticker. */
    public int priceType;
    public String packageName;
    public int layoutWidth;
    public int layoutHeight;
    /** Where the sticker's top-left corner goes on the canvas. */
    public float targetWidth;
    public float targetHeight;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ImageSticker(Context host) {
        super(host);
    }

    public boolean isMirror() {
        return this.mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /**
     * Decodes the picture (at most {@value #MAX_DECODE_SIZE} px a side) and places it at the target corner,
     * widthFraction of the canvas wide; false when it cannot be decoded. keepState leaves the matrix as it is.
     */
    public boolean loadFromUri(Uri uri, float widthFraction, boolean keepState) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapUtils.decodeBitmap(this.context, uri, bounds, 2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // Doubles until the longer side fits. A 3000 px side gives 1500 at 2, still over 1024,
        // then 750 at 4, so the sample size is 4.
        while (side / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapUtils.decodeBitmap(this.context, uri, options, 2);
        if (decoded == null || decoded.getWidth() <= 0 || decoded.getHeight() <= 0) {
            return false;
        }
        this.bitmap = decoded;
        this.uri = uri;
        float w = decoded.getWidth();
        float h = decoded.getHeight();
        // The four corners, clockwise from top-left, then the centre. points holds the same values
        // mapped by the matrix.
        this.originalPoints = new float[]{0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h, w / 2.0f, h / 2.0f};
        if (!keepState) {
            // width is used when set, else layoutWidth. With neither, or with no fraction, the
            // scale is 1 and the decoded size is kept. For example, canvas 1080, fraction 0.4 and
            // a picture 540 wide give scale 0.8.
            int canvasWidth = this.width > 0 ? this.width : this.layoutWidth;
            float s = canvasWidth > 0 && widthFraction > 0.0f ? canvasWidth * widthFraction / w : 1.0f;
            this.matrix.reset();
            this.matrix.postScale(s, s);
            // The scale comes first, so the translation is in canvas pixels and is not scaled with
            // the picture.
            this.matrix.postTranslate(this.targetWidth, this.targetHeight);
        }
        // This also runs with keepState, so points follow the kept matrix against the new
        // picture's size.
        this.matrix.mapPoints(this.points, this.originalPoints);
        return true;
    }

    /** The sticker page's load: the picture centred on the canvas, {@link #STORE_STICKER_WIDTH} of its width. */
    public boolean loadUri(Uri uri, int priceType, boolean fit) {
        this.priceType = priceType;
        // The canvas size is filled in from the layout size only while width is unset.
        if (this.width <= 0) {
            this.width = this.layoutWidth;
            this.height = this.layoutHeight;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapUtils.decodeBitmap(this.context, uri, bounds, 2);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // Worked example: canvas 1000 x 1500 and a 200 x 100 picture give 400 x 200 shown,
            // with the corner at (300, 650).
            float shownWidth = this.width * STORE_STICKER_WIDTH;
            float shownHeight = shownWidth * bounds.outHeight / bounds.outWidth;
            this.targetWidth = (this.width - shownWidth) / 2.0f;
            this.targetHeight = (this.height - shownHeight) / 2.0f;
        }
        // With fit false the current matrix is kept, so the centred corner computed above has no
        // effect.
        return loadFromUri(uri, STORE_STICKER_WIDTH, !fit);
    }

    /** Takes the placement as it stands now (after a turn given by the template) as the sticker's state. */
    public void applyLayout() {
        this.matrix.mapPoints(this.points, this.originalPoints);
        this.scale = getScaleRatio();
    }

    public void initialize() {
        applyLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap picture = this.bitmap;
        if (picture == null || picture.isRecycled()) {
            return;
        }
        int save = canvas.save();
        canvas.concat(this.matrix);
        if (this.mirror) {
            // The mirror is about the picture's centre and inside the matrix, so the sticker flips
            // in place without moving.
            canvas.scale(-1.0f, 1.0f, picture.getWidth() / 2.0f, picture.getHeight() / 2.0f);
        }
        canvas.drawBitmap(picture, 0.0f, 0.0f, this.bitmapPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public RectF getBounds() {
        Bitmap picture = this.bitmap;
        return picture == null ? new RectF() : new RectF(0.0f, 0.0f, picture.getWidth(), picture.getHeight());
    }

    @Override
    public void release() {
        this.bitmap = null;
    }
}
