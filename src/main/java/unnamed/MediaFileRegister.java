package unnamed;

import java.util.Map;

/**
 * The AI face-swap pick screen as its gallery pages see it: a page hands over a picked photo, asks which photos are
 * already picked (by the avatar slot's view id), and shows the opened folder's name. (Callers also named it
 * MediaPickHost and PeopleSelectListener.)
 */
public interface MediaFileRegister {
    void addMediaFileInfo(MediaFileInfo info);

    /**
     * Keyed by the avatar slot's view id. A page checks these values to mark the photos already
     * picked.
     */
    Map<Integer, MediaFileInfo> getSelectMediaFileInfo();

    void setFolderName(String folderName);
}
