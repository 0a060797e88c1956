/*
 * Shows or hides the editing screen's swap tip after a 50 ms pause, showing it only when the
 * caller asks and AdStateHolder holds no value yet for the swap tip preference key.
 */
package unnamed

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jalralin.collagemaker.activity.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.TreeMap

suspend fun ImageEditActivity.updateSwapTipVisibility(showTip: Boolean) {
    delay(50L)
    val showSwapTip = showTip && !AdStateHolder.hasStateValue(AdStateHolder.instance, PreferenceKeys.swapTipState.value)
    mTvSwapTip?.let { view ->
        val visibility = if (showSwapTip) View.VISIBLE else View.GONE
        // Assigns visibility only when it changes, so repeated calls with the same outcome leave
        // the view untouched; a null view is skipped.
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }
}

