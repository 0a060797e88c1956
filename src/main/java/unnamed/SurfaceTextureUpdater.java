/*
 * Connects SurfaceTexture frame callbacks to a Handler. Each new-frame notification posts this
 * object, and run then latches the newest image into the texture on the handler's thread. By the
 * GL rule for updateTexImage, that thread must have the texture's context current.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public final Handler handler;
    public final int[] textureIds;
    public SurfaceTexture surfaceTexture;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGLDisplay eglDisplay;

    public static final int[] EGL_CONFIG_ATTRIBS = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        this.textureIds = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The field is null until a texture is assigned, and frames posted before that are
        // skipped.
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
