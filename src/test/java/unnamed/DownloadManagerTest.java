/*
 * Robolectric tests that drive the DownloadManager singleton and DownloadTask through a store
 * item's download and then check the files, the listener events and BaseFrameItem.isDownloaded.
 * setUp registers a recording listener on the shared manager, and tearDown removes it so listeners
 * from earlier test instances do not pile up. Two tests hand a prepared file straight to a task's
 * success callback. One lets a real download fail, and one checks that a listener placed ahead in
 * the list does not stop later ones from hearing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.fragment.storefragment.AiSwapStoreSubFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J10 store downloads: a store pack is fetched into its package folder, unpacked there, and the store pages hear
 * of it; only then does the item count as downloaded (the store opens it instead of fetching it). The store server
 * is the anonymised host (no network here): the arrived pack is the zip the downloader leaves in the package folder,
 * and a real fetch fails. The store pages that listen are behind signature checks or cannot build their items (the
 * frame templates' JSON reads hidden keys), so the listener here stands where a store page registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class DownloadManagerTest {
    /**
     * Only start, done and failed events are recorded, with the tag; progress is ignored, so
     * assertions use contains rather than exact order.
     */
    private final List<String> heard = new ArrayList<>();
    private final DownloadListener2 storePage = new DownloadListener2() {
        @Override public void downloadStart(String tag) { heard.add("start " + tag); }
        @Override public void downloadProgress(String tag, int progress) { }
        @Override public void downloadSuccess(String tag, String path) { heard.add("done " + tag); }
        @Override public void downloadFailed(String tag, boolean enableTip) { heard.add("failed " + tag); }
    };

    @Before
    public void setUp() {
        // what CollageApplication.onCreate sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        DownloadManager.getInstance().addListener(storePage);
    }

    @After
    public void tearDown() {
        // Removes through the listeners field directly; the manager is shared across tests, so a
        // stale listener would keep getting events.
        DownloadManager.getInstance().listeners.remove(storePage);
    }

    /**
     * Only packageID is set; getDownloadFolder and isDownloaded are then checked against this bare
     * item.
     */
    private static BaseFrameItem storeItem(String pack) throws Exception {
        BaseFrameItem item = new BaseFrameItem(new JSONObject().put("packageID", pack));
        item.downloadUrl = "https://api.example/store/" + pack + ".zip";
        return item;
    }

    @Test
    public void anArrivedPackIsUnpackedInItsFolderAndTheItemIsDownloaded() throws Exception {
        BaseFrameItem sticker = storeItem("sticker_love_05");
        // Precondition: before any pack sits in the folder, the item is not downloaded.
        assertFalse(sticker.isDownloaded());
        File zip = new File(sticker.getDownloadFolder(), "sticker_love_05.zip");
        // mkdirs returns true only if it created the folder, so this also asserts the folder did
        // not exist before the test.
        assertTrue(zip.getParentFile().mkdirs());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("config.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // the task DownloadManager.download starts for the pack, told by the downloader that the zip arrived
        ArrayList<TrackConfig> materials = new ArrayList<>();
        // The material tag is the pack id plus "_package" and must match the tag passed to
        // downloadSuccess below.
        materials.add(new TrackConfig(sticker.downloadUrl, zip.getPath(), "sticker_love_05_package", true, true));
        // Task id 1 under the pack's tag; downloadSuccess is called directly, as if the downloader
        // had finished.
        new DownloadTask(1, DownloadManager.getInstance(), "sticker_love_05", materials)
                .downloadSuccess("sticker_love_05_package", zip.getPath());
        // Runs callbacks posted to the main looper so the listener has heard before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The pack's entry lands beside the zip, the zip itself is removed, and done is reported
        // under the pack tag, not the material tag.
        assertTrue(new File(sticker.getDownloadFolder(), "config.json").isFile());
        assertFalse(zip.exists());
        assertTrue(heard.contains("done sticker_love_05"));
        assertTrue(sticker.isDownloaded());
    }

    @Test
    public void aPackThatDoesNotUnpackIsAFailedDownload() throws Exception {
        BaseFrameItem sticker = storeItem("sticker_love_08");
        File zip = new File(sticker.getDownloadFolder(), "sticker_love_08.zip");
        assertTrue(zip.getParentFile().mkdirs());
        // Plain text bytes, so unpacking cannot succeed.
        try (FileOutputStream out = new FileOutputStream(zip)) {
            out.write("not a zip".getBytes(StandardCharsets.UTF_8));
        }
        ArrayList<TrackConfig> materials = new ArrayList<>();
        materials.add(new TrackConfig(sticker.downloadUrl, zip.getPath(), "sticker_love_08_package", true, true));
        new DownloadTask(1, DownloadManager.getInstance(), "sticker_love_08", materials)
                .downloadSuccess("sticker_love_08_package", zip.getPath());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(heard.contains("failed sticker_love_08"));
        assertFalse(heard.contains("done sticker_love_08"));
    }

    @Test
    public void aFailedDownloadLeavesTheItemToBeFetchedAgain() throws Exception {
        BaseFrameItem sticker = storeItem("sticker_love_06");
        // A real fetch with no network behind it, so it ends in failure.
        DownloadManager.getInstance().download(sticker, false);
        // Polls for up to 20 s: sleep 20 ms, flush the looper, read progress. The loop ends once
        // progress turns negative; null (not tracked yet) or 0..100 keeps it going.
        long until = System.currentTimeMillis() + 20_000;
        Integer progress;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            progress = DownloadManager.getInstance().getProgress("sticker_love_06");
        } while ((progress == null || progress >= 0) && System.currentTimeMillis() < until);

        // -1 is the failed marker the loop waited for.
        assertEquals(Integer.valueOf(-1), progress);
        assertTrue(heard.contains("failed sticker_love_06"));
        assertFalse("a failed download is not a downloaded item", sticker.isDownloaded());
    }

    @Test
    public void everyStorePageHearsAFinishedDownload() throws Exception {
        // the AI swap store page registers in its onViewCreated; a page that registered after it must hear too
        AiSwapStoreSubFragment aiSwapPage = new AiSwapStoreSubFragment();
        // Index 0 puts the page ahead of storePage, so storePage hears only if dispatch gets past
        // the page; finally removes it even if dispatch throws.
        DownloadManager.getInstance().listeners.add(0, aiSwapPage);
        try {
            // Fires success on the dispatcher directly with a null path, without any task.
            DownloadManager.getInstance().eventDispatcher.downloadSuccess("sticker_love_07", null);
        } finally {
            DownloadManager.getInstance().listeners.remove(aiSwapPage);
        }
        assertTrue(heard.contains("done sticker_love_07"));
    }
}
