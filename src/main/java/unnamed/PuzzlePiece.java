package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One cell of the photo wall (PuzzleLayout): the cell's rectangle and the photo (EditItem) shown in it, filled
 * centre-crop. {@link #srcPoints} are the photo's corners and centre, {@link #dstPoints} where the matrix puts them.
 * A tapped cell is marked by {@code flipped} (PuzzleLayout.containsPoint) and outlined by {@link #onDraw}.
 */
public final class PuzzlePiece extends TransformableItem {
    public final RectF cellBounds = new RectF();
    /** The cell the matrix was last fitted to. */
    public final RectF baseBounds = new RectF();
    public float[] srcPoints = new float[10];
    public float[] dstPoints = new float[10];
    public boolean focused;
    /** The cell in the saved picture's pixels (PuzzleLayout.setBitmap). */
    public RectF mappedBounds;
    public EditItem editItem;
    private Bitmap fittedBitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzlePiece(Context host) {
        super(host);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(4.0f);
        this.outlinePaint.setColor(Color.WHITE);
    }

    public void bindItem(EditItem item) {
        this.editItem = item;
    }

    public void setEditItem(EditItem item) {
        this.editItem = item;
    }

    /** Fits the bound photo into the cell anew (after a swap of photos between cells). */
    public void commit() {
        loadContent();
    }

    /** Fills the cell with the photo, centre-crop. Without a photo bitmap the cell stays empty. */
    public void loadContent() {
        this.fittedBitmap = currentBitmap();
        this.baseBounds.set(this.cellBounds);
        this.matrix.reset();
        this.scale = 1.0f;
        if (this.fittedBitmap == null || this.cellBounds.isEmpty()) {
            return;
        }
        float w = this.fittedBitmap.getWidth();
        float h = this.fittedBitmap.getHeight();
        this.srcPoints = new float[]{0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h, w / 2.0f, h / 2.0f};
        this.scale = centerCrop(this.matrix, w, h, this.cellBounds);
        this.matrix.mapPoints(this.dstPoints, this.srcPoints);
    }

    /** Refits when the cell has moved or resized since the last fit, or the photo's bitmap changed. */
    public void reloadContentIfNeeded() {
        if (!this.cellBounds.equals(this.baseBounds) || this.fittedBitmap != currentBitmap()) {
            loadContent();
        }
    }

    private Bitmap currentBitmap() {
        EditItem item = this.editItem;
        return item == null ? null : item.output.getBitmap();
    }

    /** Sets matrix to scale (w x h) to cover cell, centred; returns the scale. */
    private static float centerCrop(Matrix matrix, float w, float h, RectF cell) {
        float s = Math.max(cell.width() / w, cell.height() / h);
        matrix.setScale(s, s);
        matrix.postTranslate(cell.centerX() - w * s / 2.0f, cell.centerY() - h * s / 2.0f);
        return s;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.fittedBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(this.cellBounds);
        canvas.drawBitmap(bitmap, this.matrix, this.bitmapPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.flipped || this.focused) {
            canvas.drawRect(this.cellBounds, this.outlinePaint);
        }
    }

    @Override
    public void release() {
        this.editItem = null;
        this.fittedBitmap = null;
        this.matrix.reset();
    }

    /** Draws the photo into the saved picture, filling {@link #mappedBounds} centre-crop. */
    @Override
    public void setBitmap(Bitmap output) {
        EditItem item = this.editItem;
        RectF target = this.mappedBounds;
        if (item == null || target == null || target.isEmpty()) {
            return;
        }
        Bitmap photo = item.bitmap != null && !item.bitmap.isRecycled() ? item.bitmap : currentBitmap();
        if (photo == null || photo.isRecycled()) {
            return;
        }
        Matrix fit = new Matrix();
        centerCrop(fit, photo.getWidth(), photo.getHeight(), target);
        Canvas canvas = new Canvas(output);
        canvas.clipRect(target);
        canvas.drawBitmap(photo, fit, this.bitmapPaint);
    }

    @Override
    public RectF getBounds() {
        return new RectF(this.cellBounds);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        return this.cellBounds.contains(x, y);
    }
}
