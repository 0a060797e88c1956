package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The store config's tabs: a section with a sortCategory list keeps only those tabs, in that order; one without keeps
 * all. Home's store load (loadStoreData): video unlocks older than a day expire; a store is fetched from the store
 * server (a local one) only when the update config lists it newer than the version held.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class CloudStoreManagerTest {

    private static JSONObject section(String sort, String... tabs) throws JSONException {
        JSONArray category = new JSONArray();
        for (String tab : tabs) {
            category.put(new JSONObject().put("packageID", tab));
        }
        JSONObject section = new JSONObject().put("category", category);
        // With null the section has no sortCategory at all, and every tab is kept.
        return sort == null ? section : section.put("sortCategory", new JSONArray(sort));
    }

    private static String ids(List<FrameCategory> tabs) {
        StringBuilder ids = new StringBuilder();
        for (FrameCategory tab : tabs) {
            ids.append(tab.getKey());
        }
        return ids.toString();
    }

    @Test
    public void sortedSectionsKeepTheListedTabsInOrder() throws JSONException {
        // what CollageApplication.onCreate sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        CloudStoreManager store = CloudStoreManager.getInstance();
        store.parseStoreConfig(new JSONObject()
                .put("single", section("[\"c\",\"a\"]", "a", "b", "c"))
                .put("double", section(null, "b", "a"))
                .put("pip", section("[\"e\",\"d\"]", "d", "e", "f")));
        // "c","a" over tabs a, b, c gives "ca": b is dropped and the sort list sets the order.
        // Unsorted "double" keeps b, a as listed. "pip" drops f.
        assertEquals("ca", ids(store.getSingleCategories()));
        assertEquals("ba", ids(store.getDoubleCategories()));
        assertEquals("ed", ids(store.getPipCategories()));
    }

    /** Home's store load, as its line calls it, waited for until the listeners have heard [last]. */
    private static void load(CloudStoreManager store, List<Integer> heard, int last) {
        heard.clear();
        store.loadStoreData();
        // Waits until the listener has heard store type [last], whichever thread calls it.
        EditorPhotos.INSTANCE.idleUntil(() -> heard.contains(last));
    }

    private static String stickers(int version, String... packs) throws JSONException {
        JSONArray items = new JSONArray();
        for (String pack : packs) {
            items.put(new JSONObject().put("packageID", pack).put("url", "packs/" + pack + ".zip"));
        }
        return new JSONObject().put("version", version).put("items", items).toString();
    }

    private static List<String> packs(CloudStoreManager store) {
        List<String> ids = new ArrayList<>();
        for (StickerItem pack : store.getStickerPacks()) {
            ids.add(pack.packageName);
        }
        return ids;
    }

    @Test
    public void aStoreIsFetchedOnlyWhenTheUpdateConfigListsItNewer() throws JSONException {
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        CloudStoreManager store = CloudStoreManager.getInstance();
        // Synchronized because the listener may be called off the test thread.
        List<Integer> heard = Collections.synchronizedList(new ArrayList<>());
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStoreDataChanged(int type, boolean success) {
                heard.add(type);
            }
        };
        store.addStoreDataListener(listener);
        Map<String, String> files = new HashMap<>();
        files.put("update_config.json", "{\"sticker_version\":1}");
        files.put("sticker_config.json", stickers(1, "sticker_v1_01"));
        // 11: the AI face-swap store, the last the update config's stores end with (never served here, so fetched each time)
        try (StoreServer server = new StoreServer(files)) {
            load(store, heard, 11);
            assertEquals(List.of("sticker_v1_01"), packs(store));
            // First load: the update config and the sticker store are each fetched once.
            assertEquals(1, server.count("update_config.json"));
            assertEquals(1, server.count("sticker_config.json"));

            // the same versions again: nothing is downloaded
            load(store, heard, 11);
            // Neither count moves: the update config was not fetched again, and the sticker
            // version held is still current.
            assertEquals(1, server.count("update_config.json"));
            assertEquals(1, server.count("sticker_config.json"));

            // 12 hours on, the update config lists a newer sticker store
            AdStateHolder.putLong(System.currentTimeMillis() - 13 * 3600 * 1000L, PreferenceKeys.updateConfigTime);
            files.put("update_config.json", "{\"sticker_version\":2}");
            files.put("sticker_config.json", stickers(2, "sticker_v1_01", "sticker_v2_01"));
            load(store, heard, 11);
            assertEquals(2, server.count("update_config.json"));
            assertEquals(2, server.count("sticker_config.json"));
            // The newer store replaces the list; the older pack stays first.
            assertEquals(List.of("sticker_v1_01", "sticker_v2_01"), packs(store));
        } finally {
            store.removeStoreDataListener(listener);
        }
    }

    @Test
    public void videoUnlocksOlderThanADayExpire() throws Exception {
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        CloudStoreManager store = CloudStoreManager.getInstance();
        String banners = "{\"items\":[{\"packageID\":\"banner_day_old\"},{\"packageID\":\"banner_fresh\"}]}";
        // Written where the store reads the banner config, so the expiry has these two packages to
        // check.
        try (FileOutputStream out = new FileOutputStream(store.getContext().getFileStreamPath(ConfigSource.BannerConfig.fileName))) {
            out.write(banners.getBytes(StandardCharsets.UTF_8));
        }
        long now = System.currentTimeMillis();
        // 25 hours is past the one-day limit and expires; 1 hour is within it and stays.
        AdStateHolder.saveUnlockTime(now - 25 * 3600 * 1000L, "banner_day_old");
        AdStateHolder.saveUnlockTime(now - 3600 * 1000L, "banner_fresh");
        // the load ends after the expiry (no update download)
        ActivityFlags.skipUpdate = true;
        try {
            Job load = store.loadStoreData();
            // Waits on the load's own Job, since with no update no listener is told.
            EditorPhotos.INSTANCE.idleUntil(load::isCompleted);
        } finally {
            ActivityFlags.skipUpdate = false;
        }
        assertFalse(AdStateHolder.isUnlocked("banner_day_old"));
        assertTrue(AdStateHolder.isUnlocked("banner_fresh"));
    }
}
