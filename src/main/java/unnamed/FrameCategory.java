package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A tab of a template store (single/double frames, pip): its package id, localized title and the ids of
 * the templates it lists; the store links the loaded templates into items in that order.
 */
public final class FrameCategory extends BaseFrameItem {
    public final ArrayList<String> itemIds = new ArrayList<>();
    /**
     * Not final: the store fills or replaces this list in itemIds order, so it can differ from
     * itemIds when a template is not loaded.
     */
    public ArrayList<FrameItem> items = new ArrayList<>();
    /** Titles by language code ("en", "de"...). */
    public final JSONObject titles;
    /** Index of the first and last item of this tab in the screen's flat list of all tabs' items. */
    public int startIndex;
    public int endIndex;
    public int startPosition;

    /** A null json gives an empty category the caller fills in (e.g. a merged "all" tab). */
    public FrameCategory(JSONObject json) {
        super(json);
        // A null json leaves titles null and itemIds empty, so getTitle falls back to the id.
        this.titles = json == null ? null : json.optJSONObject("title");
        JSONArray ids = json == null ? null : json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                // Ids are kept in config order, duplicates included.
                this.itemIds.add(ids.optString(i));
            }
        }
    }

    public String getKey() {
        return this.id;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    public void setItemId(String id) {
        this.id = id;
    }

    /** The title in the app's language, else English, else the package id. */
    public String getTitle(Context context) {
        if (this.titles != null) {
            Locale locale = context.getResources().getConfiguration().locale;
            String title = this.titles.optString(locale.getLanguage());
            // optString gives "" for a missing key, so an absent or empty title in the user's
            // language falls back to English.
            if (title.isEmpty()) {
                title = this.titles.optString("en");
            }
            if (!title.isEmpty()) {
                return title;
            }
        }
        // Never returns null.
        return this.id == null ? "" : this.id;
    }

    /** Templates of this tab still marked new that the user has not opened yet. */
    public int getNewCount() {
        int count = 0;
        // Counts over a copy of items, so a change to the list during the count does not break the
        // loop.
        for (FrameItem item : new ArrayList<>(this.items)) {
            if (item.isNew() && !AdStateHolder.isItemClicked(item.packageName)) {
                count++;
            }
        }
        return count;
    }
}
