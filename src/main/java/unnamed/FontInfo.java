package unnamed;

/** What the font list shows of a store font: its name. */
public final class FontInfo {
    /**
     * FontHelper.getInfo builds one only from a non-empty name.
     */
    public final String name;

    public FontInfo(String name) {
        this.name = name;
    }
}
