package com.jalralin.collagemaker.ad

import unnamed.AppActivity
import unnamed.LifecycleHost
import unnamed.LifecycleWatcher

/**
 * 宿主Activity销毁时移除自身并清除Banner广告1的回调
 */
class BannerAd1LoadAndShowClosure2(val activity: AppActivity) : LifecycleWatcher {
  override fun onDestroy(owner: LifecycleHost) {
    activity.lifecycle.removeObserver(this)
    BannerAd1.listener = null
  }
}
