package unnamed;

import android.text.TextUtils;

import java.io.File;

/** Store fonts ({@link UserFontEntry}) as the text panel's font list shows and loads them. */
public final class FontHelper {

    private FontHelper() {
    }

    /** The entry's shown name, or null when the store gave it none (the list then shows the entry unnamed). */
    public static FontInfo getInfo(UserFontEntry entry) {
        return entry == null || TextUtils.isEmpty(entry.displayName) ? null : new FontInfo(entry.displayName);
    }

    /** The store items whose package id is {@code key} (a finished download's key). */
    public static java.util.List<BaseFrameItem> findItems(String key) {
        java.util.List<BaseFrameItem> found = new java.util.ArrayList<>();
        // TextUtils.equals treats two nulls as equal, so a null key matches items without an id;
        // no match gives an empty list.
        for (BaseFrameItem item : CloudStoreManager.getInstance().getAllItems()) {
            if (TextUtils.equals(item.id, key)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The font file of the entry in its package's download folder. */
    public static String getPath(UserFontEntry entry) {
        // Unlike getInfo, a null entry throws NullPointerException here.
        return FontStorage.getFolderPath(entry.packageName) + File.separator + entry.fontFileName;
    }
}
