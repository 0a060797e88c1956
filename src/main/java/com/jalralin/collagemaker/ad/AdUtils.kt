package com.jalralin.collagemaker.ad

import android.app.Activity
import android.content.Context
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityTracker

/** What the ad code asks about the app: the activity the user saw last (app-open ads go over it), and unit ids. */
object AdUtils {
    /** Google's public test banner unit, loaded by "Test Ads Version" builds (build_time <= 1). */
    private const val TEST_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"

    /**
     * This is read from ActivityTracker on every access and never cached. It can be null, and two
     * reads can differ.
     */
    @JvmStatic
    val currentActivity: Activity?
        get() = ActivityTracker.currentActivity()

    /** The banner unit [unitId], or the test unit in a test-ads build. */
    @JvmStatic
    fun getUnitId(context: Context, unitId: String): String =
        if (context.resources.getInteger(R.integer.build_time) <= 1) TEST_BANNER_UNIT_ID else unitId
}
