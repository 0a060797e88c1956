package unnamed;

import static org.junit.Assert.assertEquals;

import com.jalralin.collagemaker.CollageApplication;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store config's tabs: a section with a sortCategory list keeps only those tabs, in that order; one without keeps all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class CloudStoreManagerTest {

    private static JSONObject section(String sort, String... tabs) throws JSONException {
        JSONArray category = new JSONArray();
        for (String tab : tabs) {
            category.put(new JSONObject().put("packageID", tab));
        }
        JSONObject section = new JSONObject().put("category", category);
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
        assertEquals("ca", ids(store.getSingleCategories()));
        assertEquals("ba", ids(store.getDoubleCategories()));
        assertEquals("ed", ids(store.getPipCategories()));
    }
}
