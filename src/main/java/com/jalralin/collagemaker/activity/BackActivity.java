/*
 * Runs a progress bar from 0 to 1000 over displayDuration milliseconds while an app-open ad is
 * prepared. onCreate finishes at once when the duration is not positive. Otherwise it sets up
 * edge-to-edge insets, makes this activity the listener of the shared AppOpenAdLoader and takes
 * over the back button. Each onResume either hands an available ad to a lifecycle coroutine or
 * starts loading one, then restarts the progress animation, whose end ProgressEndListener handles.
 * onStop pauses the animation and drops its listeners, and onDestroy clears the loader's listener.
 */
package com.jalralin.collagemaker.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.WeakHashMap;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ActivityCallback;
import unnamed.AdLoadCallback;
import unnamed.AdStateHolder;
import unnamed.AdStateListener;
import unnamed.AdapterFactory;
import unnamed.AppActivity;
import unnamed.AppOpenAdLoader;
import unnamed.BitmapUtils;
import unnamed.ClickCallback;
import unnamed.CoroutineUtils;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentScopes;
import unnamed.LanguageUtils;
import unnamed.LazyValue;
import unnamed.MultiStateCoroutine;
import unnamed.ObjectUtils;
import unnamed.PaddingInsetsListener;
import unnamed.ProgressEndListener;
import androidx.activity.OnBackPressedDispatcherKt;
import unnamed.StringDecoder;
import androidx.core.view.ViewCompat;
import unnamed.WindowCompatHelper;

public final class BackActivity extends AppActivity {
    public static final int DEFAULT_FLAG = 0;
    public ProgressBar progressBar;
    public ObjectAnimator progressAnimator;
    /**
     * Reset in onCreate and on each onResume, so it marks the start of the current progress run.
     */
    public long startTimeMillis = System.currentTimeMillis();
    /**
     * Progress duration in milliseconds, computed on first read; zero or less makes onCreate
     * finish the activity before any view is set up.
     */
    public final LazyValue displayDuration;

    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        // Wraps the context with the stored language so resources resolve in that locale.
        super.attachBaseContext(LanguageUtils.wrapContext(context, LanguageUtils.getLanguage()));
    }

    public BackActivity() {
        AdapterFactory durationProvider = new AdapterFactory(this, 3);
        this.displayDuration = new LazyValue(durationProvider);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (((Number) displayDuration.getValue()).longValue() <= 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_back);
        // On API 29 and later the layout draws edge to edge, and the insets listener receives the
        // content view's original top and bottom padding.
        if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdgeHelper.enable(this);
            View contentView = findViewById(android.R.id.content);
            int top = contentView.getPaddingTop();
            int bottom = contentView.getPaddingBottom();
            PaddingInsetsListener insetsListener = new PaddingInsetsListener(top, bottom, 0);
            ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
            contentView.setBackgroundColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            WindowCompatHelper.applyWindowFlags(getWindow());
        }
        View progressView = findViewById(R.id.animation_view);
        progressView.getClass();
        progressBar = (ProgressBar) progressView;
        ActivityCallback activityCallback = new ActivityCallback(this, 0);
        // The loader is a shared singleton, so this activity stays its listener until onDestroy
        // clears it.
        AppOpenAdLoader.INSTANCE.listener = activityCallback;
        // An enabled callback with no lifecycle owner intercepts every back press, so Back no
        // longer finishes the activity by default.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new ClickCallback(this, 6));
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        AppOpenAdLoader settings = AppOpenAdLoader.INSTANCE;
        AppOpenAdLoader.INSTANCE.listener = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenAdLoader settings = AppOpenAdLoader.INSTANCE;
        // With an ad ready, a lifecycle coroutine takes over and the method returns early, so the
        // progress bar is neither reset nor animated.
        if (settings.isAdAvailable()) {
            CoroutineUtils.launch(FragmentScopes.getLifecycle(this), null, new MultiStateCoroutine(this, null, 4), 3);
            return;
        }
        // With ads disabled, the listener is told that loading failed, passing a decoded reason
        // string.
        if (AdStateHolder.instance.isAdDisabled()) {
            AdStateListener listener = settings.listener;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.getString("BXJv", "4sfYbxzL"));
            }
        } else {
            Context appContext = getApplicationContext();
            appContext.getClass();
            BitmapUtils.initAdSdk(appContext);
            // Skips loading while a request is in flight or an ad is ready. A cached ad goes
            // through loadCached; otherwise a new AppOpenAd request is sent.
            if (!settings.loading && !settings.isAdAvailable()) {
                if (settings.isCached(appContext)) {
                    settings.loadCached(appContext);
                } else {
                    String logMessage = settings.getName().concat(" start load .");
                    if (BitmapUtils.debugMode) {
                        Log.e("ad_log", logMessage);
                    }
                    // Set before the asynchronous load so that a later onResume does not start a
                    // duplicate request.
                    settings.loading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adRequest.getClass();
                    AdStateListener listener = settings.listener;
                    if (listener != null) {
                        listener.onAdLoading();
                    }
                    String adSource = settings.getUnitId(appContext);
                    AdLoadCallback loadCallback = new AdLoadCallback(appContext);
                    AppOpenAd.load(appContext, adSource, adRequest, loadCallback);
                }
            }
        }
        ProgressBar bar1 = progressBar;
        // If progressBar was never assigned, fail reports it and the throw ends the method.
        if (bar1 == null) {
            ObjectUtils.fail(StringDecoder.getString("BXI_Z0plQnM=", "rD3FfM5y"));
            throw null;
        }
        bar1.setMax(1000);
        ProgressBar bar2 = progressBar;
        if (bar2 == null) {
            ObjectUtils.fail(StringDecoder.getString("CXIFZzllSnM=", "QlyjK9uJ"));
            throw null;
        }
        bar2.setProgress(0);
        startTimeMillis = System.currentTimeMillis();
        ProgressBar bar3 = progressBar;
        if (bar3 == null) {
            ObjectUtils.fail(StringDecoder.getString("InIJZyhlG3M=", "biRfZhR9"));
            throw null;
        }
        // Listeners are removed before cancelling, so the cancel does not reach the old
        // ProgressEndListener.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        // Given one value, the animator runs from the bar's current progress, just reset to 0, up
        // to 1000. With a 3000 ms duration the accelerate curve follows t squared, so at 1500 ms
        // progress is 1000 × 0.25 = 250.
        ObjectAnimator progressAnimatorBuilder = ObjectAnimator.ofInt(bar3, StringDecoder.getString("R3I2ZzxlGXM=", "dk7YNjsA"), new int[]{1000});
        long duration = ((Number) displayDuration.getValue()).longValue();
        ObjectAnimator animator = progressAnimatorBuilder.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        ProgressEndListener listener = new ProgressEndListener(this, 1);
        animator.addListener(listener);
        progressAnimator = animator;
        animator.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ProgressBar bar = progressBar;
        if (bar == null) {
            ObjectUtils.fail(StringDecoder.getString("BXI_Z0plQnM=", "StnxBtyH"));
            throw null;
        }
        // Resets the visible progress and pauses rather than cancels the animator. Clearing its
        // listeners keeps ProgressEndListener from firing for this stopped run, and onResume
        // builds a fresh animator in any case.
        bar.setProgress(0);
        Animator animator = progressAnimator;
        if (animator != null) {
            animator.pause();
        }
        Animator animator2 = progressAnimator;
        if (animator2 != null) {
            ArrayList listeners = animator2.getListeners();
            if (listeners == null) return;
            listeners.clear();
        }
    }
}
