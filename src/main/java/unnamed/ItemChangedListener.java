package unnamed;

import java.util.List;

/**
 * The owner of a media folder list (MediaFoldersView): the gallery grid that shows the folder picked in the list.
 */
public interface ItemChangedListener {
    /** Shows the photos of the folder at {@code folderPath} in the grid. */
    void showFolderMedia(String folderPath, List<MediaFileInfo> media);
}
