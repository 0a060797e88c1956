/*
 * Reads the app's first signing certificate as a string of hex characters. It returns an empty
 * string when the package manager looks hooked, or when the application class chain lacks
 * CollageApplication. getSignature first checks whether the package manager's internal mPM object
 * is a dynamic proxy, and gives up if it is. Only after that does it walk the application class
 * hierarchy and query the package info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureReader {
    public static final Checksum random = MiscUtils.createSeededRandom(System.currentTimeMillis());

    public static void onSignatureMismatch() {
        throw ProcessTerminator.exit(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getSignature(Context context) {
        String str = "";
        try {
            // A reflection failure here, such as a missing mPM field, is only logged, so the
            // signature lookup still goes ahead.
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls2 = context.getApplicationContext().getClass();
            while (true) {
                // Reaching the framework base class, or the top of the hierarchy, without meeting
                // CollageApplication gives an empty string.
                if (cls2 == null || cls2.getName().equals("android.app.Application")) {
                    return "";
                } else {
                    if (cls2.getSimpleName().equals("CollageApplication")) {
                        try {
                            // Flag 64 is PackageManager.GET_SIGNATURES. Only the first certificate
                            // is used, and a null array, a null entry or a null chars string each
                            // fall back to the empty string.
                            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                            if (signatureArr != null) {
                                Signature signature = signatureArr[0];
                                if (signature != null) {
                                    String charsString = signature.toCharsString();
                                    return charsString == null ? str : charsString;
                                }
                            }
                            return str;
                        } catch (PackageManager.NameNotFoundException unused) {
                            return str;
                        }
                    }
                    cls2 = cls2.getSuperclass();
                }
            }
        } catch (Exception unused2) {
            return "";
        }
    }
}
