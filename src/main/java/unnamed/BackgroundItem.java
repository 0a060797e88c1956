package unnamed;

import android.net.Uri;

import org.json.JSONObject;

/**
 * A background picture. Store backgrounds come from the background config (type 4: name, group, locked, activeType, url, icon); the
 * replace-background panel's fixed cells have types 0 (none), 1 (gallery photo), 2 (gradient) and 3 (colour) and an
 * empty JSON object; one picture of a downloaded background package has only its {@link #uri}.
 */
public class BackgroundItem extends BaseFrameItem {
    /** Where the picture is (a file of the downloaded background package); null until known. */
    public Uri uri;
    /** The store group (tab) the background is listed under. */
    public String groupName;
    /** The JSON the background was built from (kept with a page's saved state, to build it again); empty for cells. */
    public final JSONObject json;
    /** The pack's pictures are tiled patterns rather than whole pictures. */
    public boolean isPattern;
    /** A video background pack. */
    public boolean isVideo;
    /** The pack's pictures shown before it is downloaded. */
    public final PreviewData previewData;

    public BackgroundItem(JSONObject json) {
        super(json);
        this.type = 4;
        // A null json still gets an empty object, so json and previewData are never null. The
        // optional keys below are then skipped.
        this.json = json != null ? json : new JSONObject();
        this.previewData = new PreviewData(this.json.optJSONArray("preview"));
        if (json != null) {
            this.isPattern = json.optBoolean("pattern");
            this.isVideo = json.optBoolean("video");
            // Absent name, group and icon stay null, while a missing url becomes the empty string.
            this.name = json.optString("name", null);
            this.groupName = json.optString("group", null);
            this.locked = json.optBoolean("locked");
            this.activeType = json.optInt("activeType");
            this.downloadUrl = json.optString("url");
            this.iconUrl = json.optString("icon", null);
        }
    }

    /** The pack's pictures: the picture files of its download folder (empty until downloaded), by name. */
    public java.util.List<String> getSources() {
        java.util.ArrayList<String> sources = new java.util.ArrayList<>();
        java.io.File folder = getDownloadFolder();
        java.io.File[] files = folder != null ? folder.listFiles() : null;
        if (files != null) {
            // The files are sorted by name because listFiles returns them in no set order, which
            // keeps the picture order stable.
            java.util.Arrays.sort(files);
            for (java.io.File file : files) {
                // Locale.ROOT keeps the lowercasing independent of the device locale. Subfolders
                // and other file types are skipped.
                String name = file.getName().toLowerCase(java.util.Locale.ROOT);
                if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp"))) {
                    sources.add(file.getAbsolutePath());
                }
            }
        }
        return sources;
    }

    /** The pack can be used: its pictures are on the device. */
    public boolean isValid() {
        // This lists the folder on every call. A null folder, or one not made yet, counts as not
        // valid.
        return !getSources().isEmpty();
    }

    /** A locked background the user has not unlocked (no Pro, no rewarded unlock). */
    public boolean needUnlock() {
        return isLocked();
    }
}
