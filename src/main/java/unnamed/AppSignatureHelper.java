/*
 * Returns the app's first signing certificate as a character string. It returns an empty string
 * when the package manager's internal service object is a dynamic proxy, or when no class in the
 * application class's chain is named CollageApplication. getSignature inspects the package manager
 * by reflection first, then walks the class hierarchy, and queries package info only after finding
 * that class; each failure path ends in an empty string rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureHelper {

    /**
     * Seeded once, with the wall-clock time in milliseconds, when the class is initialised.
     */
    public static final Checksum random = MiscUtils.createSeededRandom(System.currentTimeMillis());

    public static void fail() {
        // Throws whatever ProcessTerminator.exit returns, so a call to fail() never returns
        // normally.
        throw ProcessTerminator.exit(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns "" when the package manager is proxied or no signature is found.
    public static String getSignature(Context context) {
        try {
            // If the private mPM field is absent or inaccessible, the exception is printed and the
            // hierarchy check below still runs.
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

            // Stops at android.app.Application or at the top of the chain; reaching either without
            // a match gives an empty string.
            while (appClass != null && !appClass.getName().equals("android.app.Application")) {
                boolean isCollageApp = appClass.getSimpleName().equals("CollageApplication");
                if (isCollageApp) {
                    lookup:
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which makes info.signatures
                        // available.
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                        Signature[] signatures = info.signatures;
                        if (signatures != null) {
                            // Only the first entry is read; an empty array throws an index
                            // exception, which the outer catch turns into an empty string.
                            Signature signature = signatures[0];
                            if (signature != null) {
                                String chars = signature.toCharsString();
                                if (chars == null) {
                                    break lookup;
                                }

                                return chars;
                            }
                        }
                        // Leaving the labelled block ends the search at this class with an empty
                        // string, even though superclasses remain unchecked.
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
