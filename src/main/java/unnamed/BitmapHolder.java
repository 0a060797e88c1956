package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmaps of one edited photo: the shown (filtered) bitmap, the unfiltered source and its blurred copy.
 * The handles name native copies of source and blur kept by GPUImage's native library; this build keeps no
 * native copies (the library is a Java stand-in), so they stay -1 and the Java bitmaps are the only copies.
 */
public final class BitmapHolder {
    /**
     * -1 means no native copy. release resets both handles to -1.
     */
    public long sourceHandle = -1L;
    public long blurHandle = -1L;
    public Bitmap blurBitmap;
    public Bitmap.Config renderConfig = Bitmap.Config.ARGB_8888;
    private Bitmap bitmap;
    private Bitmap source;
    private Bitmap originalBitmap;

    public BitmapHolder() {
    }

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized Bitmap getBitmap() {
        // A recycled bitmap reads as null, so getWidth and getHeight then give 0 and nothing draws
        // a freed bitmap.
        return usable(this.bitmap) ? this.bitmap : null;
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void set(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /** The unfiltered bitmap; the shown one when no source was kept apart. */
    public synchronized Bitmap getSource() {
        if (usable(this.source)) {
            return this.source;
        }
        return getBitmap();
    }

    public synchronized void setSource(Bitmap source) {
        this.source = source;
    }

    public synchronized void setBlurBitmap(Bitmap blurBitmap) {
        this.blurBitmap = blurBitmap;
    }

    public synchronized void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
        // source is filled only when it is unset, so an explicit setSource wins in either call
        // order.
        if (this.source == null) {
            this.source = originalBitmap;
        }
    }

    public int getWidth() {
        Bitmap shown = getBitmap();
        return shown != null ? shown.getWidth() : 0;
    }

    public int getHeight() {
        Bitmap shown = getBitmap();
        return shown != null ? shown.getHeight() : 0;
    }

    /** Frees every bitmap held here (each only once when several fields share one). */
    public synchronized void recycle() {
        // recycleOnce skips bitmaps that are already recycled, so a bitmap shared by two fields is
        // freed once.
        recycleOnce(this.bitmap);
        recycleOnce(this.source);
        recycleOnce(this.blurBitmap);
        recycleOnce(this.originalBitmap);
        // Clears the references after freeing, so later getters return null rather than freed
        // bitmaps.
        release();
    }

    /** Drops the references without freeing the bitmaps (others may still draw them). */
    public synchronized void release() {
        this.bitmap = null;
        this.source = null;
        this.blurBitmap = null;
        this.originalBitmap = null;
        this.sourceHandle = -1L;
        this.blurHandle = -1L;
    }

    private static boolean usable(Bitmap b) {
        return b != null && !b.isRecycled();
    }

    private static void recycleOnce(Bitmap b) {
        if (usable(b)) {
            b.recycle();
        }
    }
}
