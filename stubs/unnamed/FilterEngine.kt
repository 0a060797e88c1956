// Stand-in for the GPU filter engine's set-up (the GPUImage-based engine the filter pages start before showing
// filters; its native part is not on the class path): init keeps the application context, nothing is loaded.
package unnamed

import android.content.Context

object FilterEngine {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
