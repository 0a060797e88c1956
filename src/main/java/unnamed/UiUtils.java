package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class UiUtils {

    /** dp to whole pixels for this context's density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The window's usable rect (display less status and navigation bars). */
    public static android.graphics.Rect getScreenRect(Context context) {
        return ObjectUtils.getWindowRect(context);
    }

    /** The editor's preview area (window less the top tool bar and bottom menu). */
    public static android.graphics.Rect getDisplayRect(Context context) {
        android.graphics.Rect window = ObjectUtils.getWindowRect(context);
        android.content.res.Resources res = context.getResources();
        int height = window.height() - res.getDimensionPixelSize(photoframe.lovecollage.truelove.loveframes.R.dimen.edit_top_tool_bar_height)
                - res.getDimensionPixelSize(photoframe.lovecollage.truelove.loveframes.R.dimen.bottom_menu_height);
        return new android.graphics.Rect(0, 0, window.width(), height);
    }

    /** The rect of {@code ratio} fitted into {@code rect}, {@code margin} taken off the bottom when it fills the height. */
    public static android.graphics.Rect calculateDisplayRect(int margin, float ratio, android.graphics.Rect rect) {
        return ObjectUtils.calculateRect(margin, ratio, rect);
    }

    /** The preview area left for the picture: {@code displayRect} less the banner at its bottom, {@code margin} inset on each side. */
    public static android.graphics.Rect calculateContentRect(int margin, int bannerHeight, android.graphics.Rect displayRect) {
        android.graphics.Rect rect = new android.graphics.Rect(displayRect);
        rect.bottom = Math.max(rect.top, rect.bottom - bannerHeight);
        rect.inset(Math.min(margin, rect.width() / 2), Math.min(margin, rect.height() / 2));
        return rect;
    }

    /** Height the bottom banner takes on an editor screen (0 for a Pro user). */
    public static int getBannerHeight(android.app.Activity activity) {
        return ObjectUtils.getBannerAdHeight(activity);
    }

    /** The language code of the app's current locale ("en", "pt", ...), the key of per-language texts. */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** Shows the editor's mode name (the caller has set it) in the top bar of a frame or collage edit. */
    public static void setupEditPage(android.widget.TextView page, android.app.Activity activity) {
        page.setVisibility(View.VISIBLE);
    }

    /** The PIP editor's top bar: its mode name shows as in the other editors. */
    public static void setupPipEditPage(android.widget.TextView page, android.app.Activity activity) {
        setupEditPage(page, activity);
    }

    public static void setVisibility(int visibility, View view) {
        ObjectUtils.setVisibility(visibility, view);
    }

    public static int getNavigationBarHeight(Context context) {
        return DisplayUtils.getNavigationBarHeight(context);
    }

    public static void postToMainThread(NativeIconHolder eventLogger) {
        runOnMainThread(new DispatchRunnable(eventLogger, 26));
    }

    public static void runOnMainThread(Runnable runnable) {
        boolean onMainThread;
        try {
            onMainThread = ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
            onMainThread = false;
        }

        if (onMainThread) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new DispatchRunnable(runnable, 25));
        }
    }

    public static void loadNativeAdIcon(
            Context context,
            NativeAd nativeAd,
            NativeAdView nativeAdView,
            Object target
    ) {
        nativeAd.getClass();
        target.getClass();
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null || !(nativeAdView.getIconView() instanceof ImageView)) {
            View iconView = nativeAdView.getIconView();
            iconView.getClass();
            ((ImageView) iconView).setVisibility(View.GONE);
            return;
        }

        View iconView = nativeAdView.getIconView();
        iconView.getClass();

        ImageView iconImage = (ImageView) iconView;
        if (icon.getDrawable() != null) {
            iconImage.setImageDrawable(icon.getDrawable());
        } else {
            Uri iconUri = icon.getUri();
            String url;
            if (iconUri != null) {
                url = iconUri.toString();
            } else {
                url = null;
            }

            if (url != null) {
                NativeIconHolder loader = new NativeIconHolder(2, target, iconImage);
                (new Thread(new DispatchTask(url, context, loader))).start();
            } else {
                iconImage.setVisibility(View.GONE);
            }
        }

    }
}
