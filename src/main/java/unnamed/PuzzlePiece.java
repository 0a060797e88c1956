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
    /**
     * 10 floats hold five (x, y) points: the corners clockwise from top-left, then the centre.
     */
    public float[] srcPoints = new float[10];
    public float[] dstPoints = new float[10];
    /**
     * A focused cell is outlined just like a tapped one.
     */
    public boolean focused;
    /** The cell in the saved picture's pixels (PuzzleLayout.setBitmap). */
    public RectF mappedBounds;
    public EditItem editItem;
    /** The photo is mirrored left-right / top-bottom in its cell (the flip tools). */
    public boolean flipHorizontal;
    public boolean flipVertical;
    /** True while the cell takes part in a swap of photos. */
    public boolean swapEnabled;
    /** The flips and turns given to the photo since it was placed (the crop page starts from them). */
    public final Matrix transformMatrix = new Matrix();
    private Bitmap fittedBitmap;
    /**
     * FILTER_BITMAP_FLAG smooths the photo when the matrix scales it.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzlePiece(Context host) {
        super(host);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        // The 4 px stroke is centred on the cell's edge, so half of it lies outside the cell.
        this.outlinePaint.setStrokeWidth(4.0f);
        this.outlinePaint.setColor(Color.WHITE);
    }

    public void bindItem(EditItem item) {
        this.editItem = item;
    }

    public void setEditItem(EditItem item) {
        this.editItem = item;
    }

    public boolean isFlipHorizontal() {
        return this.flipHorizontal;
    }

    public void setFlipHorizontal(boolean flip) {
        this.flipHorizontal = flip;
    }

    public boolean isFlipVertical() {
        return this.flipVertical;
    }

    public void setFlipVertical(boolean flip) {
        this.flipVertical = flip;
    }

    public boolean isSwapEnabled() {
        return this.swapEnabled;
    }

    public void setSwapEnabled(boolean enabled) {
        this.swapEnabled = enabled;
    }

    public Matrix getFilterMatrix() {
        return this.transformMatrix;
    }

    /** The photo's crop (its EditItem's filter); an empty crop when the photo has none. */
    public ImageFilter getCropProperty() {
        EditItem item = this.editItem;
        // The empty crop is a new object on each call and is never stored on the item.
        return item != null && item.filter != null ? item.filter : new ImageFilter();
    }

    /** Turns the photo by degrees more (0 sets it upright again), kept within 0-360. */
    public void updateRotation(float degrees) {
        // For example, 270 + 180 gives 450 % 360 = 90.
        this.rotation = degrees == 0.0f ? 0.0f : (this.rotation + degrees) % 360.0f;
        // Passing 0 also drops the recorded flips and turns.
        if (degrees == 0.0f) {
            this.transformMatrix.reset();
        }
    }

    /** Turns the photo on screen by degrees about the cell's centre and fits it to cover the cell again. */
    public void postRotate(float degrees) {
        // The turn is centred on the cell, since getCenterX/Y return the cell's centre.
        // loadContent then rebuilds matrix from rotation and the flips, so this turn only stays in
        // transformMatrix.
        this.transformMatrix.postRotate(degrees, getCenterX(), getCenterY());
        loadContent();
    }

    /** Scales (or mirrors, with -1) the photo on screen about (px, py). */
    public void postScale(float sx, float sy, float px, float py) {
        // Applied directly, with no refit, and dstPoints follow it. The next loadContent discards
        // it.
        this.matrix.postScale(sx, sy, px, py);
        this.matrix.mapPoints(this.dstPoints, this.srcPoints);
    }

    /** Puts the photo back as it was saved in info: its turn, flips and crop (its bitmap decoded when info has none). */
    public void restoreInfo(EditItem info) {
        // The bitmap is decoded only when info has none yet.
        if (info.output.getBitmap() == null) {
            info.loadBitmap();
        }
        this.editItem = info;
        this.rotation = info.rotation;
        this.flipHorizontal = info.flipHorizontal;
        this.flipVertical = info.flipVertical;
        // The restored state comes only from info's fields, so earlier recorded turns are dropped.
        this.transformMatrix.reset();
        loadContent();
    }

    @Override
    public float getCenterX() {
        return this.cellBounds.centerX();
    }

    @Override
    public float getCenterY() {
        return this.cellBounds.centerY();
    }

    /** Fits the bound photo into the cell anew (after a swap of photos between cells). */
    public void commit() {
        loadContent();
    }

    /** Fills the cell with the photo, centre-crop. Without a photo bitmap the cell stays empty. */
    public void loadContent() {
        this.fittedBitmap = currentBitmap();
        // Recorded before the early return, so an empty cell or a missing photo is not refitted on
        // every check until one of them changes.
        this.baseBounds.set(this.cellBounds);
        this.matrix.reset();
        // The scale stays 1 when nothing is fitted.
        this.scale = 1.0f;
        if (this.fittedBitmap == null || this.cellBounds.isEmpty()) {
            return;
        }
        float w = this.fittedBitmap.getWidth();
        float h = this.fittedBitmap.getHeight();
        this.srcPoints = new float[]{0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h, w / 2.0f, h / 2.0f};
        // turned is 0 because the screen's bitmap carries none of the cell's turn.
        this.scale = fit(this.matrix, w, h, this.cellBounds, 0.0f);
        this.matrix.mapPoints(this.dstPoints, this.srcPoints);
    }

    /** Refits when the cell has moved or resized since the last fit, or the photo's bitmap changed. */
    public void reloadContentIfNeeded() {
        // Bitmaps are compared by identity, so a new Bitmap object triggers a refit even with the
        // same pixels.
        if (!this.cellBounds.equals(this.baseBounds) || this.fittedBitmap != currentBitmap()) {
            loadContent();
        }
    }

    private Bitmap currentBitmap() {
        EditItem item = this.editItem;
        return item == null ? null : item.output.getBitmap();
    }

    /**
     * Sets matrix to turn and mirror the photo (w x h, already turned by {@code turned} degrees) as the cell's state
     * says, then cover cell; returns the scale.
     */
    private float fit(Matrix matrix, float w, float h, RectF cell, float turned) {
        // An odd number of quarter turns swaps width and height. A net turn of 90 is odd, and 180
        // is not.
        boolean quarter = Math.round((this.rotation - turned) / 90.0f) % 2 != 0;
        float turnedW = quarter ? h : w;
        float turnedH = quarter ? w : h;
        // The larger ratio covers the cell. For example, a 400x300 photo in a 200x200 cell gets
        // max(0.5, 0.667), so it is about 267x200, and the clip crops the sides.
        float s = Math.max(cell.width() / turnedW, cell.height() / turnedH);
        matrix.reset();
        // Order: undo the decoder's turn, mirror, then apply the cell's turn, all about the
        // photo's centre. Mirroring before the turn keeps flips on the photo's own axes.
        matrix.postRotate(-turned, w / 2.0f, h / 2.0f);
        matrix.postScale(this.flipHorizontal ? -1.0f : 1.0f, this.flipVertical ? -1.0f : 1.0f, w / 2.0f, h / 2.0f);
        matrix.postRotate(this.rotation, w / 2.0f, h / 2.0f);
        // Moves the turned box's top-left to 0,0. For example, with 400x300 turned 90 the box is
        // 300x400, and this shifts by (-50, 50).
        matrix.postTranslate(turnedW / 2.0f - w / 2.0f, turnedH / 2.0f - h / 2.0f);
        matrix.postScale(s, s);
        // Centres the scaled box on the cell.
        matrix.postTranslate(cell.centerX() - turnedW * s / 2.0f, cell.centerY() - turnedH * s / 2.0f);
        return s;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.fittedBitmap;
        // Drawing a recycled bitmap throws, so such a cell draws nothing.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Save and restore keep the clip from reaching anything drawn after this cell.
        int save = canvas.save();
        canvas.clipRect(this.cellBounds);
        canvas.drawBitmap(bitmap, this.matrix, this.bitmapPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the outline is drawn here. The photo is drawn in draw.
        if (this.flipped || this.focused) {
            canvas.drawRect(this.cellBounds, this.outlinePaint);
        }
    }

    @Override
    public void release() {
        // Only references are dropped. The bitmap belongs to the EditItem and is not recycled
        // here.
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
        // A bitmap decoded for the save is preferred over the screen's bitmap.
        boolean decoded = item.bitmap != null && !item.bitmap.isRecycled();
        Bitmap photo = decoded ? item.bitmap : currentBitmap();
        if (photo == null || photo.isRecycled()) {
            return;
        }
        Matrix fit = new Matrix();
        // The save decodes the photo turned by its EditItem's rotation; the screen's photo is turned by its EXIF only.
        float turned = decoded ? item.rotation - BitmapUtils.getExifRotation(this.context, item.source.getUri()) : 0.0f;
        fit(fit, photo.getWidth(), photo.getHeight(), target, turned);
        // Draws straight into output, and the clip keeps the photo inside its cell.
        Canvas canvas = new Canvas(output);
        canvas.clipRect(target);
        canvas.drawBitmap(photo, fit, this.bitmapPaint);
    }

    @Override
    public RectF getBounds() {
        // A copy is returned, so changing it does not move the cell.
        return new RectF(this.cellBounds);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // A hit means inside the cell's rectangle, wherever the photo reaches.
        return this.cellBounds.contains(x, y);
    }
}
