package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of a cloud store config (frame, layout, banner, font, filter...): the fields every store
 * item shares. The constructor reads the keys common to all item kinds; the subclasses read their own
 * keys into the remaining fields.
 */
public class BaseFrameItem implements Serializable {

    public String id;
    public String name;
    public String shortName;
    public String packageName;
    public String categoryId;
    public int minVersion;
    public boolean featured;
    public boolean locked;
    public boolean local;
    public boolean newFlag;
    public int order;
    public int sortIndex;
    public int groupIndex;
    public int groupId;
    public int position;
    public int type;
    public String basePath;
    public String thumbPath;
    public String previewPath;
    public String sourcePath;
    public String contentPath;
    public String localPath;
    public ArrayList tags;
    public ArrayList keywords;
    public final ArrayList<String> countries = new ArrayList<>();
    public final ArrayList<String> excludedCountries = new ArrayList<>();
    // Filter/banner entries.
    public int startVersion;
    public int activeType;
    public int priceType;
    public int itemCount;
    public boolean showFlag;
    public String iconUrl;
    public String previewUrl;
    public String downloadUrl;
    public JsonExtraInfo extraInfo;
    /** How the unlock page unlocks the item: 1 by a rewarded video, otherwise by an interstitial ad. */
    public int unlockType = 1;
    /** The item's file path, kept (with {@link #extra}) when the unlock page saves its state. */
    public String path = "";
    public String extra = "";

    public BaseFrameItem(JSONObject json) {
        // A null json leaves every field at its default: null strings, 0, false and empty country
        // lists.
        if (json == null) {
            return;
        }
        this.id = json.optString("packageID");
        // packageName starts equal to id. Clicks, downloads and the done flag use packageName,
        // while isLocked checks the unlock by id.
        this.packageName = this.id;
        this.minVersion = json.optInt("minVersion");
        this.featured = json.optBoolean("featured");
        this.newFlag = json.optBoolean("new");
        this.local = json.optBoolean("local");
        this.order = json.optInt("order");
        this.sortIndex = json.optInt("sortIndex");
        this.groupIndex = json.optInt("groupIndex");
        readList(json.optJSONArray("country"), this.countries);
        readList(json.optJSONArray("excludeCountry"), this.excludedCountries);
    }

    private static void readList(JSONArray array, ArrayList<String> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            into.add(array.optString(i));
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /** The package name under which clicks, unlocks and downloads of this item are kept. */
    public String getItemId() {
        return this.packageName;
    }

    /** Offered everywhere unless the config names countries (empty country codes never match a list). */
    public boolean isAvailableIn(String country) {
        // For example, with countries [US, CA], GB gives false. With no countries, GB gives true
        // unless it is excluded; the exclude list applies even to a listed country.
        if (!this.countries.isEmpty() && !this.countries.contains(country)) {
            return false;
        }
        return !this.excludedCountries.contains(country);
    }

    public boolean isNew() {
        return this.newFlag;
    }

    /** Shipped with the app, so it can be used without a download. */
    public boolean isLocal() {
        return this.local;
    }

    public boolean isDownloaded() {
        File folder = getDownloadFolder();
        // the folder is made when a fetch starts; DownloadTask marks the package (by its name) once it is unpacked
        return folder != null && folder.exists() && (!TextUtils.isEmpty(this.localPath) || AdStateHolder.getBoolean(this.packageName, false));
    }

    /** Where the package is unpacked: the explicit local path, else the package's store folder. */
    public File getDownloadFolder() {
        // An explicit local path wins. With neither a path nor a package name there is no folder,
        // and the result is null.
        if (!TextUtils.isEmpty(this.localPath)) {
            return new File(this.localPath);
        }
        if (TextUtils.isEmpty(this.packageName)) {
            return null;
        }
        return new File(FontStorage.pathFor(this.packageName));
    }

    /** Locked items need Pro or a rewarded-ad unlock before use. */
    public boolean isLocked() {
        // Pro unlocks every item; otherwise the per-item unlock is looked up by id.
        return this.locked && !AdStateHolder.isPro() && !AdStateHolder.isUnlocked(this.id);
    }

    /** The store shows the video badge and opens the unlock page for these. */
    public boolean isVideoLocked() {
        return isLocked();
    }

    /** Only Pro unlocks it (activeType 2): the store opens the Pro page, no rewarded video. */
    public boolean isProOnly() {
        // Unlike isLocked, a per-item unlock does not clear this; only Pro does.
        return this.locked && this.activeType == 2 && !AdStateHolder.isPro();
    }

    public boolean isSubscribeItem() {
        return isProOnly();
    }

    /** Locked, and a rewarded video on the unlock page unlocks it. */
    public boolean isProVideo() {
        // This and isProOnly never both hold, since activeType 2 splits the locked items between
        // them.
        return isLocked() && this.activeType != 2;
    }
}
