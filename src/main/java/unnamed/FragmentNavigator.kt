package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import photoframe.lovecollage.truelove.loveframes.R

/**
 * Shows, finds and removes the screens' full-screen and panel fragments. Each fragment is tagged with its
 * class name, and when it goes on the back stack the entry is named after it too, so a class finds,
 * checks and removes its own fragment.
 */
object FragmentNavigator {
    /** The object itself, for callers that reach it through an instance (Java sees INSTANCE). */
    @JvmField val instance: FragmentNavigator = this

    @JvmStatic
    fun findFragment(activity: FragmentActivity?, cls: Class<*>): Fragment? = findFragment(activity?.supportFragmentManager, cls)

    @JvmStatic
    fun findFragment(manager: FragmentManager?, cls: Class<*>): Fragment? = manager?.findFragmentByTag(cls.name)

    /** True while a fragment of [cls] is added to the activity and not on its way out. */
    @JvmStatic
    fun isShowing(activity: FragmentActivity?, cls: Class<*>): Boolean {
        val fragment = findFragment(activity, cls) ?: return false
        // A fragment being removed is still found by its tag until its transaction runs, hence the
        // isRemoving check.
        return fragment.isAdded && !fragment.isRemoving
    }

    /** A new [cls] fragment with [bundle] as its arguments, not yet shown (dialogs show themselves). */
    @JvmStatic
    fun <T : Fragment> createFragment(activity: FragmentActivity, cls: Class<T>, bundle: Bundle?): T {
        // Made through the fragment factory, as FragmentManager does when it recreates fragments,
        // so with the default factory the class needs a public no-argument constructor.
        val fragment = cls.cast(activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, cls.name))!!
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Adds a new [cls] fragment with [bundle] as its arguments into [containerId], on the back stack when
     * [addToBackStack]. Returns the fragment, or null when the activity's state is already saved.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, cls: Class<out Fragment>, bundle: Bundle?, containerId: Int, addToBackStack: Boolean): Fragment? {
        val manager = activity.supportFragmentManager
        // Once state is saved, nothing is shown and the caller gets null.
        if (manager.isStateSaved) return null
        val fragment = createFragment(activity, cls, bundle)
        val transaction = manager.beginTransaction().add(containerId, fragment, cls.name)
        // The entry is named after the class so removeFragment can pop exactly this entry.
        if (addToBackStack) transaction.addToBackStack(cls.name)
        transaction.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Shows [fragment] as the panel of a tabbed fragment (collage layout/border/ratio): it replaces the
     * panel in the parent's fl_content container and is tagged with [cls]'s name.
     */
    @JvmStatic
    fun show(manager: FragmentManager, fragment: Fragment, cls: Class<*>) {
        if (manager.isStateSaved) return
        // replace drops whatever panel fl_content held, so only one panel shows at a time; it is
        // not put on the back stack.
        manager.beginTransaction().replace(R.id.fl_content, fragment, cls.name).commitAllowingStateLoss()
    }

    /**
     * Shows a subscribe page's FAQ [fragment] over the page: it goes into the page's FAQ container through
     * the page's child fragment [manager], tagged with its class name.
     */
    @JvmStatic
    fun showFragment(manager: FragmentManager, fragment: Fragment): Fragment? {
        if (manager.isStateSaved) return null
        // Not on the back stack, so removeFragment with this class removes it by transaction
        // instead of popping.
        manager.beginTransaction().add(R.id.full_screen_child_fragment_for_faq, fragment, fragment.javaClass.name).commitAllowingStateLoss()
        return fragment
    }

    /** Removes the [cls] fragment: pops its back-stack entry (and those above it) if it has one. */
    @JvmStatic
    fun removeFragment(activity: FragmentActivity?, cls: Class<*>) = removeFragment(activity?.supportFragmentManager, cls)

    @JvmStatic
    fun removeFragment(manager: FragmentManager?, cls: Class<*>) {
        if (manager == null) return
        val fragment = manager.findFragmentByTag(cls.name) ?: return
        // With state saved, nothing is removed, even when the fragment is found.
        if (manager.isStateSaved) return
        // A fragment added with a back-stack entry is popped, not removed, so no entry for it is
        // left behind.
        val onBackStack = (0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == cls.name }
        if (onBackStack) {
            // Pops this entry and every entry above it.
            manager.popBackStack(cls.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /** Pops every fragment off the back stack, back to the activity's own screen. */
    @JvmStatic
    fun clearFragments(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved || manager.backStackEntryCount == 0) return
        // Popping the first entry inclusively empties the whole back stack in one call.
        manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @JvmStatic
    fun getBackStackCount(activity: FragmentActivity?): Int = activity?.supportFragmentManager?.backStackEntryCount ?: 0

    /** Opens this app's page in the system settings, where a permanently denied permission can be granted. */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        // The package: URI selects this app's own details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
