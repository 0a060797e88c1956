/*
 * Obtains the app's signing certificate string with the same two-stage check as a reflective proxy
 * test on the package manager followed by a search of the application class chain for
 * CollageApplication. Only after both pass is the first package signature read and returned. Any
 * failure yields an empty string, and onSignatureMismatch gives callers a call that never returns
 * normally.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureUtils {

    /**
     * Seeded with the current wall-clock milliseconds when the class loads.
     */
    public static final Checksum random = MiscUtils.createSeededRandom(System.currentTimeMillis());

    public static void onSignatureMismatch() {
        // Throws the value from ProcessTerminator.exit rather than returning to the caller.
        throw ProcessTerminator.exit(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns "" when the package manager is proxied or no signature is found.
    public static String getSignature(Context context) {
        try {
            // Reflection failures here are only printed; control then falls through to the
            // class-chain check.
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.getClass();
            field.setAccessible(true);
            Object packageManagerService = field.get(context.getPackageManager());
            boolean isProxy = Proxy.isProxyClass(packageManagerService.getClass());
            if (isProxy) {
                return "";
            }
        } catch (Exception e) {

            try {
                e.printStackTrace();
            } catch (Exception printError) {
                return "";
            }
        }

        try {
            Class appClass = context.getApplicationContext().getClass();

            // Each pass moves one superclass up; the loop ends at android.app.Application or at
            // null.
            while (appClass != null && !appClass.getName().equals("android.app.Application")) {
                boolean isCollageApp = appClass.getSimpleName().equals("CollageApplication");
                if (isCollageApp) {
                    lookup:
                    try {
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                        android.content.pm.Signature[] signatures = info.signatures;
                        if (signatures != null) {
                            // Reads index 0 only; an empty signatures array raises an index
                            // exception that the outer catch maps to an empty string.
                            Signature signature = signatures[0];
                            if (signature != null) {
                                CharSequence chars = signature.toCharsString();
                                if (chars == null) {
                                    break lookup;
                                }

                                return chars.toString();
                            }
                        }
                        // Exits the labelled try, so a null signature or a null string returns an
                        // empty string without checking further superclasses.
                        break lookup;
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    return "";
                }

                appClass = appClass.getSuperclass();
            }

            return "";
        } catch (Exception e) {
            return "";
        }
    }


}
