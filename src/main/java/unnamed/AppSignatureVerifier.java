/*
 * Checks that a fixed slice of the app's signing certificate string matches an embedded constant,
 * and halts the process if it does not. readSignature repeats the reader's logic: it returns an
 * empty string when the package manager's mPM object is a proxy or the class chain has no
 * CollageApplication, and otherwise the first signature's characters. verifySignature takes
 * characters 152 to 182 of that result. On odd milliseconds it compares the whole slice, and on
 * even milliseconds only a prefix whose length comes from the time-seeded random source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class AppSignatureVerifier {
    /**
     * Seeded from the clock when the class loads; verifySignature uses it to pick how long a
     * prefix to compare.
     */
    public static final Random seed = RandomKt.Random(System.currentTimeMillis());

    public static void haltProcess() {
        // ProcessTerminator.exit's result is thrown, so this method never returns normally.
        throw ProcessTerminator.exit(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String readSignature(Context context) {
        String str = "";
        try {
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
                if (cls2 == null || cls2.getName().equals("android.app.Application")) {
                    return "";
                } else {
                    if (cls2.getSimpleName().equals("CollageApplication")) {
                        try {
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

    public static final void verifySignature(Context context) {
        Random checksum;
        try {
            // An empty or short signature makes substring throw, and the catch below turns that
            // into a halt. A full slice is 31 characters, the same length as the constant.
            String substring = readSignature(context).substring(152, 183);
            Charset charset = CharsetHolder.charset;
            byte[] bytes = substring.getBytes(charset);
            byte[] bytes2 = "654d616b65723115301306035504031".getBytes(charset);
            // On even milliseconds only a random-length prefix is compared, otherwise the whole value.
            if (System.currentTimeMillis() % 2 == 0) {
                checksum = seed;
            } else if (!Arrays.equals(bytes2, bytes)) {
                haltProcess();
                // haltProcess never returns normally, so this throw is never reached; it only
                // tells the compiler the branch ends.
                throw null;
            } else {
                return;
            }
            // With 31 bytes the bound is nextInt(15), so limit is 0 to 14. Indices 0 through limit
            // are compared, which is between 1 and 15 bytes.
            int limit = checksum.nextInt(bytes.length / 2);
            boolean z = true;
            int i = 0;
            while (i <= limit) {
                if (bytes[i] != bytes2[i]) {
                    z = false;
                    break;
                }
                i++;
            }
            if (!z) {
                haltProcess();
                throw null;
            }
        } catch (Exception e) {
            // Any failure, including a short signature, ends in the same halt as a mismatch.
            e.printStackTrace();
            haltProcess();
            throw null;
        }
    }
}
