/*
 * Keeps one loaded app-open ad with its load time and shows it at most once at a time. show
 * checks, in order, whether an ad is already on screen and whether a fresh ad exists. Only then
 * does it attach an OpenAdContentCallback, mark the ad as showing and display it. Each refusal
 * reports false to the listener. destroy clears both flags, detaches the callback and drops the
 * ad, and show calls it for a stale ad and when displaying throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public abstract class AppOpenAdManager extends AdWrapper {
    public AppOpenAd appOpenAd;
    /**
     * Wall-clock milliseconds, compared against new Date().getTime() in isAdAvailable.
     */
    public long loadTimeMillis;
    public boolean showing;

    /**
     * A null context throws NullPointerException at getClass before any state changes. Anything
     * thrown after that is caught and printed, so callers never see it.
     */
    public final void destroy(Context context) {
        context.getClass();
        try {
            this.showing = false;
            this.loading = false;
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(null);
            }
            this.appOpenAd = null;
            String tag = getName().concat(" :destroy");
            if (LogConfig.debug) {
                Log.e("ad_log", tag);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            t.printStackTrace();
        }
    }

    public final boolean isAdAvailable() {
        // 14400000 ms is four hours, so an ad loaded at 10:00 counts as available until just
        // before 14:00. A null ad never counts as available.
        return (appOpenAd != null) && new Date().getTime() - this.loadTimeMillis < 14400000;
    }

    public final void show(Activity activity) {
        activity.getClass();
        Context applicationContext = activity.getApplicationContext();
        if (this.showing) {
            String tag = getName().concat(" The open ad is already showing.");
            if (LogConfig.debug) {
                Log.e("ad_log", tag);
            }
            AdStateListener adStateListener = this.listener;
            if (adStateListener != null) {
                adStateListener.onShowResult(false);
            }
        } else if (!this.isAdAvailable()) {
            String tag = this.getName().concat(" The app open ad is not ready yet.");
            if (LogConfig.debug) {
                Log.e("ad_log", tag);
            }
            applicationContext.getClass();
            // Clearing here also drops an ad that exists but is past the four-hour limit.
            this.destroy(applicationContext);
            AdStateListener adStateListener = this.listener;
            if (adStateListener != null) {
                adStateListener.onShowResult(false);
            }
        } else {
            String tag = this.getName().concat(" Will show ad.");
            if (LogConfig.debug) {
                Log.e("ad_log", tag);
            }
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // The cast requires this instance to be an AppOpenAdLoader, and attaching the
                // callback before show puts it in place for the ad's full-screen events.
                appOpenAd.setFullScreenContentCallback(new OpenAdContentCallback((AppOpenAdLoader) this, applicationContext, 1));
            }
            try {
                tag = this.getName().concat(" :show");
                if (LogConfig.debug) {
                    Log.e("ad_log", tag);
                }
                // Set before show so that a second show call while the ad is displayed takes the
                // already-showing branch.
                this.showing = true;
                AppOpenAd appOpenAd2 = this.appOpenAd;
                if (appOpenAd2 != null) {
                    appOpenAd2.show(activity);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                applicationContext.getClass();
                this.destroy(applicationContext);
            }
        }
    }
}
