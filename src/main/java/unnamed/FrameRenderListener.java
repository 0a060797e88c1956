/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderHandler. Below API 30 the
 * presentation time goes through a message on the handler's queue. From API 30 it is passed
 * straight to onRendered. The nanoTime argument is not forwarded.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public final FrameRenderHandler callback;
    public final int mode;

    public FrameRenderListener(CodecAdapter adapter, FrameRenderHandler handler, int origin) {
        super();
        // Chooses the switch branch in onFrameRendered; 0 is the only named case.
        this.mode = origin;
        this.callback = handler;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // Before API 30 the timestamp is posted split into its high and low halves.
        switch (this.mode) {
            case 0:
                Handler handler = this.callback.handler;
                if (AndroidVersion.SDK_INT < 30) {
                    // Example: 0x100000002 is sent as arg1 1 and arg2 2, and rebuilding it needs
                    // (arg1 << 32) | (arg2 & 0xFFFFFFFFL).
                    Message msg = Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
                    // Front-of-queue posting makes this message run before anything already
                    // waiting on that handler.
                    handler.sendMessageAtFrontOfQueue(msg);
                } else {
                    // This runs on the thread that delivered the codec callback, with no message
                    // hop.
                    this.callback.onRendered(presentationTimeUs);
                }

                break;
            default:
                Handler handler2 = this.callback.handler;
                if (AndroidVersion.SDK_INT < 30) {
                    Message msg2 = Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
                    handler2.sendMessageAtFrontOfQueue(msg2);
                } else {
                    this.callback.onRendered(presentationTimeUs);
                }
        }
    }
}
