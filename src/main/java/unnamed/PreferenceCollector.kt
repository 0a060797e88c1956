package unnamed

import com.jalralin.collagemaker.activity.BaseActivity
import kotlin.coroutines.Continuation

/** Hears the stored purchase state while the home screen is started and shows the screen as Pro or not. */
class PreferenceCollector(
    private val activity: BaseActivity<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Non-Boolean values are ignored; the call never suspends, so each stored value reaches
     * notifyPro at once.
     */
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        if (value is Boolean) {
            activity.notifyPro(value)
        }
        return Unit
    }
}
