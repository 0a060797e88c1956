/*
 * Returns the app's first signing signature as a character string, or "" in three cases: the
 * package manager's mPM field holds a dynamic proxy, no class named CollageApplication sits in the
 * application's class chain, or a lookup fails. The class also holds a time-seeded random and a
 * helper that always throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureUtils2 {
    public static final SeededRandom startTime = MiscUtils.createSeededRandom(System.currentTimeMillis());

    public static void failExit() {
        throw ErrorFactory.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns an empty string when the package manager is replaced by a proxy.
    public static String getAppSignature(Context context) {
        try {
            // getDeclaredField sees only the PackageManager's own runtime class. If mPM is absent
            // there, the exception is printed and the proxy check is skipped.
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.getClass();
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> superclass = context.getApplicationContext().getClass();
            while (true) {
                // Reaching android.app.Application, or running out of superclasses, before a class
                // named CollageApplication returns "".
                if (superclass == null || superclass.getName().equals("android.app.Application")) {
                    return "";
                }
                if (superclass.getSimpleName().equals("CollageApplication")) {
                    try {
                        // 64 is PackageManager.GET_SIGNATURES. Only the first signature is used,
                        // and an empty array throws into the outer catch, which returns "".
                        Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            Signature signature = signatures[0];
                            if (signature != null) {
                                String charsString = signature.toCharsString();
                                if (charsString == null) {
                                    charsString = "";
                                }
                                return charsString;
                            }
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException unused) {
                        return "";
                    }
                }
                superclass = superclass.getSuperclass();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
