/*
 * Glide target that keeps the delivered bitmap and sends itself as the obj of a Handler message at
 * a fixed time, so the handler side reads the bitmap from the message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapHandlerTarget extends CustomTarget {
    public final Handler handler;
    public final int what;
    public final long targetTime;

    public Bitmap bitmap;

    public BitmapHandlerTarget(final Handler handler, final int what, final long targetTime) {
        this.handler = handler;
        this.what = what;
        this.targetTime = targetTime;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast requires the load to produce a Bitmap.
        bitmap = (Bitmap) resource;
        // targetTime is an absolute uptime, as sendMessageAtTime takes.
        // The stored what value is not used; message 1 is always sent.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
    }

    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
        // Dropping the reference means a handler that reads after the load is cleared sees null
        // instead of a recycled bitmap.
        bitmap = null;
    }
}
