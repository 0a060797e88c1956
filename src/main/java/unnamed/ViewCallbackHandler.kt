/*
 * Reacts to two callbacks on a BaseActivity, with kind choosing the activity type it is cast to.
 * With kind 0, a posts a WallpaperResetTask carrying the delivered drawable onto the face-swap
 * frame preview, and b does nothing. With other kinds, a hides the main loading view and then
 * calls processSelectionWithPermission, while b only hides that view. Both branches of a return
 * false.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity
import com.jalralin.collagemaker.activity.BaseActivity
import com.jalralin.collagemaker.activity.MainActivity
import com.jalralin.collagemaker.databinding.ActivityAiFaceSwapEditBinding
import com.jalralin.collagemaker.databinding.ActivityMainBinding

class ViewCallbackHandler(private val activity: BaseActivity<*, *>, private val kind: Int) : o83 {
    override fun a(state: Int, resource: Any?, data: Any?): Boolean {
        when (kind) {
            0 -> {
                val drawable = resource as Drawable
                val faceSwapActivity = activity as AiFaceSwapEditActivity
                (faceSwapActivity.vb as ActivityAiFaceSwapEditBinding).framePreview.post(
                    WallpaperResetTask(0, faceSwapActivity, drawable)
                )
                return false
            }

            else -> {
                val mainActivity = activity as MainActivity
                (mainActivity.vb as ActivityMainBinding).flLoading?.let { view ->
                    if (view.visibility != 8) {
                        view.visibility = 8
                    }
                }
                // The request code 1007 is passed unchanged.
                mainActivity.processSelectionWithPermission(1007)
                return false
            }
        }
    }

    override fun b(target: xv3<*>?) {
        when (kind) {
            0 -> {
            }

            else -> {
                ((activity as MainActivity).vb as ActivityMainBinding).flLoading?.let {
                    if (it.visibility != 8) {
                        it.visibility = 8
                    }
                }
            }
        }
    }
}
