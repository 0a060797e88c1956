package com.jalralin.collagemaker.ad

import android.content.Context
import android.view.ViewGroup
import unnamed.AppActivity
import unnamed.AdLoadListener
import unnamed.BaseBannerAd
import unnamed.ConfigManager
import unnamed.TextResolver

/**
 * Banner广告2的加载和显示逻辑
 */
object BannerAd2 : BaseBannerAd() {
  override fun getUnitId(context: Context): String {
    return AdUtils.getUnitId(context, AdUnitIds.banner2)
  }

  override val adName: String
    get() = TextResolver.resolve("", "")

  /**
   * 在指定Activity和ViewGroup中显示Banner广告2
   */
  fun showBanner(activity: AppActivity, group: ViewGroup) {
    listener = Loader(activity, group)
    val adView = loadedAd
    if (adView != null) {
      showAd(activity, group)
    } else {
      if (ConfigManager.isAdFree()) {
        listener?.onFailed(TextResolver.resolve("", ""))
      } else {
        loadAd(activity)
      }
    }
    activity.lifecycle.addObserver(BannerAd2Observer(activity))
  }

  class Loader(val activity: AppActivity, val group: ViewGroup) : AdLoadListener() {
    override fun onLoadAd(context: Context) {
      BannerAd2.showAd(activity, group)
    }
  }
}
