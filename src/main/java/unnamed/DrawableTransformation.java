package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements ImageTransformation {
    public final boolean isRequired;
    public final ImageTransformation transformation;

    public DrawableTransformation(ImageTransformation transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    @Override // unnamed.ImageTransformation
    public final void updateDigest(MessageDigest messageDigest) {
        this.transformation.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object value) {
        if (value instanceof DrawableTransformation) {
            return this.transformation.equals(((DrawableTransformation) value).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }

    @Override // unnamed.ImageTransformation
    public final ImageResource transform(Context context, ImageResource imageSize, int width, int height) {
        BitmapPool bitmapPool = Glide.get(context).a;
        Drawable drawable = (Drawable) imageSize.get();
        BitmapResource convertDrawable = DimensionUtils.drawableToBitmap(bitmapPool, drawable, width, height);
        if (convertDrawable == null) {
            if (!this.isRequired) {
                return imageSize;
            }
            ContextualHelper.throwCustomError(drawable, "Unable to convert ", " to a Bitmap");
            return null;
        }
        ImageResource transformed = this.transformation.transform(context, convertDrawable, width, height);
        if (transformed.equals(convertDrawable)) {
            transformed.recycle();
            return imageSize;
        }
        return new BitmapResource(context.getResources(), transformed);
    }
}
