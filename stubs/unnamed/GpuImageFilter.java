// Stand-in for the app's GPU filter (a GPUImageFilter subclass of the GPU filter engine; the engine and its GL renderer
// are not on the class path): keeps the shaders and the values the filter code sets, queues uniform updates for a
// draw that never comes, and renders nothing: render drops the queue and gives the bitmap back as it is.
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.LinkedList;

public class GpuImageFilter {
    public final String vertexShader;
    public final String fragmentShader;
    public int type;
    public float strength;
    public float radius;
    public int width;
    public int height;
    // Uniform locations: no GL program is ever linked, so they stay 0.
    public int typeLocation;
    public int strengthLocation;
    public int radiusLocation;
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();

    public GpuImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Queued for the next draw on the GL thread (there is none here). */
    public void runOnDraw(Runnable runnable) {
        synchronized (this.runOnDraw) {
            this.runOnDraw.addLast(runnable);
        }
    }

    public void setFloat(final float value, final int location) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform1f(location, value);
            }
        });
    }

    /** No GL renderer: the queued uniform updates are dropped (no program to set them on) and the bitmap comes back unfiltered. */
    public Bitmap render(Bitmap bitmap) {
        synchronized (this.runOnDraw) {
            this.runOnDraw.clear();
        }
        return bitmap;
    }
}
