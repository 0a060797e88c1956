package unnamed

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.SystemClock
import org.json.JSONObject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * A 1x1 GL ES 2 surface that measures the GPU once: it draws [testCount] frames on demand, then sends the
 * renderer, vendor, GL version and the mean frame time in ms as JSON to [resultHandler]
 * ([MainHandler.MSG_GPU_RESULT]). A test that never ends (the process dies in it) leaves the GPU marked for
 * [DeviceUtils.isGpuBlacklisted].
 */
class GpuTestView(context: Context) : GLSurfaceView(context) {
    var resultHandler: Handler? = null
    var testCount: Int = 1

    private var drawn = 0
    private var totalNanos = 0L
    @Volatile private var sent = false

    init {
        tag = TAG
        DeviceUtils.setGpuTestRunning(context, true)
        setEGLContextClientVersion(2)
        setRenderer(object : Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                GLES20.glViewport(0, 0, width, height)
            }

            override fun onDrawFrame(gl: GL10?) {
                val start = SystemClock.elapsedRealtimeNanos()
                GLES20.glClearColor(0f, 0f, 0f, 0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                GLES20.glFinish()
                totalNanos += SystemClock.elapsedRealtimeNanos() - start
                drawn++
                if (drawn < testCount) {
                    requestRender()
                } else if (!sent) {
                    sent = true
                    sendResult()
                }
            }
        })
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    /** Taken away before the test ended (the screen closed): not a GPU failure. */
    override fun onDetachedFromWindow() {
        if (!sent) {
            DeviceUtils.setGpuTestRunning(context, false)
        }
        super.onDetachedFromWindow()
    }

    private fun sendResult() {
        val info = JSONObject()
            .put("renderer", GLES20.glGetString(GLES20.GL_RENDERER) ?: "")
            .put("vendor", GLES20.glGetString(GLES20.GL_VENDOR) ?: "")
            .put("version", GLES20.glGetString(GLES20.GL_VERSION) ?: "")
            .put("frameMs", totalNanos / 1_000_000.0 / drawn)
            .toString()
        DeviceUtils.setGpuTestRunning(context, false)
        val handler = resultHandler ?: return
        handler.sendMessage(handler.obtainMessage(MainHandler.MSG_GPU_RESULT, info))
    }

    companion object {
        const val TAG = "GpuTestView"
    }
}
