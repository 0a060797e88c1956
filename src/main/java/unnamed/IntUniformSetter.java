package unnamed;

import android.opengl.GLES20;

/** Sets an int uniform of the current GL program (queued by a GPU filter's runOnDraw, run on the GL thread). */
public final class IntUniformSetter implements Runnable {
    public final int location;
    public final int value;

    public IntUniformSetter(int location, int value) {
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // glUniform1i writes to the program in use, so this must run on the GL thread after that
        // program is bound.
        GLES20.glUniform1i(this.location, this.value);
    }
}
