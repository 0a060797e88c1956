package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine results, device memory, screen rectangle, files and network, under the name callers use. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws the exception a failed kotlin.Result holds; a successful one passes. */
    public static void throwOnFailure(Object result) {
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
        return info.totalMem / (1024L * 1024L);
    }

    public static long availableStorage(Context context) {
        return getMemorySize(context);
    }

    /** After an out-of-memory failure: logs it and asks for a collection before the caller retries smaller. */
    public static void onOutOfMemory(String tag) {
        Log.w(tag, "out of memory, retrying at a smaller size");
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
}
