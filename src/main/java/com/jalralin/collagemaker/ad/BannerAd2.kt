package com.jalralin.collagemaker.ad

import android.content.Context
import android.view.ViewGroup
import unnamed.AppActivity
import unnamed.AdStateHolder
import unnamed.AdStateListener
import unnamed.BannerAdHelper
import unnamed.TextResolver

/**
 * Banner广告2的加载和显示逻辑
 */
object BannerAd2 : BannerAdHelper() {
  override fun getUnitId(context: Context): String {
    return AdUtils.getUnitId(context, AdUnitIds.banner2)
  }

  override fun getName(): String =
    TextResolver.resolve("", "")

  /**
   * 在指定Activity和ViewGroup中显示Banner广告2
   */
  fun showBanner(activity: AppActivity, group: ViewGroup) {
    listener = Loader(activity, group)
    val adView = adView
    if (adView != null) {
      showInContainer(activity, group)
    } else {
      if (AdStateHolder.isAdFree()) {
        listener?.onAdFailed(TextResolver.resolve("", ""))
      } else {
        loadAd(activity)
      }
    }
    activity.lifecycle.addObserver(BannerAd2Observer(activity))
  }

  class Loader(val activity: AppActivity, val group: ViewGroup) : AdStateListener() {
    override fun onAdLoaded(context: Context) {
      BannerAd2.showInContainer(activity, group)
    }
  }
}
