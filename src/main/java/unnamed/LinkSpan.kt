package unnamed

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import dev.ai.core.activity.PolicyActivity

/**
 * A link in the subscribe page's details text: [kind] 0 the terms of use, 1 the privacy policy. A tap opens the
 * policy page on the app's page address ([AppConfig.getPolicyUrl]; the terms page's own path is a hidden string in the
 * tree, so both links open that address). The extra's key is hidden, as in SettingActivity's policy link.
 */
class LinkSpan(private val activity: Activity, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A tap while the screen is finishing is dropped, so no page opens over a closing screen.
        if (activity.isFinishing) return
        val intent = Intent(activity, PolicyActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), AppConfig.getPolicyUrl())
        activity.startActivity(intent)
    }
}
