package com.jalralin.collagemaker.ad

import unnamed.AppActivity
import unnamed.LifecycleHost
import unnamed.LifecycleWatcher

/**
 * Banner广告2的生命周期观察者class
 */
class BannerAd2Observer(val activity: AppActivity) : LifecycleWatcher {
  override fun onDestroy(owner: LifecycleHost) {
    activity.lifecycle.removeObserver(this)
    BannerAd2.listener = null
  }
}
