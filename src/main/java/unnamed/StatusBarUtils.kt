package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Status bar of the light screens: transparent over the content, with dark icons. */
object StatusBarUtils {
    @JvmStatic
    fun init(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // Light appearance means dark icons, readable over the light content that now shows
        // through the transparent bar.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
    }
}
