/*
 * Wraps two native libraries behind a Java entry point. The class's static initializer tries to
 * load them and records success in two static flags. `initialize` retries any load that failed,
 * makes sure a key file copied from the app assets sits in the cache directory, and parses a JSON
 * config string. It then passes the key path, the parsed values and its remaining arguments to the
 * native `nInit`. It returns -100 if the key file is unavailable, -101 if the JSON is unusable, or
 * otherwise `nInit`'s long result, the same type that `run` and `release` take as their first
 * argument.
 */
package com.common.nativeutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LibraryLoader;
import unnamed.NullChecks;

public final class SegMattingUtils {
    public static final SegMattingUtils INSTANCE;
    /**
     * Stays false if "segmatting" failed, because the exception skips the "cer" load entirely.
     */
    public static boolean cerLoaded;
    public static boolean segmattingLoaded;

    static {
        INSTANCE = new SegMattingUtils();
        try {
            System.loadLibrary("segmatting");
            segmattingLoaded = true;
            System.loadLibrary("cer");
            cerLoaded = true;
        } catch (UnsatisfiedLinkError | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Of `str`, only the keys "sha1" (an array of strings), "packageName" and "sign" are read.
     * `str2`, `str3`, `i`, `i2`, `z` and `z2` go to `nInit` unchanged. A failed library load here
     * is not checked before the native call.
     */
    public final long initialize(Context context, String str, String str2, String str3, int i, int i2, boolean z, boolean z2) throws IOException {
        int i3;
        if (!segmattingLoaded) {
            new LibraryLoader(8).loadLibrary(context, "segmatting");
        }
        if (!cerLoaded) {
            new LibraryLoader(8).loadLibrary(context, "cer");
        }
        // The key always lives at `<cacheDir>/openssl_pub.key`.
        String str4 = context.getCacheDir().getAbsolutePath() + File.separator + "openssl_pub.key";
        File file = new File(str4);
        File parentFile = file.getParentFile();
        // With no parent directory, the path is dropped, so the method ends with -100.
        if (parentFile == null) {
            str4 = null;
        } else {
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            // A cached key is reused only when its MD5 matches the expected one
            boolean keyIsCurrent = false;
            if (file.exists()) {
                String fileMd5 = null;
                FileInputStream fileInputStream = null;
                try {
                    byte[] bArr = new byte[8192];
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    fileInputStream = new FileInputStream(file);
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        instance.update(bArr, 0, read);
                    }
                    fileInputStream.close();
                    // Signum 1 makes the digest a non-negative number before it is rendered as
                    // lowercase hex.
                    fileMd5 = new BigInteger(1, instance.digest()).toString(16);
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                keyIsCurrent = TextUtils.equals("bec17ab3f328e833accd10200cdcfa23", fileMd5);
            }
            if (!keyIsCurrent) {
                // Copy the bundled key from the assets into the cache directory
                try {
                    // Opening the stream truncates any existing key, so a file whose digest did
                    // not match is fully replaced.
                    FileOutputStream fileOutputStream = new FileOutputStream(str4);
                    InputStream open = context.getAssets().open("openssl_pub.key");
                    NullChecks.checkExpressionValue(open, "context.assets.open(\"openssl_pub.key\")");
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read2 = open.read(bArr2);
                        // Stops at end of stream (-1) and also on a zero-byte read.
                        if (read2 <= 0) {
                            break;
                        }
                        fileOutputStream.write(bArr2, 0, read2);
                    }
                    fileOutputStream.close();
                    open.close();
                    i3 = 1;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    i3 = 0;
                }
                // A failed copy clears the path, which leads to the -100 return below rather than
                // a call into native code with a missing key.
                if (i3 == 0) {
                    str4 = null;
                }
            }
        }
        boolean z3 = false;
        // A null path and an empty path are treated the same.
        if (str4 == null || str4.length() == 0) {
            z3 = true;
        }
        if (z3) {
            return -100;
        }
        String[] strArr;
        String packageName;
        String sign;
        try {
            // A parse error, a missing key or a non-string element all land in the catch and yield
            // -101. For example, {"sha1":["a","b"],"packageName":"p","sign":"s"} produces a
            // two-element array plus "p" and "s".
            JSONObject jsonObject2 = new JSONObject(str);
            JSONArray jSONArray = jsonObject2.getJSONArray("sha1");
            int length = jSONArray.length();
            String[] strArr2 = new String[length];
            for (int i5 = 0; i5 < length; i5++) {
                String string = jSONArray.getString(i5);
                NullChecks.checkExpressionValue(string, "array.getString(it)");
                strArr2[i5] = string;
            }
            String string2 = jsonObject2.getString("packageName");
            NullChecks.checkExpressionValue(string2, "json.getString(\"packageName\")");
            String string3 = jsonObject2.getString("sign");
            NullChecks.checkExpressionValue(string3, "json.getString(\"sign\")");
            strArr = strArr2;
            sign = string3;
            packageName = string2;
        } catch (Exception e4) {
            e4.printStackTrace();
            return -101;
        }
        // Whatever `nInit` returns is passed back as is; this Java code adds no further checks.
        return nInit(str4, strArr, packageName, sign, str2, str3, i, i2, z, z2);
    }

    @Keep
    public final native int run(long j, Bitmap bitmap, Bitmap bitmap2);

    @Keep
    public final native void release(long j);

    /**
     * Arguments follow this order: key path, sha1 array, package name, sign, then the caller's
     * remaining six values.
     */
    @Keep
    private final native long nInit(String str, String[] strArr, String str2, String str3, String str4, String str5, int i, int i2, boolean z, boolean z2);
}
