package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/** Network state read from the ConnectivityManager, and the small helpers callers reach under this name. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline rather than as an error.
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // No active network, or no capabilities for it, also gives false.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // Only NET_CAPABILITY_INTERNET is checked, not whether the network was validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * isOnline, isConnected and isNetworkConnected all return exactly what isNetworkAvailable
     * does.
     */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** The coroutine scope of a view model (cancelled when it is cleared). */
    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return getScope(viewModel);
    }

    /** Whether {@code path} is a directory, making it if needed. */
    public static boolean isValidDir(String path) {
        File dir = new File(path);
        // True if path already is a directory or mkdirs creates it with any missing parents. False
        // when a file sits at path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }
}
