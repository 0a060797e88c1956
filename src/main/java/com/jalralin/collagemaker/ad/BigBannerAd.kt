/*
 * The big banner slot: its unit id goes through AdUtils.getUnitId, which gives the test banner
 * unit when build_time is at most 1.
 */
package com.jalralin.collagemaker.ad

import android.content.Context
import unnamed.BannerAdHelper
import unnamed.TextResolver

/** The big banner slot. */
object BigBannerAd : BannerAdHelper() {
    override fun getUnitId(context: Context): String = AdUtils.getUnitId(context, AdUnitIds.bigBanner)

    override fun getName(): String = TextResolver.resolve("", "")
}
