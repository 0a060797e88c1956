package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import java.util.Arrays;

public abstract class TransformableItem {
    public final Bundle extras;
    public final Context host;
    public int colorIndex;
    public final Context context;
    public final Matrix baseMatrix;
    public boolean flipped;
    /** Turned top to bottom (beside {@link #flipped}, read as the left-right flip); the mirror page saves and clears it. */
    public boolean flipY;
    public boolean snapEnabled;
    public boolean editable;
    public boolean lockedX;
    public boolean lockedY;
    public int opacity;
    public float rotation;
    public boolean selected;
    public float scale;
    public boolean visible;
    public float[] originalPoints;
    public float minScale;
    public float[] points;
    public int viewWidth;
    public int viewHeight;
    public int mode;
    public Matrix matrix;

    public TransformableItem(Context host) {
        StringDecoder.decode("", "");
        this.host = host;
        this.mode = 1;
        this.extras = new Bundle();
        this.context = MiscUtils.getAppContext();
        this.matrix = new Matrix();
        this.scale = 1.0f;
        this.minScale = 0.1f;
        this.snapEnabled = true;
        this.lockedX = true;
        this.lockedY = true;
        this.originalPoints = new float[10];
        this.points = new float[10];
        this.baseMatrix = new Matrix();
    }

    public abstract void draw(final Canvas p0);

    public void onDraw(final Canvas canvas) {
    }

    public abstract void release();

    public abstract void setBitmap(final Bitmap p0);

    public abstract RectF getBounds();

    public Matrix getBaseMatrix() {
        return this.baseMatrix;
    }

    public final PointF getCenter() {
        return new PointF(this.points[8], this.points[9]);
    }

    public float getCenterX() {
        return this.points[8];
    }

    public float getCenterY() {
        return this.points[9];
    }

    public final float getAngle() {
        final PointF start = new PointF(this.originalPoints[0], this.originalPoints[1]);
        final PointF end = new PointF(this.originalPoints[2], this.originalPoints[3]);
        final PointF mappedStart = new PointF(this.points[0], this.points[1]);
        final PointF mappedEnd = new PointF(this.points[2], this.points[3]);
        final PointF original = new PointF(end.x - start.x, end.y - start.y);
        final PointF mapped = new PointF(mappedEnd.x - mappedStart.x, mappedEnd.y - mappedStart.y);
        final float dot = original.y * mapped.y + original.x * mapped.x;
        final float angle = (float) Math.toDegrees(Math.acos(dot / (mapped.length() * original.length())));
        final float dx = mappedEnd.x - mappedStart.x;
        final float dy = mappedEnd.y - mappedStart.y;
        if (dx < 0.0f && dy < 0.0f) {
            return 360.0f - angle;
        }
        if (dx > 0.0f && dy < 0.0f) {
            return 360.0f - angle;
        }
        return angle;
    }

    public float getScaleRatio() {
        return MiscUtils.distance(this.points[0], this.points[1], this.points[2], this.points[3]) / MiscUtils.distance(this.originalPoints[0], this.originalPoints[1], this.originalPoints[2], this.originalPoints[3]);
    }

    public final int getEdgeLengthA() {
        final float dx = this.originalPoints[2] - this.originalPoints[4];
        final float dy = this.originalPoints[3] - this.originalPoints[5];
        return (int) ((float) Math.sqrt(dy * dy + dx * dx) * this.scale);
    }

    public final int getEdgeLengthB() {
        final float dx = this.originalPoints[0] - this.originalPoints[2];
        final float dy = this.originalPoints[1] - this.originalPoints[3];
        return (int) ((float) Math.sqrt(dy * dy + dx * dx) * this.scale);
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getColorIndex() {
        return this.colorIndex;
    }

    public void saveState() {
        this.getExtras().putBoolean(StringDecoder.decode("", ""), this.lockedY);
        final String matrixKey = StringDecoder.decode("", "");
        final float[] matrixValues = new float[9];
        this.matrix.getValues(matrixValues);
        this.getExtras().putString(matrixKey, Arrays.toString(matrixValues));
        this.getExtras().putFloat(StringDecoder.decode("", ""), this.scale);
        this.getExtras().putFloat(StringDecoder.decode("", ""), this.rotation);
        this.getExtras().putInt(StringDecoder.decode("", ""), this.getColorIndex());
        this.getExtras().putInt(StringDecoder.decode("", ""), this.getOpacity());
        final String baseMatrixKey = StringDecoder.decode("", "");
        final float[] baseMatrixValues = new float[9];
        this.getBaseMatrix().getValues(baseMatrixValues);
        this.getExtras().putString(baseMatrixKey, Arrays.toString(baseMatrixValues));
        this.getExtras().putBoolean(StringDecoder.decode("", ""), this.selected);
        this.getExtras().putBoolean(StringDecoder.decode("", ""), this.visible);
        this.getExtras().putBoolean(StringDecoder.decode("", ""), this.isFlipped());
    }

    public boolean containsPoint(final float n, final float n2) {
        final float[] points = this.originalPoints.clone();
        this.matrix.mapPoints(points, this.originalPoints);
        boolean hasNaN = false;
        for (final float n3 : points) {
            if (Float.isNaN(n3)) {
                hasNaN = true;
                break;
            }
        }
        if (hasNaN) {
            return true;
        }
        this.points = points;
        final PointF corner0 = new PointF(this.points[0], this.points[1]);
        final PointF corner1 = new PointF(this.points[2], this.points[3]);
        final PointF corner2 = new PointF(this.points[4], this.points[5]);
        final PointF corner3 = new PointF(this.points[6], this.points[7]);
        final PointF touch = new PointF(n, n2);
        final boolean edge0 = isLeftOfLine(corner0, corner1, touch);
        final boolean edge1 = isLeftOfLine(corner1, corner2, touch);
        final boolean edge2 = isLeftOfLine(corner2, corner3, touch);
        final boolean edge3 = isLeftOfLine(corner3, corner0, touch);
        return edge0 && edge1 && edge2 && edge3;
    }

    public static boolean isLeftOfLine(final PointF pointF, final PointF pointF2, final PointF pointF3) {
        final double value = MathUtils.diffMulAdd(pointF2.y, pointF.y, pointF3.y - pointF.y, (pointF2.x - pointF.x) * (pointF3.x - pointF.x));
        return value > 0.0 || Double.isNaN(value);
    }

    public boolean isFlipped() {
        return this.flipped;
    }

    public void setFlipped(final boolean flipped) {
        this.flipped = flipped;
    }

    public final void alignRotationHandle() {
        MiscUtils.vectorAngle(new PointF((this.points[2] + this.points[4]) / 2.0f - this.points[8], this.points[9] - (this.points[3] + this.points[5]) / 2.0f));
    }

    public final void addRotation(final float n) {
        if (n == 0.0f) {
            this.rotation = 0.0f;
            return;
        }
        this.rotation = (this.rotation + n) % 360.0f;
    }

    public final void updateDragHandle() {
        MiscUtils.vectorAngle(new PointF(this.points[4] - this.getCenter().x, this.getCenter().y - this.points[5]));
    }

    public final void scaleAround(final float n, final float n2, final float n3, final float n4) {
        this.matrix.postScale(n, n2, n3, n4);
        this.matrix.mapPoints(this.points, this.originalPoints);
    }

    public void rotateAround(final float n, final float n2, final float n3) {
        this.matrix.postRotate(n, n2, n3);
        this.matrix.mapPoints(this.points, this.originalPoints);
    }

    public void scaleAt(final float scale, final float n, final float n2) {
        this.scale *= scale;
        this.matrix.postScale(scale, scale, n, n2);
        this.matrix.mapPoints(this.points, this.originalPoints);
    }

    public final void rotateAroundCenter(final float n) {
        this.matrix.postRotate(n, this.getCenterX(), this.getCenterY());
        this.matrix.mapPoints(this.points, this.originalPoints);
        this.getBaseMatrix().postRotate(n, this.getCenterX(), this.getCenterY());
    }

    public void translateBy(final float n, final float n2) {
        this.matrix.postTranslate(n, n2);
        this.matrix.mapPoints(this.points, this.originalPoints);
    }
}
