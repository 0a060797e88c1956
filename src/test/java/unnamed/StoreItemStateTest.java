/*
 * Builds store items from minimal JSON and checks what a store click depends on: the video lock,
 * Pro-only against video items by activeType, the downloaded check and tab sorting. Unlocks and
 * download marks go through AdStateHolder, so each test uses its own package id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What a store click rests on: a locked template opens the unlock page until Pro or a rewarded unlock,
 * a template counts as downloaded once its package folder exists, and the server's tab order holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreItemStateTest {

    private static BaseFrameItem item(String packageId) throws JSONException {
        return new BaseFrameItem(new JSONObject().put("packageID", packageId));
    }

    @Test
    public void lockedItemStaysLockedUntilUnlocked() throws JSONException {
        BaseFrameItem frame = item("frame_love_01");
        // Set by hand because the JSON from item() carries no lock flag.
        frame.locked = true;
        assertTrue(frame.isVideoLocked());
        // The unlock is keyed by package id, so it reaches this item without touching its locked
        // field.
        AdStateHolder.setUnlocked("frame_love_01", true);
        assertFalse(frame.isVideoLocked());
    }

    @Test
    public void proOnlyItemGoesToTheProPageNotTheVideoUnlock() throws JSONException {
        BaseFrameItem background = new BackgroundItem(new JSONObject().put("packageID", "bg_pro_01")
                .put("locked", true).put("activeType", 2));
        assertTrue(background.isSubscribeItem());
        assertFalse(background.isProVideo());
        // With activeType 2 the item is Pro-only; with 1 it is video-unlockable, and the two
        // predicates flip together.
        background.activeType = 1;
        assertFalse(background.isSubscribeItem());
        assertTrue(background.isProVideo());
    }

    @Test
    public void downloadedOnceThePackageFolderExists() throws JSONException {
        BaseFrameItem frame = item("frame_love_02");
        assertFalse(frame.isDownloaded());
        // mkdirs returns false if the folder already exists, which would fail the test.
        assertTrue(new File(FontStorage.pathFor("frame_love_02")).mkdirs());
        AdStateHolder.putBoolean("frame_love_02", true); // DownloadTask's mark of an unpacked package
        assertTrue(frame.isDownloaded());
    }

    @Test
    public void tabsFollowTheServerOrderUnlistedLast() throws JSONException {
        List<BaseFrameItem> tabs = new ArrayList<>(Arrays.asList(item("a"), item("b"), item("c"), item("d")));
        // The server lists c then a. b and d are unlisted and follow them in their original order,
        // giving "cabd".
        CategoryOrderComparator order = new CategoryOrderComparator(0, Arrays.asList("c", "a"));
        tabs.sort(new ComparatorWrapper(order, 2));
        StringBuilder ids = new StringBuilder();
        for (BaseFrameItem tab : tabs) {
            ids.append(tab.id);
        }
        assertEquals("cabd", ids.toString());
    }
}
