package unnamed;

import java.util.ArrayList;

/**
 * What the photo picker grid (GalleryMultiSelectGroupView) tells the screen that hosts it: the picked photo(s),
 * the folder list opening or closing, the camera cell, a long press for the preview, and what it asks of the screen
 * (whether several photos may be picked, which cell a replace fills, whether to show the scan progress).
 */
public interface OnSelectedImageChangedListener {
    /** Whether the grid picks several photos (else a tap picks one and reports it alone). */
    boolean enabledMultipleSelect();

    /**
     * True when the folder list opens, false when it closes.
     */
    void onMediaClassifyStatusChanged(boolean isShown);

    /** An event of the screen's view model, passed through the grid. */
    void onChanged(LiveEvent event);

    /**
     * The one photo a tap picked while several may not be picked.
     */
    void onSingleSelectedChanged(MediaFileInfo info);

    /** The camera cell was tapped; {@code type} is the cell's kind. */
    void onStartUpCamera(int type);

    /**
     * The folder now shown in the grid.
     */
    void onSelectedFolderChanged(String folderName);

    /** A photo was added to the picked list; {@code added} is null when the list was set as a whole. */
    void onMultiSelectedChanged(ArrayList<MediaFileInfo> selected, MediaFileInfo added);

    /**
     * A photo was taken off the picked list. selected is the list after the removal.
     */
    void onReduceSelectedChanged(ArrayList<MediaFileInfo> selected, MediaFileInfo removed);

    /**
     * The photo that fills the cell at getReplacePosition.
     */
    void onReplaceSelectedChanged(MediaFileInfo info);

    void onRequestPermission();

    /**
     * Whether the grid shows its progress while photos are scanned.
     */
    boolean isShowProgress();

    void onGalleryItemTouchUp();

    /** A long press on a photo at {@code location} (x, y on screen); true when the screen handled it. */
    boolean onGalleryItemLongPress(MediaFileInfo info, int[] location);

    /** The index of the cell a picked photo replaces, or -1. */
    int getReplacePosition();
}
