/*
 * Static helpers that forward to DimensionUtils for dp-to-pixel conversion, screen width, layout
 * direction, installed-package checks and offer lookup. It also works out the user's country code
 * itself, from telephony first and then from the locale.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** Sizes from the display metrics (see {@link DimensionUtils}) and the user's country, under this name. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /**
     * These four names all return the same rounded DimensionUtils.dpToPx; for example 16 dp at
     * density 2.0 gives 32.
     */
    public static int dpToPx(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int dpToPxValue(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    public static boolean isRtl(Context context) {
        return DimensionUtils.isRtl(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return DimensionUtils.isPackageInstalled(context, packageName);
    }

    /** The user's country (upper case): the SIM's, else the network's, else the locale's. */
    public static String getCountryCode(Context context) {
        // With no TelephonyManager, both telephony sources are skipped and the locale decides.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(country) && tm != null) {
            country = tm.getNetworkCountryIso();
        }
        // For example, an empty SIM code and a network code of "us" give "US". When both are
        // empty, the first locale's country is used, which may itself be "".
        if (TextUtils.isEmpty(country)) {
            country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        }
        // Locale.ROOT makes the upper-casing the same under every default locale.
        return country.toUpperCase(Locale.ROOT);
    }

    /** See {@link DimensionUtils#findOffer}. */
    public static OfferInfo findProductDetail(ProductInfo product, String basePlanId, String offerId) {
        // Returns null when the product lists no offer that matches both the base plan id and the
        // offer id.
        return DimensionUtils.findOffer(product, basePlanId, offerId);
    }
}
