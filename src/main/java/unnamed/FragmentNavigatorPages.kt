package unnamed

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment
import photoframe.lovecollage.truelove.loveframes.R

/*
 * The pages FragmentNavigator opens over any screen: the Pro subscription page, the unlock page of a
 * locked store item and the error of an edit tool that found nothing to edit. They are extensions of the
 * FragmentNavigator object (called as FragmentNavigator.showProPage(...)) because the pages themselves are
 * screen classes that FragmentNavigator's other callers do not need.
 */

/** Opens the Pro subscription page full screen, on the back stack; [bundle] tells it where it was opened from. */
fun FragmentNavigator.showProPage(activity: FragmentActivity?, bundle: Bundle?) {
    // An open page is not opened again, so a second tap does not stack a second copy.
    if (activity == null || isShowing(activity, SubscribeProFragment::class.java)) return
    showFragment(activity, SubscribeProFragment::class.java, bundle, R.id.full_screen_fragment_container, true)
}

/** Opens the unlock page (watch an ad or go Pro) for the locked [storeBean]; [from] names the opening screen. */
fun FragmentNavigator.showUnlockPage(activity: FragmentActivity?, storeBean: BaseFrameItem, from: String) {
    if (activity == null || isShowing(activity, UnLockFragment::class.java)) return
    val manager = activity.supportFragmentManager
    // This path builds its own transaction rather than going through showFragment, so it checks
    // the saved state itself.
    if (manager.isStateSaved) return
    val fragment = createFragment(activity, UnLockFragment::class.java, null)
    // Set before the transaction is committed, so the page has its item before its lifecycle
    // starts.
    fragment.setStickerBean(storeBean, from)
    val tag = UnLockFragment::class.java.name
    manager.beginTransaction()
        .add(R.id.full_screen_fragment_container, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

/** An edit tool [cls] opened without an item to edit: says loading failed and closes the tool when dismissed. */
fun FragmentNavigator.showErrorDialog(activity: FragmentActivity?, cls: Class<*>) {
    // A finishing activity cannot show a dialog, so the error is dropped.
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setMessage(R.string.load_failed)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { removeFragment(activity, cls) }
        .show()
}
