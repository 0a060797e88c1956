package com.jalralin.collagemaker.ad

import android.content.Intent
import android.os.SystemClock
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.BackActivity
import com.jalralin.collagemaker.activity.DummyActivity
import com.jalralin.collagemaker.activity.SelectLanguageActivity
import unnamed.AdEvents
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppOpenAdLoader
import unnamed.ActivityFlags
import unnamed.BaseVBActivity
import unnamed.ConfigManager
import unnamed.LifecycleHost
import unnamed.LifecycleWatcher
import unnamed.LogUtils
import unnamed.NetworkUtils
import unnamed.PreferenceHelper
import unnamed.TextResolver

/**
 * 应用生命周期观察者
 * 负责监听应用的前后台切换
 * 在应用回到前台时显示开屏广告
 */
class AdUtilsRegisterLifecycleClosure(val app: CollageApplication) : LifecycleWatcher {

  var wasStopped = false

  override fun onStart(owner: LifecycleHost) {
    val simpleName = AdUtils.currentActivity?.javaClass?.simpleName
    LogUtils.log("onStart, activity: ", simpleName, TextResolver.resolve("", ""))
    if (!wasStopped) return
    wasStopped = false
    Analytics.logEvent(app, TextResolver.resolve("", ""))

    if (ActivityFlags.isStartingExternalActivity) {
      ActivityFlags.isStartingExternalActivity = false
      return
    }

    val currentActivity = AdUtils.currentActivity ?: return
    val activityName = currentActivity.javaClass.name

    // 只对主应用的Activity显示开屏广告
    if (!activityName.startsWith(TextResolver.resolve("", ""), false)) {
      return
    }

    if (currentActivity is DummyActivity
      || currentActivity is BaseVBActivity<*, *>
      || currentActivity is BackActivity
      || AdStateHolder.isAdFree()
    ) {
      return
    }

    val openAdInterval = PreferenceHelper.getInt(currentActivity, "ad_my_config", "OpenAdInterval", 120) * 1000
    if (openAdInterval > 0) {
      val currentTime = SystemClock.elapsedRealtime()
      val lastShowTime: Long? = ConfigManager.read(ConfigManager.Keys.lastOpenAdTime)
      if ((currentTime - (lastShowTime ?: 0L)) < openAdInterval) {
        return
      }
    }

    if (AppOpenAdLoader.isReady()) {
      Analytics.report(AdEvents.Type.OPEN_AD, TextResolver.resolve("", ""))
      AppOpenAdLoader.show(currentActivity)
    } else if (NetworkUtils.isConnected(currentActivity) &&
      PreferenceHelper.getInt(currentActivity, "ad_my_config", "OpenAdLoadTime", 10000) > 0
    ) {
      if (currentActivity is SelectLanguageActivity) {
        if (currentActivity.isFirstOpen && currentActivity.isShowingAd) return
      }
      val intent = Intent(currentActivity, BackActivity::class.java)
      currentActivity.startActivity(intent)
    }
  }

  override fun onStop(owner: LifecycleHost) {
    val simpleName = AdUtils.currentActivity?.javaClass?.simpleName
    LogUtils.log("onStop, activity: ", simpleName, TextResolver.resolve("", ""))
    Analytics.log("onStop, activity: $simpleName")
    wasStopped = true
  }
}
