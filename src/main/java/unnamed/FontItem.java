package unnamed;

/**
 * One font of the text panel's font list: its shown name, the font file, the package it came from, when the file
 * was last changed, its kind (4 = a font the user imported; -1 none) and, for store fonts, the store entry.
 */
public final class FontItem {
    public String name;
    public String fontPath;
    public String packageName;
    public long lastModified;
    /**
     * Stays 0 unless the five-argument constructor sets it; 4 marks an imported font.
     */
    public int type;
    /**
     * Null for shipped and imported fonts, so the font list shows their name and no download
     * marks.
     */
    public BaseFrameItem item;

    public FontItem() {
    }

    /** A font shipped with the app. */
    public FontItem(String name, String fontPath) {
        this.name = name;
        this.fontPath = fontPath;
        this.packageName = name;
    }

    public FontItem(int type, String name, String fontPath, long lastModified, String packageName) {
        this.type = type;
        this.name = name;
        this.fontPath = fontPath;
        this.lastModified = lastModified;
        this.packageName = packageName;
    }
}
