/*
 * Static helpers that the app's screens share: application-context access, toasts, device and
 * version checks, turning picked image uris into MediaFileInfo records with a usable local path,
 * temp and camera file creation, Lottie loading, crash reporting, and the share and feedback
 * intents. Shared state lives in static fields: the lazily built context, authority and handler
 * holders, the last toast (each new toast cancels it), and a cached screen value. The short
 * methods near the top forward to the longer ones below under the names callers use. The share
 * methods turn a path into a FileProvider content uri, start a chooser and set ActivityFlags so
 * the calling screen knows a share result is pending. shareToApp shows a dialog with a
 * share-elsewhere intent when the target app can't be used.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcelable;
import android.os.Process;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.LocaleListCompat;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.BaseResultActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipInputStream;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class AppUtils {
    /**
     * Zero means "not computed yet": getCachedDisplayValue fills it on first use, and it is
     * recomputed on every call while the computed width is still 0.
     */
    public static int cachedValue = 0;
    public static int lastValue;
    /**
     * The toast from the latest showToast or showToastAtBottom call. Each of those cancels it
     * before showing a new one, so messages replace each other instead of queueing.
     */
    public static Toast lastToast;
    /**
     * Created once when the class loads and bound to CoroutineDispatchers.dispatcher, so work
     * launched in it shares that dispatcher for the life of the process.
     */
    public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.dispatcher);
    /**
     * Read through getAppContext, which casts its value to Context; every helper here that needs a
     * context without taking one as an argument goes through it.
     */
    public static final LazyValue contextHolder = new LazyValue(new ProviderFactory(5));
    /**
     * Read by getFileProviderAuthority as a String; the share methods append ".fileprovider" to it
     * to form the FileProvider authority.
     */
    public static final LazyValue authorityHolder = new LazyValue(new ProviderFactory(6));
    /**
     * Its value is cast to Handler in runOnMainThread and used to post work from other threads.
     */
    public static final LazyValue handlerHolder = new LazyValue(new ProviderFactory(7));
    /**
     * Copied from CollageApplication when this class initialises, then compared with
     * Process.myTid() to tell whether the caller is on the main thread.
     */
    public static final int mainThreadId = CollageApplication.mainThreadId;
    /**
     * True on API 29+ unless the app runs with legacy external storage. When true,
     * ensureStorageWritable does nothing and shareImage leaves out its raw-path extras.
     */
    public static final boolean isScopedStorage = Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy();

    /** Whether picked/camera photos are kept as content uris (scoped storage) rather than file paths. */
    public static final boolean useContentUri = isScopedStorage;

    // ---- Names the screens call (core1): most are the members below under the callers' names.

    public static final Context getContext() {
        // Resolves through contextHolder, so it returns the application context rather than any
        // screen's context.
        return getAppContext();
    }

    public static final String getAppPackageName() {
        // The package name of the context held by contextHolder.
        return getAppContext().getPackageName();
    }

    public static final String getAppPackage() {
        return getAppPackageName();
    }

    /** A large screen (smallest width of 600 dp or more). */
    public static final boolean isLargeScreen() {
        // Forwards to isTablet, which reads the application context's configuration rather than a
        // particular window's.
        return isTablet();
    }

    public static final boolean isLandscape(Context context) {
        // Uses the given context's configuration, so the answer follows that context, not
        // necessarily the application's.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static final boolean isMediaValid(final MediaFileInfo imageItem) {
        // Null gives false; cloud items count as valid without any file check (see isValidImage).
        return isValidImage(imageItem);
    }

    public static final ArrayList<MediaFileInfo> filterValidInfos(ArrayList<MediaFileInfo> infos) {
        // Mutates and returns the same list; see filterValidPaths.
        return filterValidPaths(infos);
    }

    public static final MediaFileInfo mediaInfoFromUri(final Uri uri) {
        // Same result as fromUri; both build the item through buildImageItem.
        return buildImageItem(uri);
    }

    public static final MediaFileInfo fromUri(final Uri uri) {
        return buildImageItem(uri);
    }

    public static final String buildTempPath(Context context, String inputName, String extraName) {
        // Returns a path only; nothing is written there (see createTempPath).
        return createTempPath(context, inputName, extraName);
    }

    public static final File createCameraFile(Activity activity) throws IOException {
        // Passes on the IOException that File.createTempFile throws when the cache directory can't
        // take the file.
        return createCameraTempFile(activity);
    }

    public static final void logException(Throwable throwable) {
        reportException(throwable);
    }

    public static final void showToastAtOffset(final int offsetY, String message) {
        // offsetY is in pixels above the bottom edge, and the toast is always short.
        showToastAtBottom(offsetY, message);
    }

    public static final boolean isValidUrl(String url) {
        // True only for http or https urls that have a non-blank host.
        return isHttpUrl(url);
    }

    public static final void loadLottie(LottieAnimationView view, String path) {
        // Same as setLottieAnimation; path must point to a zip file.
        loadLottieAnimation(view, path);
    }

    public static final void setLottieAnimation(LottieAnimationView view, String path) {
        loadLottieAnimation(view, path);
    }

    /** A user who came to this release by an update from an older release band (see isUpgradedUser). */
    public static final boolean isReturningUser() {
        // Same answer as isUpgradedUser.
        return isUpgradedUser();
    }

    /** A user on the release band first installed (no upgrade from an older band). */
    public static final boolean isFirstInstall() {
        // Every user that isUpgradedUser rejects counts here, including those with no stored
        // version.
        return !isUpgradedUser();
    }

    public static final boolean isNewInstall() {
        // Same answer as isFirstInstall and isNewUser.
        return isFirstInstall();
    }

    public static final boolean isNewUser() {
        return isFirstInstall();
    }

    /**
     * Looks the package up with no extra flags. The lookup throws NameNotFoundException for an
     * unknown package, and that is mapped to false.
     */
    public static final boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Free bytes on the storage that holds the app's files. */
    public static final long getFreeSpace(Context context) {
        // Measures the volume that holds getFilesDir(); getAvailableBytes counts only the bytes
        // available to the app.
        android.os.StatFs stat = new android.os.StatFs(context.getFilesDir().getAbsolutePath());
        return stat.getAvailableBytes();
    }

    public static final void recordException(Throwable throwable) {
        // Same as logException; both forward to reportException.
        reportException(throwable);
    }

    public static final String getPackageName() {
        return getAppPackageName();
    }

    /** The screen width in pixels. */
    public static final int getScreenWidth() {
        // Pixels from the application context's current display metrics, so the value follows
        // rotation.
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** The app's version code: store configs with a higher minimum version are not shown. */
    public static final int getDisplayLimit(Object owner) {
        // Forwards to DimensionUtils.getVersionCode.
        return DimensionUtils.getVersionCode(getAppContext());
    }

    public static final <T> T checkNotNull(T value) {
        // Throws NullPointerException on null, otherwise returns the same reference, which makes
        // it usable inline.
        return java.util.Objects.requireNonNull(value);
    }

    public static final void showStorageError(final Activity activity, final int error) {
        // The save-path title is placed into the sd_card_error message's first placeholder.
        String storageTitle = activity.getResources().getString(R.string.setting_savepath_title);
        String message = activity.getString(R.string.sd_card_error);
        // Arrays.copyOf with length 1 yields the same one-element argument array, so format gets
        // exactly one argument.
        message = String.format(message, Arrays.copyOf(new Object[]{storageTitle}, 1));
        // error is the stage code passed by ensureStorageWritable: 2 when the directory can't be
        // made, 3 when creating it throws, 4 when the probe write fails.
        final Runnable showDialog = new StorageErrorRunnable(error, 1, message);
        // Posted to the UI thread so the dialog can be shown even when this runs on a worker
        // thread.
        activity.runOnUiThread(showDialog);
    }

    public static final void showToast(final int duration, String message) {
        Toast localToast = lastToast;
        // Cancel first so the old message disappears at once instead of waiting for its own
        // timeout.
        if (localToast != null) localToast.cancel();
        Context context = CollageApplication.appContext;
        // Built from the application context, so the toast does not hold a reference to any
        // screen.
        localToast = Toast.makeText(MiscUtils.getAppContext(), message, duration);
        localToast.setText(message);
        localToast.setDuration(duration);
        localToast.show();
        // Remembered so the next toast call can cancel it.
        lastToast = localToast;
    }

    public static final void showToastAtBottom(final int offsetY, String message) {
        Toast currentToast = lastToast;
        if (currentToast != null) {
            currentToast.cancel();
        }

        Context context = CollageApplication.appContext;
        Toast newToast = Toast.makeText(MiscUtils.getAppContext(), message, Toast.LENGTH_SHORT);
        newToast.setText(message);
        newToast.setDuration(Toast.LENGTH_SHORT);
        // Bottom centre with no horizontal shift; offsetY lifts it that many pixels from the
        // bottom edge.
        newToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offsetY);
        newToast.show();

        lastToast = newToast;
    }

    /**
     * Null gives false. Cloud items pass without a file check; every other item passes only if its
     * path exists on disk.
     */
    public static final boolean isValidImage(final MediaFileInfo imageItem) {
        boolean isValid = false;
        if (imageItem == null) return isValid;

        if (imageItem.isCloud()) isValid = true;
        else {
            isValid = ObjectUtils.fileExists(imageItem.path);
        }

        return isValid;
    }

    /**
     * Null in, null out. Otherwise it removes in place through the iterator, which avoids
     * ConcurrentModificationException. Cloud items and items with an empty path stay. Example:
     * [cloud, local missing, local present, empty path] leaves 3 items.
     */
    public static final ArrayList<MediaFileInfo> filterValidPaths(ArrayList<MediaFileInfo> paths) {
        if (paths == null) {
            return null;
        } else {
            Iterator iterator = paths.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();
                MediaFileInfo mediaFile = (MediaFileInfo) obj;

                if (!mediaFile.isCloud()) {
                    if (!TextUtils.isEmpty(mediaFile.path)) {
                        // Drop local entries whose file is gone
                        if (!ObjectUtils.fileExists(mediaFile.path)) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Logs the size after removal.
            Logger3.log("AppUtils", "checkImagePaths size:" + paths.size());
            return paths;
        }
    }

    /**
     * Checks the cache directory that camera files go into. It runs only on non-scoped storage
     * with a live activity, and on failure it shows a storage error dialog instead of throwing.
     */
    public static final void ensureStorageWritable(Activity activity) {
        if (!isScopedStorage && activity != null && DimensionUtils.isActivityValid(activity)) {
            // The same directory that createCameraTempFile creates files in.
            String storagePath = DefaultMimeTypes.cacheDir;
            try {
                File storageDir = new File(storagePath);
                // An existing directory is accepted; only a failed mkdirs gives error 2.
                if (!storageDir.exists() && !storageDir.mkdirs()) {
                    AppUtils.showStorageError(activity, 2);
                    return;
                }
            } catch (Exception e) {
                AppUtils.showStorageError(activity, 3);
                e.printStackTrace();
                return;
            }

            // Probe the directory with a temporary file to verify it is writable
            File tempFile = new File(storagePath, ".test.tmp");
            try {
                // createNewFile returns false if a stale probe is already there, but the exists
                // check below still passes, so a leftover probe counts as writable and is removed.
                tempFile.createNewFile();
                if (tempFile.exists()) {
                    tempFile.delete();
                    return;
                }
            } catch (Exception e) {
                // Clean up any partly created probe before reporting.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                e.printStackTrace();
            }
            // Reached when the probe is missing after creation or creating it threw.
            AppUtils.showStorageError(activity, 4);
        }
    }

    public static final File createCameraTempFile(Activity activity) throws IOException {
        // Locale.US keeps the digits ASCII whatever the device locale is; the stamp has the shape
        // yyyyMMdd_HHmmss.
        final String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Gives the prefix ".Temp_<stamp>_". createTempFile then adds random digits and ".jpg", so
        // two shots in the same second still get distinct names.
        final String fileName = StringUtils.joinString(".Temp_", timestamp, "_");
        final String cacheDir = DefaultMimeTypes.cacheDir;

        // Does not throw; if the directory is unusable, the user sees the dialog and the
        // createTempFile call below throws IOException.
        AppUtils.ensureStorageWritable(activity);

        File tempFile = File.createTempFile(fileName, ".jpg", new File(cacheDir));
        Logger3.log("AppUtils", "createCameraTempFile:" + tempFile.getAbsolutePath());
        return tempFile;
    }

    /**
     * Builds a path under <filesDir>/.Temp/ without creating the file. With inputName "a" and
     * extraName ".png" it gives <filesDir>/.Temp/a.png. With a null inputName the current
     * millisecond count takes its place, as in <filesDir>/.Temp/<millis>.png.
     */
    public static final String createTempPath(Context context, String inputName, String extraName) {
        File storageDir = context.getFilesDir();
        String currentPath;
        if (storageDir != null) {
            currentPath = storageDir.getAbsolutePath();
        } else {
            currentPath = null;
        }

        final String currentDir = StringUtils.joinString(currentPath, "/.Temp/");
        File tempDir = new File(currentDir);
        if (!tempDir.exists()) {
            // Only this one level is made, since filesDir already exists; the mkdir result is not
            // checked.
            tempDir.mkdir();
        }

        File tempFile;
        if (inputName != null) {
            final String currentDirName = StringUtils.joinString(currentDir, inputName, extraName);
            tempFile = new File(currentDirName);
        } else {
            final String currentDirSuffix = new StringBuilder(currentDir)
                    .append(System.currentTimeMillis())
                    .append(extraName)
                    .toString();
            tempFile = new File(currentDirSuffix);
        }

        String resultPath = tempFile.getAbsolutePath();
        return resultPath;
    }

    /**
     * Resolves a picked uri into an item in one of three ways. A file uri gives its path directly.
     * A content uri whose path can be queried keeps that path if the file is readable. Otherwise
     * the content is copied into a private ".clound" file, and that copy's path is used.
     */
    public static final MediaFileInfo buildImageItem(final Uri rawUri) {
        MediaFileInfo imageItem = new MediaFileInfo();
        // Type 0 is set for every item built here.
        imageItem.type = 0;
        imageItem.uri = rawUri;
        String fileName = rawUri.toString();
        String resultPath;
        // The uri's string form is used only for this scheme test.
        if (BitmapUtils.isFileUri(fileName)) {
            resultPath = BitmapUtils.getUriPath(rawUri);
            imageItem.path = resultPath;
            // parentDir is "" when the path has no parent.
            String parentPath = new File(resultPath).getParent();
            String parentDir;
            if (parentPath != null) {
                parentDir = parentPath;
            } else {
                parentDir = "";
            }
            imageItem.parentDir = parentDir;
        } else {
            // Asks the content resolver for a file path; null means none could be found.
            resultPath = BitmapUtils.queryFilePath(AppUtils.getAppContext(), rawUri);
            if (resultPath == null) {
                Context context = AppUtils.getAppContext();
                // The same directory as getCloudDir, so copies made here are where
                // sendFeedbackEmail measures free space for saving.
                String cloudDir = context.getExternalFilesDir(null) + "/.clound";
                ObjectUtils.ensureDir(cloudDir);
                // Fixed prefix plus a millisecond timestamp and a ".cloud" extension. An existing
                // file with the same name is reused and overwritten.
                resultPath = cloudDir + "/LoveFrame_"
                        + new SimpleDateFormat("yyyyMMdd_HHmmss.SSS", Locale.US).format(new Date())
                        + ".cloud";
                Logger3.log("AppUtils", "copyCloudImageToFile : " + resultPath);
                File destFile = new File(resultPath);

                Boolean isSuccess = false;
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                FileOutputStream fos = null;
                try {
                    // The parent is created if missing; if that fails, no copy is attempted and
                    // isSuccess stays false.
                    if (destFile.getParentFile().exists() || destFile.getParentFile().mkdirs()) {
                        if (destFile.exists() || destFile.createNewFile()) {
                            InputStream inputStream = context.getContentResolver().openInputStream(rawUri);
                            bis = new BufferedInputStream(inputStream);
                            fos = new FileOutputStream(destFile);
                            bos = new BufferedOutputStream(fos);
                            // Copies in 4096-byte chunks until read returns -1 at end of stream.
                            byte[] buffer = new byte[4096];
                            int c;
                            while ((c = bis.read(buffer)) != -1) {
                                bos.write(buffer, 0, c);
                            }
                            // Flushed before success is recorded, so a buffered write that fails
                            // still counts as a failed copy.
                            bos.flush();
                            isSuccess = true;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so one failing close does not stop the
                    // others from being closed.
                    if (bis != null) {
                        try {
                            bis.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                if (!isSuccess) {
                    // With a null path, the isEmpty check below leaves item.path unset.
                    resultPath = null;
                }
            } else if (!BitmapUtils.isUriString(resultPath) && !resultPath.startsWith("android.resource")) {
                String localPath = BitmapUtils.isFileUri(resultPath)
                        ? (TextUtils.isEmpty(resultPath) ? "" : BitmapUtils.getUriPath(Uri.parse(resultPath)))
                        : resultPath;
                File originFile = new File(localPath);
                if (!originFile.exists() || !originFile.canRead()) {
                    // Unreadable source: the path is blanked and the method returns early, so
                    // callers see an empty path but still get parentDir.
                    imageItem.path = "";
                    String parentPath = new File(resultPath).getParent();
                    String parentDir;
                    if (parentPath != null) {
                        parentDir = parentPath;
                    } else {
                        parentDir = "";
                    }
                    imageItem.parentDir = parentDir;
                    return imageItem;
                }
            }
            // Sets the path for a copied file, a readable local path, or a uri-like string that
            // skipped the readability check.
            if (!TextUtils.isEmpty(resultPath)) {
                imageItem.path = resultPath;
                String parentPath = new File(resultPath).getParent();
                String parentDir;
                if (parentPath != null) {
                    parentDir = parentPath;
                } else {
                    parentDir = "";
                }
                imageItem.parentDir = parentDir;
            }
        }
        return imageItem;
    }

    public static final String getCloudDir(Context context) {
        // Matches the directory buildImageItem copies unresolvable images into.
        return context.getExternalFilesDir(null) + "/.clound";
    }

    /**
     * Despite the name, returns a color int through ResourcesCompat.getColor with no theme. resId
     * must be a color resource, or Resources.NotFoundException is thrown.
     */
    public static final int getDrawableById(final int resId) {
        Context context = AppUtils.getAppContext();
        Resources resources = context.getResources();
        return ResourcesCompat.getColor(resources, resId, (Resources.Theme) null);
    }

    public static final Context getAppContext() {
        return (Context) contextHolder.getValue();
    }

    /**
     * Uses Resources.getSystem(), so it reflects the device's locale list rather than any per-app
     * locale. Example: a first locale of en-US gives "US". An empty list or null locale gives "".
     */
    public static final String getCountryCode() {
        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
        LocaleListCompat localeListHelper = LocaleListCompat.wrap(localeList);
        if (!localeListHelper.isEmpty()) {
            Locale locale = localeListHelper.get(0);

            if (locale != null) {
                String country = locale.getCountry();

                if (country != null) {
                    return country;
                }
            }
        }

        return "";
    }

    public static final String getFileProviderAuthority() {
        Object obj = authorityHolder.getValue();
        return (String) obj;
    }

    public static final String getRealPathFromUri(final Uri uri) {
        if (BitmapUtils.isFileUri(uri.toString())) {
            return uri.getPath();
        }

        // Content uris are queried only on API 29+; older releases get "" for them.
        if (Build.VERSION.SDK_INT >= 29) {
            // Column 0 is the full data path, column 1 the relative_path used when the first is
            // empty.
            final String[] projection = new String[]{"_data", "relative_path"};
            String path = "";

            try {
                ContentResolver resolver = AppUtils.getAppContext().getContentResolver();
                Cursor cursor = resolver.query(uri, projection, null, null, null);

                if (cursor != null) {
                    // Only a single-row result is read; zero or several rows leave path as "".
                    if (cursor.getCount() == 1) {
                        cursor.moveToFirst();
                        path = cursor.getString(0);

                        if (path == null || path.length() == 0) {
                            // relative_path is a directory relative to the volume, not a full file
                            // path.
                            path = cursor.getString(1);
                        }
                    }

                    cursor.close();
                }
            } catch (Exception e) {
                // Query failures are printed and swallowed; path keeps whatever was read before
                // the failure.
                e.printStackTrace();
            }

            return path;
        } else {
            return "";
        }
    }

    public static final int getCachedDisplayValue() {
        // Computed lazily from DimensionUtils.getScreenWidth on the application context and kept
        // for later calls.
        if (cachedValue == 0) {
            cachedValue = DimensionUtils.getScreenWidth(AppUtils.getAppContext());
        }

        return cachedValue;
    }

    public static final String getStringById(final int resId) {
        Context context = AppUtils.getAppContext();
        Resources resources = context.getResources();
        // Throws Resources.NotFoundException for an unknown id; no fallback is given.
        String resultStr = resources.getString(resId);
        return resultStr;
    }

    public static final boolean isSameVersion() {
        // Compares the version code stored under versionKey with the installed one; equal means no
        // update since that value was saved.
        int currentCode = DimensionUtils.getVersionCode(AppUtils.getAppContext());
        int prefCode = AdStateHolder.loadVersion(AdStateHolder.prefs,
                (StateValue) PreferenceKeys.versionKey.getValue());

        return prefCode == currentCode;
    }

    public static final boolean isTablet() {
        Context context = AppUtils.getAppContext();
        Configuration config = context.getResources().getConfiguration();
        int screenDp = config.smallestScreenWidthDp;
        // 600 dp smallest width is the tablet threshold here; because smallest width ignores
        // orientation, a tablet counts in both orientations.
        return screenDp >= 600;
    }

    /**
     * On API 30+ with an activity, it uses the current window bounds, which follow split-screen
     * sizes. Otherwise it uses the configuration's smallest width and orientation.
     */
    public static final boolean isLargeScreenLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        Rect bounds;
        float density, minSide;
        if (activity != null && Build.VERSION.SDK_INT >= 30) {
            bounds = activity.getWindowManager()
                    .getCurrentWindowMetrics()
                    .getBounds();
            density = context.getResources()
                    .getDisplayMetrics()
                    .density;
            // Pixel size divided by density gives dp. Example: bounds 2560x1600 at density 2.0
            // give 800 dp, which is at least 600, and width exceeds height, so the result is true.
            // The same window at 1600x2560 gives false.
            minSide = ((float) Math.min(bounds.width(), bounds.height())) / density;

            if (minSide >= 600) {
                if (bounds.width() > bounds.height()) {
                    return true;
                }
            }
        } else if (config.smallestScreenWidthDp >= 600) {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares release bands by dividing version codes by 1000 with integer division. It returns
     * true only when the stored update version differs from the same-version check, is positive,
     * and falls in a lower band. Example: stored 12034 gives band 12, installed 13001 gives band
     * 13, so the result is true. Stored 0 or 13500 would give false.
     */
    public static final boolean isUpgradedUser() {
        int preVersion = AdStateHolder.loadVersion(AdStateHolder.prefs,
                (StateValue) PreferenceKeys.updateKey.getValue());
        int prevVersion = preVersion / 1000;
        int currentVersion = DimensionUtils.getVersionCode(AppUtils.getAppContext()) / 1000;

        Logger3.log("AppUtils", "isUpdateUser: " + prevVersion + ",  " + currentVersion);

        // The whole OR chain is the ternary's condition, since || binds tighter than ?:; any of
        // the three tests being true yields false.
        return (AppUtils.isSameVersion() || prevVersion <= 0) ||
                (prevVersion >= currentVersion) ? false : true;
    }

    public static final boolean isHttpUrl(String url) {
        // Null or whitespace-only input fails before parsing.
        if (url == null || StringsKt.isBlank(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            // Relative strings such as "example/path" have no scheme and are rejected.
            if (uri.getScheme() == null) {
                return false;
            }
            if (ObjectUtils.isEqual(uri.getScheme(), "http") ||
                    ObjectUtils.isEqual(uri.getScheme(), "https")) {
                String host = uri.getHost();
                return host != null && !StringsKt.isBlank(host);
            }
            return false;
        } catch (Exception e) {
            // Any parse failure is logged and treated as not a url.
            Logger3.logError("AppUtils", "Invalid URL format: " + url, e);
            return false;
        }
    }

    /**
     * Loads a zipped Lottie composition from a file path. A missing file does nothing, leaving the
     * view as it was.
     */
    public static final void loadLottieAnimation(LottieAnimationView view, String path) {
        File file = new File(path);

        ZipInputStream zipStream = null;
        if (file.exists()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                zipStream = new ZipInputStream(fileInputStream);
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
        }

        if (zipStream != null) {
            // The path doubles as Lottie's cache key, so later loads of the same path can reuse
            // the parsed composition. Loading is asynchronous, and the view is updated later by
            // the listeners.
            LottieTask<LottieComposition> task = LottieCompositionFactory.fromZipStream(zipStream, path);
            // Listeners built with 0 are attached for success and with 1 for failure.
            task.addListener(new LottieListener(view, 0));
            task.addFailureListener(new LottieListener(view, 1));
        }
    }

    /**
     * Any Throwable from getting the Crashlytics instance or recording is printed and swallowed,
     * so reporting can't itself crash the caller.
     */
    public static final void reportException(Throwable throwable) {
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(throwable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs inline when called on the main thread. Otherwise it posts through the handler held by
     * handlerHolder, so the runnable runs later and not before this method returns.
     */
    public static final void runOnMainThread(Runnable runnable) {
        if (Process.myTid() == mainThreadId) {
            runnable.run();
        } else {
            ((Handler) handlerHolder.getValue())
                    .post(runnable);
        }
    }

    /**
     * Opens a chooser for a feedback mail. The mail holds the user's text, a block of device,
     * storage, memory and time-zone details, and up to two log files as attachments.
     */
    public static final void sendFeedbackEmail(Activity activity, String mailBody, String mailSubject) {
        String versionName = "unknown";
        int versionCode = 0;

        try {
            // String.valueOf turns a null versionName into "null", so the value is then "vnull"; a
            // normal value such as 2.1 becomes "v2.1".
            versionName = new StringBuilder(String.valueOf(activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName))
                    .insert(0, "v")
                    .toString();
            versionCode = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }

        StringBuilder emailBody = new StringBuilder();

        // User text comes first, separated by blank lines from the diagnostics block.
        if (mailBody != null && !mailBody.equals("")) {
            emailBody.append(mailBody).append("\n\n\n\n\n");
        }

        emailBody.append("Love Frame");
        emailBody.append(versionName);
        // Gives a line such as "<label>v2.1_21" followed by a blank line.
        emailBody.append("_" + versionCode).append("\n\n");
        emailBody.append("Model:");
        emailBody.append(Build.MODEL);
        emailBody.append("GPUModel:");
        // The GPU model string saved earlier in preferences.
        emailBody.append(AdStateHolder.loadString(AdStateHolder.prefs, PreferenceKeys.getGpuModelKey()));
        emailBody.append(",OS:v");
        emailBody.append(Build.VERSION.RELEASE);
        emailBody.append(",CPU:");
        emailBody.append(Build.CPU_ABI);
        emailBody.append(",ScreenSize:");
        emailBody.append(activity.getResources().getDisplayMetrics().widthPixels)
                .append("x").append(activity.getResources().getDisplayMetrics().heightPixels);
        emailBody.append(",Screen density:");

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        emailBody.append(dpi);
        emailBody.append(",Total Internal Space:");

        // Starts at 100 MB and stays there when the stats call fails or gives a size of 0 or less.
        float totalInternal = 100.0f;
        long availableBlocks;
        try {
            File dataDir = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDir.getPath());
            long blockSize = StorageUtils.getBlockSize(statFs);
            try {
                // The long getter is tried first; a Throwable (for example a missing method on
                // older platforms) falls back to the int getter.
                availableBlocks = statFs.getBlockCountLong();
            } catch (Throwable th) {
                th.printStackTrace();
                availableBlocks = statFs.getBlockCount();
            }
            // Bytes are integer-divided to KB, then divided as floats to MB. Example: 1,000,000
            // blocks of 4096 bytes give 4,000,000 KB, which is 3906.25 MB.
            totalInternal = ((availableBlocks * blockSize) / 1024) / 1024.0f;
            if (totalInternal <= 0.0f) {
                totalInternal = 100.0f;
            }
        } catch (VerifyError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Error e3) {
            e3.printStackTrace();
        }
        emailBody.append(totalInternal + "M");
        emailBody.append(",Total External Space:");
        // Same computation and 100 MB default as the internal total, here for external storage.
        float totalExternal = 100.0f;
        try {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs statFs2 = new StatFs(externalDir.getPath());
            long blockSize = StorageUtils.getBlockSize(statFs2);
            try {
                availableBlocks = statFs2.getBlockCountLong();
            } catch (Throwable th) {
                th.printStackTrace();
                availableBlocks = statFs2.getBlockCount();
            }
            totalExternal = ((availableBlocks * blockSize) / 1024) / 1024.0f;
            if (totalExternal <= 0.0f) {
                totalExternal = 100.0f;
            }
        } catch (VerifyError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Error e3) {
            e3.printStackTrace();
        }
        emailBody.append(totalExternal + "M");
        emailBody.append(",Free Internal Space:");
        // Free internal space comes straight from StorageUtils.
        emailBody.append(StorageUtils.getFreeInternalMb() + "M");
        emailBody.append(",Free External Space:");

        // Uses available rather than total blocks; the 100 MB default is replaced only by a
        // positive result.
        float freeExternal = 100.0f;
        try {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalDir.getPath());
            long blockSize = StorageUtils.getBlockSize(statFs);
            try {
                availableBlocks = statFs.getAvailableBlocksLong();
            } catch (Throwable th) {
                th.printStackTrace();
                availableBlocks = statFs.getAvailableBlocks();
            }
            float freeSpace = ((availableBlocks * blockSize) / 1024) / 1024.0f;
            if (freeSpace > 0.0f) {
                freeExternal = freeSpace;
            }
        } catch (VerifyError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Error e3) {
            e3.printStackTrace();
        }

        emailBody.append(String.valueOf(freeExternal) + "M");
        emailBody.append(",Free Space For Saving:");
        String cloudDir = AppUtils.getCloudDir(activity);
        // Free bytes where images are copied (the getCloudDir directory), shown in MB.
        emailBody.append((StorageUtils.getFreeBytes(cloudDir) / 1024.0f) / 1024.0f + "M");
        emailBody.append(",Total Memory:");
        Runtime runtime = Runtime.getRuntime();
        // Heap values come from the current runtime: total memory allocated to the process, then
        // free memory within it.
        emailBody.append((runtime.totalMemory() / 1024.0f) / 1024.0f);
        emailBody.append(",Free Memory:");
        runtime = Runtime.getRuntime();
        emailBody.append((runtime.freeMemory() / 1024.0f) / 1024.0f + "M");
        emailBody.append(",");
        TimeZone timeZone = TimeZone.getDefault();
        // The short, non-daylight name of the default time zone ends the block.
        String defaultDisplayName = timeZone.getDisplayName(false, TimeZone.SHORT);
        emailBody.append(defaultDisplayName);

        // SEND_MULTIPLE with a generic binary type lets the intent carry a list of attachments.
        final Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setType("application/octet-stream");
        String[] items = new String[1];
        items[0] = "support@mail.example";
        emailIntent.putExtra("android.intent.extra.EMAIL", items);
        emailIntent.putExtra("android.intent.extra.SUBJECT",
                mailSubject + " " + versionName);
        emailIntent.putExtra("android.intent.extra.TEXT", emailBody.toString());
        Logger3.log(activity.getClass().getSimpleName(), "BasicInfo=" + emailBody);
        // The flush comes before the log files are looked up below.
        Logger3.flush();

        ArrayList fileUris = new ArrayList();
        // Logs live under the app's external files directory in ".log"; ensureDir makes it if
        // missing.
        final String cloudDirSuffix = activity.getExternalFilesDir(null) + "/.log";

        ObjectUtils.ensureDir(cloudDirSuffix);
        // There are two fixed log file names, and each is attached only if it exists.
        File logFile = new File(cloudDirSuffix + "/LoveFrame0.log");
        if (logFile.exists()) {
            // The authority here is the package name plus ".fileprovider", whereas the share
            // methods use the authorityHolder value plus ".fileprovider".
            fileUris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", logFile));
        }
        logFile = new File(cloudDirSuffix + "/LoveFrame1.log");
        if (logFile.exists()) {
            fileUris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", logFile));
        }
        if (!fileUris.isEmpty()) {
            // The STREAM extra is added only when at least one log file was found.
            emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
        }
        // When that mail app is installed the intent is pinned to it. setFlags replaces any
        // earlier flags with NEW_TASK, and the chooser is still shown.
        if (DimensionUtils.isPackageInstalled(activity, "com.google.android.gm")) {
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent chooser = Intent.createChooser(emailIntent, mailSubject);
        activity.startActivity(chooser);
    }

    /**
     * Shares an image only with apps that can handle mailto links. Each such app gets its own copy
     * of a SEND intent, so the chooser lists mail apps instead of every image receiver.
     */
    public static final void shareImageToEmail(BaseResultActivity resultActivity, String filePath) {
        if (filePath != null) {
            final File sourceFile = new File(filePath);
            Context context = resultActivity.getApplicationContext();
            Logger3.log("File Selector", "包名" + context.getPackageName());

            Uri imageUri;

            try {
                // Uri strings are used as given; file paths go through FileProvider.
                // IllegalArgumentException (a file outside the provider's roots) leaves imageUri
                // null, and the intent is still sent.
                if (BitmapUtils.isUriString(filePath)) {
                    imageUri = Uri.parse(filePath);
                } else {
                    String fileProvider = AppUtils.getFileProviderAuthority().concat(".fileprovider");
                    imageUri = FileProvider.getUriForFile(resultActivity, fileProvider, sourceFile);
                }
            } catch (IllegalArgumentException e) {
                Logger3.logError("File Selector", "The selected file can't be shared: " + sourceFile, e);
                imageUri = null;
            }
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setType("image/*");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            // This SENDTO intent is only used to find the mail apps; it is never started.
            final Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
            PackageManager packageManager = resultActivity.getPackageManager();
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(emailIntent,
                    PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
            ArrayList intentHandlers = new ArrayList();

            if (resolveInfoList.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfoList) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // Each copy keeps the image extras and read grant and is pinned to one app's
                    // activity.
                    Intent copyIntent = new Intent(sendIntent);
                    copyIntent.setPackage(activityInfo.packageName);
                    copyIntent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                    intentHandlers.add(copyIntent);
                }
            } else {
                // With no mail app found, the plain SEND intent is offered to any image receiver.
                intentHandlers.add(sendIntent);
            }

            // The list is never empty here, so remove(0) is safe. Example: with 3 mail apps, the
            // first becomes the chooser's target and the other 2 go in EXTRA_INITIAL_INTENTS.
            Intent chooserIntent = Intent.createChooser((Intent) intentHandlers.remove(0), "");
            Parcelable[] extraIntents = (Parcelable[]) intentHandlers.toArray(new Parcelable[0]);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

            try {
                resultActivity.startActivity(chooserIntent);
                // The flags are set only if starting the chooser did not throw.
                ActivityFlags.sharing = true;
                ActivityFlags.pendingResult = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares an image to any app through a chooser started for a result (request 12).
     */
    public static final void shareImage(BaseResultActivity resultActivity, String filePath) {
        if (filePath != null) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            final File shareFile = new File(filePath);
            try {
                Uri fileUri;

                if (BitmapUtils.isUriString(filePath)) {
                    fileUri = Uri.parse(filePath);
                } else {
                    String authoritySuffix = AppUtils.getFileProviderAuthority().concat(".fileprovider");
                    fileUri = FileProvider.getUriForFile(resultActivity, authoritySuffix, shareFile);
                }

                String selectorTag = "File Selector";
                StringBuilder uriLog = new StringBuilder("The selected file shared: ");
                uriLog.append(fileUri);
                Logger3.log(selectorTag, uriLog.toString());

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "image/*");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);

                // On non-scoped storage the raw path travels in extra keys next to the uri.
                if (!AppUtils.isScopedStorage) {
                    intent.putExtra("EXTRA_KEY_SHARE_SELF", true);
                    intent.putExtra("EXTRA_KEY_IMAGE_FILE_PATH", filePath);
                }
            } catch (IllegalArgumentException e) {
                String selectorTag = "File Selector";
                StringBuilder errorLog = new StringBuilder("The selected file can't be shared: ");
                errorLog.append(shareFile);
                Logger3.logError(selectorTag, errorLog.toString(), e);
            }

            try {
                Intent shareChooser = Intent.createChooser(intent, "");
                // Request code 12 lets the calling activity recognise this share in
                // onActivityResult.
                resultActivity.startActivityForResult(shareChooser, 12);
                ActivityFlags.pendingResult = true;
                ActivityFlags.sharing = true;
            } catch (SecurityException e) {
                String selectorTag = "File Selector";
                StringBuilder errorLog = new StringBuilder("SecurityException when sharing file: ");
                errorLog.append(e.getMessage());
                Logger3.log(selectorTag, errorLog.toString());
                AppUtils.reportException(e);
                e.printStackTrace();
            } catch (Exception e) {
                AppUtils.reportException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares an image to one app package. If the package is missing, the uri can't be made, or the
     * launch fails, a dialog offers to get the app or share elsewhere.
     */
    public static final void shareToApp(BaseResultActivity activity, String pkg, String filePath) {
        if (filePath != null) {
            final boolean isInstagram = TextUtils.equals(pkg, "com.instagram.android");
            final Intent intent = new Intent(Intent.ACTION_SEND);

            // A missing package or an empty path skips straight to the fallback handling below.
            boolean shouldFallback = !DimensionUtils.isPackageInstalled(activity, pkg) || TextUtils.isEmpty(filePath);
            if (!shouldFallback) {
                intent.setPackage(pkg);
                Uri contentUri;
                try {
                    final File shareFile = new File(filePath);

                    boolean isFileUri = BitmapUtils.isUriString(filePath);
                    // A plain path whose file is missing ends the method with no dialog at all.
                    if (!isFileUri && !shareFile.exists()) {
                        Logger3.log("File Selector", "File does not exist: " + filePath);
                        return;
                    }

                    if (isFileUri) {
                        contentUri = Uri.parse(filePath);
                    } else {
                        String authoritySuffix = AppUtils.getFileProviderAuthority().concat(".fileprovider");
                        contentUri = FileProvider.getUriForFile(activity, authoritySuffix, shareFile);
                    }

                    String selectorTag = "File Selector";

                    StringBuilder uriLog = new StringBuilder("The selected file shared: ");
                    uriLog.append(contentUri);
                    Logger3.log(selectorTag, uriLog.toString());

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Read and write grants are both added, and read is also granted directly to
                    // the package below, so the target holds access even outside the chooser flow.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);

                    activity.grantUriPermission(pkg, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (IllegalArgumentException e) {
                    StringBuilder errorLog = new StringBuilder("The selected file can't be shared: ");
                    errorLog.append(filePath);
                    Logger3.logError("File Selector", errorLog.toString(), e);
                    // Any failure building the uri turns the share into the fallback dialog.
                    shouldFallback = true;
                } catch (Exception e) {
                    StringBuilder errorLog = new StringBuilder("Error creating file URI for: ");
                    errorLog.append(filePath);
                    Logger3.logError("File Selector", errorLog.toString(), e);
                    shouldFallback = true;
                }

                // For the one package flagged at the top, a set of folders is pre-created under
                // its external data directory. This runs even if building the uri failed, and the
                // mkdirs results are not checked.
                if (isInstagram) {
                    // Pre-create Instagram's app folders on external storage
                    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/Android/data/com.instagram.android";
                    File videosDir = new File(basePath + "/files/videos");
                    if (!videosDir.exists()) {
                        videosDir.mkdirs();
                    }
                    File coversDir = new File(basePath + "/files/covers");
                    if (!coversDir.exists()) {
                        coversDir.mkdirs();
                    }
                    File musicDir = new File(basePath + "/files/music");
                    if (!musicDir.exists()) {
                        musicDir.mkdirs();
                    }
                    File renderedDir = new File(basePath + "/files/rendered_videos");
                    if (!renderedDir.exists()) {
                        renderedDir.mkdirs();
                    }
                    File cacheDir = new File(basePath + "/caches");
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                }
            }

            Dialog dialog;
            if (!shouldFallback) {
                try {
                    // The flagged package gets a titled chooser; others get a blank title.
                    Intent shareChooser = isInstagram ?
                            Intent.createChooser(intent, activity.getString(R.string.share_to)) :
                            Intent.createChooser(intent, "");
                    // Request codes 5 and 4 let onActivityResult tell the flagged package's shares
                    // from the rest.
                    int requestCode = isInstagram ? 5 : 4;
                    activity.startActivityForResult(shareChooser, requestCode);
                    ActivityFlags.pendingResult = true;
                    ActivityFlags.sharing = true;
                    // The activity is stored so code handling the share result can reach it.
                    ActivityFlags.resultActivity = activity;
                } catch (ActivityNotFoundException e) {
                    shouldFallback = true;
                } catch (SecurityException e) {
                    StringBuilder errorLog = new StringBuilder("SecurityException when sharing file to ");
                    errorLog.append(pkg);
                    errorLog.append(": ");
                    errorLog.append(e.getMessage());
                    Logger3.log("File Selector", errorLog.toString());
                    shouldFallback = true;
                }
            }
            // A successful launch ends here. An empty path also returns, even though it set
            // shouldFallback.
            if (!shouldFallback || TextUtils.isEmpty(filePath)) {
                return;
            } else {
                // The fallback intent has no package, so any image receiver can take it. If its
                // uri can't be built it carries no data.
                File fallbackFile = new File(filePath);
                Intent fallBackIntent = new Intent(Intent.ACTION_SEND);
                try {
                    Uri fallbackUri;
                    if (BitmapUtils.isUriString(filePath)) {
                        fallbackUri = Uri.parse(filePath);
                    } else {
                        String authoritySuffix = AppUtils.getFileProviderAuthority().concat(".fileprovider");
                        fallbackUri = FileProvider.getUriForFile(activity, authoritySuffix, fallbackFile);
                    }
                    fallBackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fallBackIntent.setDataAndType(fallbackUri, "image/*");
                    fallBackIntent.putExtra(Intent.EXTRA_STREAM, fallbackUri);
                } catch (IllegalArgumentException ignore) {
                    StringBuilder fallbackCantBlog = new StringBuilder("The selected file can't be shared: ");
                    fallbackCantBlog.append(fallbackFile);
                    Logger3.log("File Selector", fallbackCantBlog.toString());
                }

                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.no_app_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so only the dialog layout's own background
                    // shows.
                    ColorDrawable dimen = new ColorDrawable(0);
                    window.setBackgroundDrawable(dimen);
                }

                String appName = "";
                // Known packages map to display names. Any other package leaves appName empty, so
                // the formatted texts below show no app name.
                switch (pkg) {
                    case "com.google.android.youtube":
                        appName = "YouTube";
                        break;
                    case "com.whatsapp":
                        appName = "WhatsApp";
                        break;
                    case "com.instagram.android":
                        appName = "Instagram";
                        break;
                    case "com.twitter.android":
                        appName = "X";
                        break;
                    case "com.facebook.katana":
                        appName = "Facebook";
                        break;
                    case "com.facebook.orca":
                        appName = "Messenger";
                        break;
                    default:
                        break;
                }

                String title = activity.getString(R.string.app_not_installed_title);
                // Each text fills its first placeholder with the app name. The download label uses
                // an upper-case name with Locale.ROOT, so casing does not change with the device
                // language.
                title = String.format(title, Arrays.copyOf(new Object[]{appName}, 1));
                String content = activity.getString(R.string.app_not_installed_content);
                content = String.format(content, Arrays.copyOf(new Object[]{appName}, 1));
                String downloadAppText = activity.getString(R.string.app_not_installed_download_app);
                String upCaseName = appName.toUpperCase(Locale.ROOT);
                downloadAppText = String.format(downloadAppText, Arrays.copyOf(new Object[]{upCaseName}, 1));

                TextView noAppDialogTitle = dialog.findViewById(R.id.no_app_dialog_title);
                TextView noAppDialogContent = dialog.findViewById(R.id.no_app_dialog_content);
                TextView downloadApp = dialog.findViewById(R.id.btn_download_app);
                TextView cancel = dialog.findViewById(R.id.btn_cancel);
                if (cancel != null) {
                    String cancelText = cancel.getText().toString();
                    Locale locale = activity.getResources().getConfiguration().locale;
                    // The cancel label is upper-cased with the device's locale, unlike the app
                    // name above.
                    String upCaseCancel = cancelText.toUpperCase(locale);
                    cancel.setText(upCaseCancel);
                }

                noAppDialogTitle.setText(title);
                noAppDialogContent.setText(content);
                downloadApp.setText(downloadAppText);
                // The click listeners are attached after show().
                dialog.show();
                // The download button gets a listener built from the dialog, activity, package and
                // 0. The share-elsewhere button gets the fallback intent. Cancel gets a dismiss
                // listener built with 8.
                dialog.findViewById(R.id.btn_download_app).setOnClickListener(
                        new DialogClickListener(dialog, activity, pkg, 0));
                dialog.findViewById(R.id.btn_share_with_other_app).setOnClickListener(
                        new DialogClickListener(activity, fallBackIntent, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(
                        new DialogDismissListener(dialog, 8));
            }
        }
    }
}
