package unnamed;

/** One row of the picker's folder list: the folder path, its cover photo and photo count, and whether photos of it are picked. */
public final class FolderItem {
    public String path;
    public String coverPath;
    /**
     * Shown as the row's photo count, except on the Google Photos row.
     */
    public int count;
    public boolean selected;
}
