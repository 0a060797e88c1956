package unnamed

import android.app.Activity

/**
 * The buttons of the "allow storage access" dialog, shown once the photo permission was denied for good
 * (Android asks no more): Allow opens the app's settings page, where the user can grant it; cancel leaves it.
 */
class StorageAccessRequest(private val activity: Activity) : PermissionListener {
    override fun onAllowClick() {
        // A finishing activity is not sent to settings, so a late tap after the screen closes
        // opens nothing.
        if (!activity.isFinishing) {
            FragmentNavigator.openAppSettings(activity)
        }
    }
}
