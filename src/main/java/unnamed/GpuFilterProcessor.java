/*
 * Applies image effects to bitmaps in two ways. doFilter runs a chain of adjustments built from
 * filterSettings. doBlur picks its effect by shape type: a downscaled software blur, glowing
 * shapes drawn with Canvas at detected keypoints, or a reusable shader filter. Both GPU paths keep
 * their filter objects in fields, so later calls reuse them, and they take their Context from
 * contextHolder. Only filterType and filterSettings are carried through clone and the parcel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalralin.collagemaker.utils.CVUtils;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class GpuFilterProcessor implements Parcelable, Cloneable {

    /**
     * Supplies the Context returned by getContext; as a field initializer it is set before the
     * constructor body runs, and the constructor needs it for CVUtils.init.
     */
    public final LazyValue contextHolder = new LazyValue(new IntFactory(28));

    /**
     * Chain built by doFilter on a call where the settings are not ready, and reused afterwards;
     * neither clone nor writeToParcel copies it.
     */
    public FilterChain gpuChain;

    /**
     * Adjustment settings fed into gpuChain; clone gives the copy its own clone of them, and
     * writeToParcel writes them as a Serializable.
     */
    public FilterProperty filterSettings = new FilterProperty();

    public int filterType;

    // Instance of the GpuImageFilter
    public GpuImageFilter gpuImageFilter;

    /**
     * Parcelable classes expose a static CREATOR field for rebuilding instances from a Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public GpuFilterProcessor() {
        // Every new instance, clones included, runs this initialisation again.
        CVUtils.INSTANCE.init(getContext());
    }

    /**
     * Chooses an effect from shapeOptions.type. Type -100 or zero strength returns the input
     * untouched, -1 uses a downscaled software blur, 4 to 7 draw shapes at detected keypoints, and
     * any other type goes to the shader filter. Exceptions in the shader path are logged and the
     * input is returned, while the software paths can return null.
     */
    public final Bitmap doBlur(Bitmap bitmap, ShapeOptions shapeOptions) {
        LogUtils.debug("ISGPUFilter", "doBlur");

        // A recycled bitmap cannot be read, so it is handed back as is.
        if (bitmap.isRecycled()) {
            LogUtils.debug("ISGPUFilter", "doBlur bitmap is not valid");
            return bitmap;
        }

        // Check if no shape or zero strength is specified
        if (shapeOptions.type == -100 || shapeOptions.strength == 0) {
            return bitmap;
        }

        // Handle the original BLUR filter type
        if (shapeOptions.type == -1) {
            // Example: strength 25 gives 12.5, which the cast truncates to a blur radius of 12.
            float blurRadius = shapeOptions.strength * 0.5f;
            return applyOriginalBlur(bitmap, (int) blurRadius);
        }

        // Additional checks for other filter types
        int type = shapeOptions.type;
        if (type == 4 || type == 5 || type == 6 || type == 7) {
            // Handle 4, 5, 6, 7 filter types
            float strength = shapeOptions.strength * 0.5f;
            // The strength is halved here and halved again inside each shape drawer, so strength
            // 40 becomes 20 and then a shape radius of 10.
            return applyShapeFilters(bitmap, shapeOptions, strength);
        }

        // Handle all other cases with the GPU filter
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        try {
            // The shader filter is built on the first call and kept, so later calls only push new
            // uniform values.
            if (gpuImageFilter == null) {
                // Initialize the GpuImageFilter if not already set
                int filterType = shapeOptions.type;
                float strength = shapeOptions.strength;
                gpuImageFilter = new GpuImageFilter("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                        GPUImageNativeLibrary.a(6));
                gpuImageFilter.type = filterType;
                gpuImageFilter.strength = strength;


                gpuImageFilter.radius = 70.0f; // Default radius value
                // Width and height are recorded only when the filter is first created.
                gpuImageFilter.width = bitmapWidth;
                gpuImageFilter.height = bitmapHeight;
            } else {
                // Update the filter values if GpuImageFilter is already initialized
                gpuImageFilter.type = shapeOptions.type;
                // The type uniform is queued through runOnDraw, and strength and radius go through
                // setFloat, so the next render uses the new values.
                gpuImageFilter.runOnDraw(new IntUniformSetter(gpuImageFilter.typeLocation, gpuImageFilter.type));
                if (gpuImageFilter != null) {
                    gpuImageFilter.strength = shapeOptions.strength;
                    gpuImageFilter.setFloat(gpuImageFilter.strength, gpuImageFilter.strengthLocation);
                }
                if (gpuImageFilter != null) {
                    gpuImageFilter.radius = 70.0f;
                    gpuImageFilter.setFloat(70.0f, gpuImageFilter.radiusLocation);
                }
            }



            if (gpuImageFilter != null) {
                // Renders the bitmap through the stored shader filter, using this instance's
                // Context.
                return FilterRepository.process(getContext(), bitmap, gpuImageFilter, true);
            } else {
                LogUtils.debug("ISGPUFilter", "doBlur: mGpuImageFilter is null, returning original bitmap");
                return bitmap;
            }
        } catch (Exception e) {
            LogUtils.error("ISGPUFilter", "doBlur: Error creating or applying GPU filter", e);
            return bitmap;
        }
    }

    // Method to apply the original blur filter
    private Bitmap applyOriginalBlur(Bitmap bitmap, int radius) {
        // Downscales to 512 pixels wide, blurs there and scales back up, so the blur runs on a
        // small copy whatever the source size.
        if (!BitmapUtils.isValid(bitmap)) return null; // Check bitmap validity

        // FILTER_BITMAP_FLAG turns on bilinear sampling, which smooths both the downscale and the
        // upscale.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // Create small bitmap for quick blurring
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // One scale for both axes keeps the aspect ratio: a 2048x1536 source gives 0.25 and a
        // 512x384 working bitmap, and narrower sources are scaled up instead.
        float scale = 512.0f / originalWidth;
        int smallWidth = MathUtils.round(originalWidth * scale);
        int smallHeight = MathUtils.round(originalHeight * scale);
        Bitmap smallBitmap = BitmapUtils.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        if (smallBitmap == null) return null; // Early return if bitmap creation fails

        Canvas canvas = new Canvas(smallBitmap);
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        canvas.drawBitmap(bitmap, matrix, paint);

        // Blur the small bitmap
        Bitmap blurredSmallBitmap = BitmapUtils.blur(smallBitmap, radius);
        if (!BitmapUtils.isValid(blurredSmallBitmap)) return null; // Check blurred bitmap validity

        // Scale back to original size
        bitmap = BitmapUtils.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        matrix.reset();
        // Stretches by the exact ratio of the original size to the blurred size, so rounding in
        // the small size does not change the output dimensions.
        matrix.preScale((float) originalWidth / blurredSmallBitmap.getWidth(), (float) originalHeight / blurredSmallBitmap.getHeight());
        canvas.drawBitmap(blurredSmallBitmap, matrix, paint);
        return bitmap;
    }

    // Method to apply shape filters based on filter type
    private Bitmap applyShapeFilters(Bitmap bitmap, ShapeOptions shapeOptions, float strength) {
        // Downscales as applyOriginalBlur does, finds keypoints on the small copy, draws one shape
        // per point onto a second bitmap of the same size, and then upscales the result to the
        // source size.
        if (!BitmapUtils.isValid(bitmap)) return null; // Check bitmap validity

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // Create small bitmap for quick processing
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        float scale = 512.0f / originalWidth;
        int smallWidth = MathUtils.round(originalWidth * scale);
        int smallHeight = MathUtils.round(originalHeight * scale);
        Bitmap smallBitmap = BitmapUtils.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        if (smallBitmap == null) return null; // Early return if bitmap creation fails

        Canvas canvas = new Canvas(smallBitmap);
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        canvas.drawBitmap(bitmap, matrix, paint);

        // Create a blank bitmap of the same size to draw the shapes on
        Bitmap grayscaleBitmap = BitmapUtils.createBitmap(smallBitmap.getWidth(), smallBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (grayscaleBitmap == null) return null; // Early return if bitmap creation fails

        // Get the points for use in shapes; 20 is the corner detector's threshold
        int threshold = 20;
        // Keypoints are found on the downscaled copy, so their coordinates are in small-bitmap
        // pixels, the same space as both bitmaps the shapes are drawn into.
        List<KeyPoint> points = CVUtils.INSTANCE.getPoints(smallBitmap, smallBitmap.getWidth(), smallBitmap.getHeight(), threshold, null);
        if (points.size() > 2000) {
            // subList gives a view of the first 2000 entries, which limits how many shapes are
            // drawn on busy images.
            points = points.subList(0, 2000);
        }

        // Based on the filter type, draw shapes at the points
        Bitmap resultBitmap = null;
        // The same canvas goes to each drawer, which points it at the mask bitmap; the upscale
        // below points it at a new bitmap again.
        switch (shapeOptions.type) {
            case 4:
                resultBitmap = BitmapUtils.drawPoints(points, smallBitmap, grayscaleBitmap, strength, paint, canvas);
                break;
            case 5:
                resultBitmap = applyHeartsWithStrength(smallBitmap, grayscaleBitmap, points, strength, paint, canvas);
                break;
            case 6:
                resultBitmap = applyPolygonsWithStrength(smallBitmap, grayscaleBitmap, points, strength, paint, canvas);
                break;
            case 7:
                resultBitmap = applyStarsWithStrength(smallBitmap, grayscaleBitmap, points, strength, paint, canvas);
                break;
            default:
                resultBitmap = BitmapUtils.drawPoints(points, smallBitmap, grayscaleBitmap, strength, paint, canvas);
                break;
        }

        // Scale back to original size
        if (resultBitmap != null) {
            bitmap = BitmapUtils.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            matrix.reset();
            matrix.preScale((float) originalWidth / resultBitmap.getWidth(), (float) originalHeight / resultBitmap.getHeight());
            canvas.drawBitmap(resultBitmap, matrix, paint);
            return bitmap;
        }

        return null;

    }

    /**
     * Draws one heart per keypoint onto maskBitmap and hands the mask to BitmapUtils.drawOutline.
     * Each heart is filled with a radial gradient that is transparent at the centre and at the rim
     * and takes the colour of the source pixel halfway out.
     */
    private Bitmap applyHeartsWithStrength(Bitmap originalBitmap, Bitmap maskBitmap, List<KeyPoint> points, float strength, Paint paint, Canvas canvas) {
        // If the strength is 0, default to a heart radius of 0.1. Otherwise, scale the strength.
        float radius = (strength == 0) ? 0.1f : strength * 0.5f;

        Path shapePath = new Path();

        // Draw the shapes onto the mask bitmap.
        canvas.setBitmap(maskBitmap);

        for (int n = 0, pointsSize = points.size(); n < pointsSize; n++) {
            shapePath.moveTo(points.get(n).position.x, points.get(n).position.y);

            // Control points for the cubic beziers forming the heart
            float controlPointOffset = radius * 0.5f;
            // Example: radius 10 gives control offsets of 5, 7.5 and 2.5, and the tip lands 10
            // pixels below the keypoint because canvas y grows downward.
            float controlPointDiag1 = radius * 0.75f;
            float controlPointDiag2 = radius * 0.25f;

            // Two cubic beziers: right half down to the tip, left half back up
            shapePath.cubicTo(
                    points.get(n).position.x + controlPointOffset,
                    points.get(n).position.y - controlPointDiag1,
                    points.get(n).position.x + radius,
                    points.get(n).position.y + controlPointDiag2,
                    points.get(n).position.x,
                    points.get(n).position.y + radius);
            shapePath.cubicTo(
                    points.get(n).position.x - radius,
                    points.get(n).position.y + controlPointDiag2,
                    points.get(n).position.x - controlPointOffset,
                    points.get(n).position.y - controlPointDiag1,
                    points.get(n).position.x,
                    points.get(n).position.y);
            shapePath.close();

            paint.setAntiAlias(true);
            // The three stops spread over the radius: transparent, then the colour sampled at the
            // keypoint, then transparent again, which gives a ring-shaped glow.
            paint.setShader(new RadialGradient(
                    points.get(n).position.x,
                    points.get(n).position.y,
                    radius,
                    new int[]{0, originalBitmap.getPixel((int) points.get(n).position.x, (int) points.get(n).position.y), 0},
                    new float[]{0, 0.5f, 1},
                    Shader.TileMode.CLAMP));
            canvas.drawPath(shapePath, paint);
            // Resetting the path keeps earlier keypoints' shapes from being drawn again with this
            // point's gradient.
            shapePath.reset();
        }

        // Clearing the shader leaves the shared paint plain for drawOutline and the later upscale.
        paint.setShader(null);

        return BitmapUtils.drawOutline(originalBitmap, maskBitmap, strength, paint, canvas);
    }

    /**
     * Uses the same ring-gradient fill as the heart drawer, but each outline is a five-pointed
     * figure whose vertices lie on a circle of the given radius.
     */
    private Bitmap applyStarsWithStrength(Bitmap originalBitmap, Bitmap maskBitmap, List<KeyPoint> points, float strength, Paint paint, Canvas canvas) {
        // If the strength is 0, default to a star radius of 0.1. Otherwise, scale the strength.
        float radius = (strength == 0) ? 0.1f : strength * 0.5f;

        Path starPath = new Path();

        // Draw the shapes onto the mask bitmap.
        canvas.setBitmap(maskBitmap);

        for (int i = 0, pointsSize = points.size(); i < pointsSize; i++) {
            PointF center = points.get(i).position;

            // Five vertices, starting at 90 degrees and stepping 144 degrees each time
            float[] vertices = new float[10];
            double angle = Math.PI / 2;
            // Each 144-degree step skips one corner of a regular pentagon. For radius 10 the first
            // vertex sits 10 pixels below the centre, since sin of 90 degrees is 1 and y grows
            // downward.
            for (int v = 0; v < 5; v++) {
                vertices[v * 2] = (float) (Math.cos(angle) * radius + center.x);
                vertices[v * 2 + 1] = (float) (Math.sin(angle) * radius + center.y);
                angle += 4 * Math.PI / 5;
            }

            starPath.moveTo(vertices[0], vertices[1]);
            for (int v = 0; v < 10; v += 2) {
                int index = (v == 0) ? 2 : v;
                starPath.lineTo(vertices[index], vertices[index + 1]);
            }
            starPath.close();
            paint.setAntiAlias(true);
            paint.setShader(
                    new RadialGradient(
                            center.x,
                            center.y,
                            radius,
                            new int[]{0, originalBitmap.getPixel((int) center.x, (int) center.y), 0},
                            new float[]{0, 0.5f, 1},
                            Shader.TileMode.CLAMP));

            canvas.drawPath(starPath, paint);
            starPath.reset();
        }

        paint.setShader(null);

        return BitmapUtils.drawOutline(originalBitmap, maskBitmap, strength, paint, canvas);
    }

    /**
     * Draws a hexagon per keypoint with the same ring-gradient fill, placing a vertex every 60
     * degrees, starting on the right at angle 0.
     */
    private Bitmap applyPolygonsWithStrength(Bitmap originalBitmap, Bitmap maskBitmap, List<KeyPoint> points, float strength, Paint paint, Canvas canvas) {
        // Default hexagon radius to 0.1, or scale by the strength factor
        float radius = (strength == 0) ? 0.1f : strength * 0.5f;

        int sides = 6;

        Path triPath = new Path();

        // Set the canvas bitmap to the mask bitmap
        canvas.setBitmap(maskBitmap);

        for (int n = 0, pointsSize = points.size(); n < pointsSize; n++) {
            // Move to the first vertex
            triPath.moveTo(
                    (float) Math.cos(0) * radius + points.get(n).position.x,
                    (float) Math.sin(0) * radius + points.get(n).position.y
            );

            // Draw lines to the other vertices
            for (int i = 0; i < sides; i++) {
                // Example: for i = 1 the angle is π/3, so with radius 10 the vertex is 5 pixels
                // right of the point and about 8.66 pixels below it.
                double angle = i * 2 * Math.PI / sides;
                triPath.lineTo(
                        (float) Math.cos(angle) * radius + points.get(n).position.x,
                        (float) Math.sin(angle) * radius + points.get(n).position.y
                );
            }

            // Close the path to complete the hexagon
            triPath.close();

            paint.setAntiAlias(true);
            paint.setShader(
                    new RadialGradient(
                            points.get(n).position.x,
                            points.get(n).position.y,
                            radius,
                            new int[]{0, originalBitmap.getPixel((int) points.get(n).position.x, (int) points.get(n).position.y), 0},
                            new float[]{0, 0.5f, 1},
                            Shader.TileMode.CLAMP
                    )
            );

            canvas.drawPath(triPath, paint);
            triPath.reset();
        }

        paint.setShader(null);

        return BitmapUtils.drawOutline(originalBitmap, maskBitmap, strength, paint, canvas);
    }

    /**
     * Returns 0 because no special content flags are reported for this parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * If filterSettings reports ready, the stored chain is updated with the settings and the input
     * bitmap is returned as it came in. Otherwise a new chain is built from FilterConfigs, stored
     * in gpuChain and used to render the bitmap.
     */
    public final Bitmap doFilter(Bitmap bitmap) {
        Bitmap result;

        LogUtils.debug("ISGPUFilter", "doFilter");
        if (bitmap == null || bitmap.isRecycled()) {
            LogUtils.debug("ISGPUFilter", "doFilter bitmap is not valid");
            return bitmap;
        }

        if (this.filterSettings.isReady()) {
            if (this.gpuChain != null) {
                this.gpuChain.apply(getContext(), this.filterSettings);
            }
            result = bitmap;
        } else {
            FilterChain chain = new FilterChain();
            chain.config = FilterConfigs.create(getContext());
            chain.apply(getContext(), this.filterSettings);
            this.gpuChain = chain;
            result = FilterRepository.process(getContext(), bitmap, this.gpuChain, false);
        }

        return result;
    }

    /**
     * Builds a fresh instance and copies only filterType and a clone of filterSettings; both GPU
     * filter fields start out null and are built again on first use.
     */
    @Override
    public final Object clone() {
        GpuFilterProcessor instance = new GpuFilterProcessor();

        instance.filterType = this.filterType;
        instance.filterSettings = this.filterSettings.clone();

        return instance;
    }

    /**
     * Casts whatever contextHolder yields to Context; a value of any other type would throw a
     * ClassCastException.
     */
    public final Context getContext() {
        return (Context) this.contextHolder.getValue();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order is part of the parcel format: the int comes first, then the settings,
        // and a reader has to take them in that order.
        dest.writeInt(this.filterType);
        dest.writeSerializable(this.filterSettings);
    }

}
