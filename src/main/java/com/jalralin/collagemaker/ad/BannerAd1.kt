/*
 * Banner slot 1: its unit id goes through AdUtils.getUnitId, so test-ads builds load the test
 * banner unit.
 */
package com.jalralin.collagemaker.ad

import android.content.Context
import unnamed.BannerAdHelper
import unnamed.TextResolver

/** Banner slot 1. */
object BannerAd1 : BannerAdHelper() {
    override fun getUnitId(context: Context): String = AdUtils.getUnitId(context, AdUnitIds.banner1)

    override fun getName(): String = TextResolver.resolve("", "")
}
