/*
 * Runnable that runs one of two deferred jobs chosen by kind, and its five Object fields are cast
 * differently for each kind. Kind 0 releases an audio track, notifies a callback on its handler,
 * releases a resource handle and drops one reference to a shared executor. Any other kind passes
 * the five objects, cast, to an external static call.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.webkit.WebView;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object handler;
    public final Object callbackArg;
    public final Object releaseHook;

    public ReleaseTask(Object target, Object callback, Object handler, Object callbackArg, Object releaseHook, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.handler = handler;
        this.callbackArg = callbackArg;
        this.releaseHook = releaseHook;
    }

    @Override
    public final void run() {
        // The creator must pair kind with matching argument types; a mismatch fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                AudioTrack audioTrack = (AudioTrack) this.target;
                PermissionCallback permissionCallback = (PermissionCallback) this.callback;
                Handler handler = (Handler) this.handler;
                ValueConverter converter = (ValueConverter) this.callbackArg;
                ResourceHandle resourceHandle = (ResourceHandle) this.releaseHook;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The callback is posted only while the handler's looper thread is alive,
                    // since a handler whose looper has ended drops posted messages.
                    if (permissionCallback != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostRunnable(13, permissionCallback, converter));
                    }
                    resourceHandle.release();
                    // the shared executor is shut down once the last release finishes
                    synchronized (ExecutorHolder.LOCK) {
                        // Decrement and zero test stay under LOCK, so two concurrent releases
                        // cannot both see zero or both miss it.
                        int i = ExecutorHolder.refCount - 1;
                        ExecutorHolder.refCount = i;
                        if (i == 0) {
                            ExecutorHolder.executor.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }
                return;
            default:
                com.vungle.ads.internal.ui.z.a((com.vungle.ads.internal.ui.view.o) this.target, (String) this.callback, (AdPresentationOptions) this.handler, (com.vungle.ads.internal.ui.z) this.callbackArg, (WebView) this.releaseHook);
                return;
        }
    }
}
