package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo's crop: the matrix turning the decoded bitmap upright (rotation/flip), then the kept part as fractions of
 * the turned bitmap (left, top, width scaleX, height scaleY) and that part's aspect ratio. The crop page makes one;
 * a photo never cropped has none set (ratio -1) and keeps the whole bitmap.
 */
public final class ImageFilter implements Parcelable, Cloneable {
    public float left;
    public float top;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /** The cropped part's width / height; -1 while no crop is set. */
    public float ratio = -1.0f;
    /** The same ratio, as the ratio callers read it. */
    public float strength = -1.0f;
    /**
     * Null means no turn. The matrix is left out of hashCode, so filters that differ only in
     * matrix share a hash, which still agrees with equals.
     */
    public Matrix matrix;

    public ImageFilter() {
    }

    public ImageFilter(float left, float top, float scaleX, float scaleY, float ratio) {
        this.left = left;
        this.top = top;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.ratio = ratio;
        this.strength = ratio;
    }

    /** A matrix or a crop has been set. */
    public boolean isInitialized() {
        return this.matrix != null || isValid();
    }

    /** A crop is set and lies within the bitmap. */
    public boolean isValid() {
        // The 1.0001 slack lets float rounding pass; for example, left 0.3 plus scaleX 0.7 may sum
        // just above 1.
        return this.ratio > 0.0f && this.scaleX > 0.0f && this.scaleY > 0.0f
                && this.left >= 0.0f && this.top >= 0.0f
                && this.left + this.scaleX <= 1.0001f && this.top + this.scaleY <= 1.0001f;
    }

    public boolean isActive() {
        return isValid();
    }

    /** The bitmap turned by the matrix and cut to the crop; the input itself when neither changes it. */
    public Bitmap apply(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        Bitmap turned = bitmap;
        // An identity matrix is skipped so an unturned photo is not copied.
        if (this.matrix != null && !this.matrix.isIdentity()) {
            turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), this.matrix, true);
        }
        if (!isValid()) {
            return turned;
        }
        int w = turned.getWidth();
        int h = turned.getHeight();
        // Worked example: w 1000, left 0.25, scaleX 0.5 gives x 250 and cw 500. The clamps keep x
        // and y inside the bitmap and keep cw and ch between 1 and the remaining edge, so rounding
        // at the border never asks createBitmap for pixels outside.
        int x = Math.min(Math.round(this.left * w), w - 1);
        int y = Math.min(Math.round(this.top * h), h - 1);
        int cw = Math.max(1, Math.min(Math.round(this.scaleX * w), w - x));
        int ch = Math.max(1, Math.min(Math.round(this.scaleY * h), h - y));
        // When the whole bitmap is kept, no copy is made, and the caller may get back the very
        // object it passed in.
        if (x == 0 && y == 0 && cw == w && ch == h) {
            return turned;
        }
        return Bitmap.createBitmap(turned, x, y, cw, ch);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ImageFilter copy = (ImageFilter) super.clone();
        // The matrix is copied so that editing the clone's matrix does not turn the original.
        if (this.matrix != null) {
            copy.matrix = new Matrix(this.matrix);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageFilter)) return false;
        ImageFilter other = (ImageFilter) o;
        // strength is not compared, so two filters equal in crop and matrix are equal whatever
        // their strength.
        return this.left == other.left && this.top == other.top && this.scaleX == other.scaleX
                && this.scaleY == other.scaleY && this.ratio == other.ratio
                && (this.matrix == null ? other.matrix == null : this.matrix.equals(other.matrix));
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.left);
        result = 31 * result + Float.floatToIntBits(this.top);
        result = 31 * result + Float.floatToIntBits(this.scaleX);
        result = 31 * result + Float.floatToIntBits(this.scaleY);
        return 31 * result + Float.floatToIntBits(this.ratio);
    }

    protected ImageFilter(Parcel in) {
        // The read order must match writeToParcel: five floats, then a 1/0 flag and, only after 1,
        // nine matrix values. strength is not written; the constructor sets it again from ratio.
        this(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        if (in.readInt() == 1) {
            float[] values = new float[9];
            in.readFloatArray(values);
            this.matrix = new Matrix();
            this.matrix.setValues(values);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.left);
        dest.writeFloat(this.top);
        dest.writeFloat(this.scaleX);
        dest.writeFloat(this.scaleY);
        dest.writeFloat(this.ratio);
        dest.writeInt(this.matrix != null ? 1 : 0);
        if (this.matrix != null) {
            float[] values = new float[9];
            this.matrix.getValues(values);
            dest.writeFloatArray(values);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageFilter> CREATOR = new Creator<ImageFilter>() {
        @Override
        public ImageFilter createFromParcel(Parcel in) {
            return new ImageFilter(in);
        }

        @Override
        public ImageFilter[] newArray(int size) {
            return new ImageFilter[size];
        }
    };
}
