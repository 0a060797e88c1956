package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageResourceTarget extends ImageViewTarget<Object> {

    public final int mode;

    public ImageResourceTarget(ImageView imageView, int mode) {
        super(imageView);
        this.mode = mode;
    }

    @Override
    public final void setResource(Object resource) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                ImageView bitmapView = this.view;
                bitmapView.setImageBitmap(bitmap);
                break;
            default:
                Drawable drawable = (Drawable) resource;
                ImageView drawableView = this.view;
                drawableView.setImageDrawable(drawable);
                break;
        }
    }
}
