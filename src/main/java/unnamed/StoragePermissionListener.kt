package unnamed

import android.app.Activity

/**
 * The home screen's answer on the "allow storage access" page when the permission was denied for good:
 * allowing opens the app's system settings, where it can still be granted.
 */
class StoragePermissionListener(private val activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    PermissionListener {
    override fun onAllowClick() {
        // No finishing check here: the settings page opens whenever Allow is tapped.
        FragmentNavigator.openAppSettings(activity)
    }
}
