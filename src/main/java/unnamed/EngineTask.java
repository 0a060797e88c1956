/*
 * A Runnable that carries a long value and a target and acts on them according to kind. Kind 1
 * unregisters a Flutter texture while the JNI is still attached, kind 0 reports the value as
 * progress, and any other kind sends message 106 with the value to the camera preview's handler,
 * if it has one.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

public final class EngineTask implements Runnable {
    public final int kind;
    public final long textureId;
    public final Object target;

    public EngineTask(final long textureId, final FlutterJNI jni) {
        this.kind = 1;
        this.textureId = textureId;
        this.target = jni;
    }

    /**
     * Any kind other than 0 or 1 makes run() use the camera preview branch, so target must then be
     * a CameraPreview.
     */
    public EngineTask(final Object target, final long textureId, final int kind) {
        this.kind = kind;
        this.target = target;
        this.textureId = textureId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                final FlutterJNI flutterJNI = (FlutterJNI) this.target;
                // Once the JNI is detached, the texture is not unregistered.
                if (flutterJNI.isAttached()) {
                    flutterJNI.unregisterTexture(this.textureId);
                }
                return;
            }
            case 0: {
                ((ProgressCallback2)this.target).onProgress(this.textureId);
                return;
            }
            default: {
                final CameraPreview preview = (CameraPreview)this.target;
                // If the preview has no handler, run() does nothing.
                if (CameraPreview.getHandler(preview) == null) {
                    break;
                }
                // The long is boxed into a Long and sent as the message object.
                CameraPreview.getHandler(preview).obtainMessage(106, (Object)this.textureId).sendToTarget();
            }
        }
    }
}
