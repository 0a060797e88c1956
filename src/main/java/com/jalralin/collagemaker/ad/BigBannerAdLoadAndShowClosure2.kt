package com.jalralin.collagemaker.ad

import unnamed.AppActivity
import unnamed.LifecycleHost
import unnamed.LifecycleWatcher

/**
 * 大Banner广告的生命周期观察者class
 */
class BigBannerAdLoadAndShowClosure2(val activity: AppActivity) : LifecycleWatcher {
  override fun onDestroy(owner: LifecycleHost) {
    activity.lifecycle.removeObserver(this)
    BigBannerAd.listener = null
  }
}
