package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

import photoframe.lovecollage.truelove.loveframes.R;

/** Coroutine results, device memory, screen rectangle, files and network, under the name callers use. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws the exception a failed kotlin.Result holds; a successful one passes. */
    public static void throwOnFailure(Object result) {
        // Takes Object because Java sees a kotlin.Result as its boxed value.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The device's total memory in megabytes (the save size is chosen by it). */
    public static long getMemorySize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is in bytes. For example, 4294967296 gives 4096.
        return info.totalMem / (1024L * 1024L);
    }

    public static long availableStorage(Context context) {
        // Returns total memory in megabytes, the same as getMemorySize.
        return getMemorySize(context);
    }

    /** After an out-of-memory failure: logs it and asks for a collection before the caller retries smaller. */
    public static void onOutOfMemory(String tag) {
        Log.w(tag, "out of memory, retrying at a smaller size");
        // System.gc only requests a collection. The memory is not promised to be free on return.
        System.gc();
    }

    /** The screen as a rectangle from (0, 0). */
    public static Rect getScreenRect(Context context) {
        DisplayMetrics dm = DimensionUtils.getDisplayMetrics(context);
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    public static boolean fileExists(String path) {
        return ObjectUtils.fileExists(path);
    }

    public static String readText(File file, String charsetName) throws IOException {
        return InsetsController.readText(file, charsetName);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return NetworkUtils.getScope(viewModel);
    }

    /** The share-to-unlock page's share button: its label before anything is shared (a guess: "Share to"). */
    public static void setupShareButton(TextView button, Context context) {
        button.setText(context.getString(R.string.share_to));
    }

    /**
     * The picture the share-to-unlock page shares: the app's asset {@code assetName} copied to {@code dir}/{@code fileName}
     * (the folder is made if needed). False, with a warning logged, when it cannot be written.
     */
    public static boolean writeShareFile(Context context, String dir, String fileName, String assetName) {
        File folder = new File(dir);
        // exists is checked first because mkdirs returns false for a folder that is already there.
        if (!folder.exists() && !folder.mkdirs()) {
            Log.w("CommonUtils", "cannot make " + dir);
            return false;
        }
        // Both streams are closed on every path. An existing file of that name is overwritten.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.w("CommonUtils", "cannot write the share picture " + fileName, e);
            return false;
        }
    }
}
