/*
 * Registers a screen object with two @NetworkSubscribe methods on a NetworkManager given the test
 * application. It then pushes network types through dispatchNetworkType and counts what each
 * method received, including after unregister.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens hear connectivity changes through @NetworkSubscribe methods, filtered by the type they asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkManagerTest {
    public static class Screen {
        public final List<NetworkType> all = new ArrayList<>();
        public final List<NetworkType> wifi = new ArrayList<>();

        @NetworkSubscribe
        public void netWorkStatus(NetworkType type) {
            all.add(type);
        }

        @NetworkSubscribe(netType = NetworkType.WIFI)
        public void onWifi(NetworkType type) {
            wifi.add(type);
        }
    }

    @Test
    public void subscribersHearOnlyTheTypesTheyAskedFor() {
        NetworkManager manager = new NetworkManager();
        // Set before register, since register already delivers a state to the subscribers.
        manager.application = RuntimeEnvironment.getApplication();
        Screen screen = new Screen();
        manager.register(screen);
        // registering tells every subscriber the current state at once
        assertEquals(1, screen.all.size());
        assertEquals(1, screen.wifi.size());

        manager.dispatchNetworkType(NetworkType.MOBILE);
        manager.dispatchNetworkType(NetworkType.WIFI);
        manager.dispatchNetworkType(NetworkType.UNKNOWN);

        // One delivery on register plus three dispatches gives 1 + 3 = 4, with UNKNOWN last at
        // index 3.
        assertEquals(4, screen.all.size());
        assertEquals(NetworkType.UNKNOWN, screen.all.get(3));
        // the Wi-Fi subscriber misses the mobile change but hears Wi-Fi and the loss
        assertEquals(3, screen.wifi.size());
        // Index 0 is the state given on register, index 1 the dispatched WIFI, and index 2 the
        // UNKNOWN loss.
        assertEquals(NetworkType.WIFI, screen.wifi.get(1));

        manager.unregister(screen);
        manager.dispatchNetworkType(NetworkType.WIFI);
        // Still 4: after unregister, the WIFI dispatch reaches neither method.
        assertEquals(4, screen.all.size());
    }
}
