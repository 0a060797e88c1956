package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

/** Navigation bar of the light screens: dark buttons (the bar's colour is the screen's own). */
object NavigationBarUtils {
    @JvmStatic
    fun init(activity: Activity) {
        val window = activity.window
        // true asks for dark buttons. If no insets controller comes back, nothing changes.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = true
    }
}
