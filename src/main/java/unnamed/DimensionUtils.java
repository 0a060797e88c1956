package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Sizes from the display metrics (dp and sp to pixels, screen size), layout direction, and the package facts
 * (version, installed apps, store page, drawables by name) that callers reach under this name.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return getDisplayMetrics(context);
    }

    /** {@code dp} in pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        // Math.round: 10 dp at density 2.625 is 26.25 px, giving 26; 3 dp at 1.5 is 4.5, giving 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)));
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixelSize(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int applyDp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** {@code dp} in pixels, unrounded. */
    public static float toPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    /** {@code sp} in pixels, with the user's font scale. */
    public static float spToPx(Context context, float sp) {
        // This follows the user's text size setting, so the same sp can give more pixels than the
        // same dp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics(context));
    }

    public static int getScreenWidth(Context context) {
        // The width changes with rotation, since it is read on each call.
        return getDisplayMetrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** A screen of at least the large size class. */
    public static boolean isTablet(Context context) {
        // Size classes ascend, so large and xlarge count and normal and small do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    /** An activity that is neither finishing nor destroyed. */
    public static boolean isActivityValid(Activity activity) {
        // An activity destroyed for a configuration change is not finishing, hence both checks.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed. Should the lookup fail anyway, the
            // checked exception becomes unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The (int) cast keeps only the low 32 bits, dropping any versionCodeMajor.
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    public static String getVersionName(Context context) {
        // This is null when the manifest sets no version name.
        return packageInfo(context).versionName;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /** Opens the store page of {@code packageName}: the Play Store app, else the web page. */
    public static void openMarket(Context context, String packageName) {
        // NEW_TASK lets a non-activity context start it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // Without a browser, this second start throws ActivityNotFoundException to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void openAppStore(Context context, String packageName) {
        openMarket(context, packageName);
    }

    /** The id of the drawable named {@code name} in the app, 0 if there is none. */
    public static int getDrawableId(Context context, String name) {
        // The id is looked up by name at run time, on every call.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getDrawableResId(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getResourceIdByName(Context context, String name) {
        return getDrawableId(context, name);
    }

    /** An android.resource:// uri of the resource {@code resId}. */
    public static Uri getResourceUri(Context context, int resId) {
        android.content.res.Resources r = context.getResources();
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(r.getResourcePackageName(resId))
                .appendPath(r.getResourceTypeName(resId))
                .appendPath(r.getResourceEntryName(resId))
                .build();
    }

    /** The language of the app's current locale. */
    public static String getDefaultLang(Context context) {
        // Only the language is returned: "en" for an en-US locale.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static String formatError(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /**
     * The offer of {@code product} on base plan {@code basePlanId} with special offer {@code offerId} (null: the base
     * plan itself), or null when Play does not list it for this user.
     */
    public static OfferInfo findOffer(ProductInfo product, String basePlanId, String offerId) {
        // The first match in the order of product.offers wins.
        for (OfferInfo offer : product.offers) {
            // A null basePlanId never matches. offerId is compared null-safely, so a null offerId
            // finds only the base plan's own entry.
            if (offer.basePlanId.equals(basePlanId) && ObjectUtils.areEqual(offer.offerId, offerId)) {
                return offer;
            }
        }
        return null;
    }

    public static OfferInfo findOfferDetails(ProductInfo product, String basePlanId, String offerId) {
        return findOffer(product, basePlanId, offerId);
    }

    public static OfferInfo findProductDetails(ProductInfo product, String basePlanId, String offerId) {
        return findOffer(product, basePlanId, offerId);
    }
}
