// Stand-in for the GPU filter engine's asset set-up (the lookup tables the engine reads; not in the tree):
// init keeps the application context, nothing is loaded.
package unnamed

import android.content.Context

object FilterAssets {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
