package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A job posted to the main thread: (kind, target, value). Kind 25 (DispatchTask kind 11): the native ad icon was
 * fetched, so its view shows the scaled bitmap. Other kinds are made only by unreached files and are not written.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Any kind but 25 throws on the thread that runs the job.
        if (kind != 25) {
            throw new IllegalStateException("PostRunnable kind " + kind + " is not written");
        }
        // A wrong target throws here, outside the try; a value that is not a Bitmap fails inside
        // it and is only printed.
        NativeIconHolder holder = (NativeIconHolder) target;
        synchronized (holder.lock) {
            try {
                holder.view.setImageBitmap((Bitmap) value);
                holder.view.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
