package com.jalralin.collagemaker.ad

import android.app.Activity
import unnamed.ActivityTracker

/** What the ad code asks about the app: the activity the user saw last (app-open ads go over it). */
object AdUtils {
    @JvmStatic
    val currentActivity: Activity?
        get() = ActivityTracker.currentActivity()
}
