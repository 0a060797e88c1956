/*
 * Feeds Robolectric's ConnectivityManager shadow different capabilities for the active network,
 * one after another on the same manager, and checks three NetworkUtils predicates against them.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The online check reads the active network's capabilities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkUtilsTest {
    @Test
    public void onlineOnlyWhenTheActiveNetworkReachesTheInternet() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities local = ShadowNetworkCapabilities.newInstance();
        // These capabilities lack NET_CAPABILITY_INTERNET, so an active network exists but
        // isNetworkAvailable is false.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), local);
        assertFalse(NetworkUtils.isNetworkAvailable(context));

        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Replaces the first capabilities on the same active network. Only the internet capability
        // differs, and isOnline turns true.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        assertTrue(NetworkUtils.isOnline(context));

        shadowOf(cm).setDefaultNetworkActive(false);
        // With no default network active and no active network info, isConnected is false, even
        // though internet capabilities were set just before.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isConnected(context));
    }
}
