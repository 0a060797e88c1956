package com.jalralin.collagemaker.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.BaseGalleryGroupView;
import unnamed.GalleryMultiSelectAdapter;
import unnamed.GlobalScanState;
import unnamed.ItemChangedListener;
import unnamed.MediaFileInfo;
import unnamed.OnSelectedImageChangedListener;

/**
 * The photo picker grid: the scanned photos of one folder, the folder list over it, and the picked photos
 * ({@link #getSelectedInfos()}, in picking order, a photo picked twice counted on it). At most {@link #getMaxCount()}
 * photos are picked; with one allowed (or when the host does not allow several) a tap picks that photo alone and the
 * host hears {@code onSingleSelectedChanged}, or {@code onReplaceSelectedChanged} when it replaces a cell.
 */
public final class GalleryMultiSelectGroupView extends BaseGalleryGroupView implements ItemChangedListener {
    /** Covers the grid while the first scan runs. */
    public FrameLayout mProgressLayout;
    /** The photo picked last (by a tap, or handed in by the host). */
    public MediaFileInfo lastAddedInfo;
    /** Set by the host once the picked photos went to the editor. */
    public boolean openFlag;
    /** The folder shown in the grid; null shows the first folder of the scan. */
    public String currentFolder;
    /**
     * Starts at one, so until the host sets more, every tap replaces the pick.
     */
    private int maxCount = 1;

    public GalleryMultiSelectGroupView(Context context) {
        super(context);
    }

    public GalleryMultiSelectGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GalleryMultiSelectGroupView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public ArrayList<MediaFileInfo> getSelectedInfos() {
        return mSelectedInfos;
    }

    public int getSelectedSize() {
        return mSelectedInfos.size();
    }

    public boolean isFolderListShowing() {
        return isMediaFoldersShown();
    }

    public void openFolderList() {
        if (!isMediaFoldersShown()) {
            toggleMediaFolders();
        }
    }

    public void hideFolderList() {
        hide();
    }

    public void setFoldersListBottomMargin(int margin) {
        if (mMediaFoldersView != null) {
            mMediaFoldersView.setFoldersListBottomMargin(margin);
        }
    }

    /** Scans the photos again; the grid refreshes when the scan reports. */
    public void reloadMedia() {
        refreshMediaLibrary();
    }

    /** Stops listening to the photo scan (the screen is going away). */
    public void release() {
        // Cleared only when this view still holds the scan, so a newer picker that took it over
        // keeps it.
        if (GlobalScanState.scanListener == this) {
            GlobalScanState.scanListener = null;
        }
        // After release, the host hears no more picks. pause() keeps the host.
        mListener = null;
    }

    /**
     * A tap on a photo ({@code source} 0). Several allowed: adds it while fewer than the maximum are picked (a photo
     * already picked counts once more); else it is the one picked photo.
     */
    public void select(MediaFileInfo info, int source) {
        if (info == null) {
            return;
        }
        OnSelectedImageChangedListener listener = mListener;
        // The host can turn multiple picking off even when maxCount is above one. A maxCount of
        // zero or less also means single picking.
        boolean multiple = maxCount > 1 && (listener == null || listener.enabledMultipleSelect());
        if (!multiple) {
            mSelectedInfos.clear();
            mSelectedInfos.add(info);
            lastAddedInfo = info;
            updateSelection();
            if (listener != null) {
                // A non-negative replace position means the host is filling one cell.
                if (listener.getReplacePosition() >= 0) {
                    listener.onReplaceSelectedChanged(info);
                } else {
                    listener.onSingleSelectedChanged(info);
                }
            }
            return;
        }
        // When the list is full, the tap is ignored and the host is not told.
        if (mSelectedInfos.size() >= maxCount) {
            return;
        }
        // Every entry already equal to this photo counts one more before the new entry is
        // appended. If that entry is the same object as info, the new entry carries the raised
        // count too.
        for (MediaFileInfo picked : mSelectedInfos) {
            if (picked.equals(info)) {
                picked.setSelectedCount(picked.getSelectedCount() + 1);
            }
        }
        mSelectedInfos.add(info);
        lastAddedInfo = info;
        updateSelection();
        if (listener != null) {
            listener.onMultiSelectedChanged(mSelectedInfos, info);
        }
    }

    /** Drops the picked photo at {@code position} of the picked list (or its last pick when the index does not match). */
    public void removeSelected(MediaFileInfo info, int position) {
        MediaFileInfo removed;
        // The index wins only when it is in range and holds this photo, or when no photo is given.
        // Otherwise the last entry equal to info goes, and a photo not in the list changes
        // nothing.
        if (position >= 0 && position < mSelectedInfos.size()
            && (info == null || info.equals(mSelectedInfos.get(position)))) {
            removed = mSelectedInfos.remove(position);
        } else {
            int index = mSelectedInfos.lastIndexOf(info);
            if (index < 0) {
                return;
            }
            removed = mSelectedInfos.remove(index);
        }
        for (MediaFileInfo picked : mSelectedInfos) {
            // The remaining entries of the removed photo count one less, never below zero.
            if (picked.equals(removed) && picked.getSelectedCount() > 0) {
                picked.setSelectedCount(picked.getSelectedCount() - 1);
            }
        }
        updateSelection();
        if (mListener != null) {
            mListener.onReduceSelectedChanged(mSelectedInfos, removed);
        }
    }

    public void clearSelected() {
        mSelectedInfos.clear();
        // The host is not told.
        lastAddedInfo = null;
        updateSelection();
    }

    /** Takes {@code infos} as the picked photos (restored or handed back by the host). */
    public void setSelectedUris(List<MediaFileInfo> infos) {
        // Handing back the list itself only redraws, because clearing it would empty it before the
        // copy.
        if (infos != mSelectedInfos) {
            // The copy is taken before the clear, so a list that reflects the picked list keeps
            // its photos. Null means no pick.
            ArrayList<MediaFileInfo> copy = infos == null ? new ArrayList<>() : new ArrayList<>(infos);
            mSelectedInfos.clear();
            mSelectedInfos.addAll(copy);
        }
        updateSelection();
    }

    /** Replace mode: {@code info} is the one picked photo (the one going into the cell), the host is not told again. */
    public void selectReplaceMedia(MediaFileInfo info) {
        mSelectedInfos.clear();
        if (info != null) {
            mSelectedInfos.add(info);
        }
        lastAddedInfo = info;
        updateSelection();
    }

    /** The screen is shown again: listens to the photo scan again and rescans (photos may have changed meanwhile). */
    public void resume() {
        refreshMediaLibrary();
    }

    /** The gallery panel's height below its title bar (the editor's bottom sheet peeks this much): the view as measured. */
    public int getGalleryHeight(Activity activity) {
        return getMeasuredHeight();
    }

    /** The screen is hidden: stops listening to the photo scan; the host stays. */
    public void pause() {
        if (GlobalScanState.scanListener == this) {
            GlobalScanState.scanListener = null;
        }
    }

    /** A photo that came from the camera or another app: shown and scrolled to once the next scan lists it. */
    public void handleNewMedia(MediaFileInfo info) {
        // Stored before the rescan, so refreshItems finds it and scrolls to it once.
        setMInsertedMediaFileInfo(info);
        reloadMedia();
    }

    @Override
    public void showFolderMedia(String folderPath, List<MediaFileInfo> media) {
        currentFolder = folderPath;
        GalleryMultiSelectAdapter adapter = getMAdapter();
        adapter.albumName = folderPath;
        adapter.items = media;
        adapter.setNewData(media);
        // Choosing a folder closes the folder list.
        hide();
    }

    /** The scan's folders: fills the folder list and shows the current folder (or the first). */
    @Override
    public void refreshItems(TreeMap treeMap) {
        TreeMap<String, List<MediaFileInfo>> folders = treeMap;
        setMAllMediaItems(folders);
        if (mProgressLayout != null && mProgressLayout.getVisibility() != View.GONE) {
            mProgressLayout.setVisibility(View.GONE);
        }
        if (mMediaFoldersView != null) {
            mMediaFoldersView.setMediaFolders(folders);
            mMediaFoldersView.setOnMediaClassifyItemChanged(this);
        }
        // An empty scan leaves the grid as it was.
        if (folders == null || folders.isEmpty()) {
            return;
        }
        // The shown folder stays if the new scan still has it. Otherwise the first key in the
        // TreeMap's order is shown.
        String folder = currentFolder != null && folders.containsKey(currentFolder) ? currentFolder : folders.firstKey();
        showFolderMedia(folder, folders.get(folder));
        updateSelection();
        MediaFileInfo inserted = getMInsertedMediaFileInfo();
        if (inserted != null) {
            // Cleared before scrolling, so a later scan does not scroll again.
            setMInsertedMediaFileInfo(null);
            scrollToMediaItem(inserted);
        }
    }

    /** A tap on the grid's own views: the folder title opens or closes the folder list. */
    @Override
    public void onClick(View view) {
        toggleMediaFolders();
    }

    /** Marks the picked photos in the grid and the folders they come from in the folder list. */
    private void updateSelection() {
        Map<String, List<MediaFileInfo>> byFolder = mSelectedItems;
        // Rebuilt from scratch on each call from the picked list, in picking order.
        byFolder.clear();
        for (MediaFileInfo picked : mSelectedInfos) {
            // Photos without a folder are grouped together, apart from the named folders.
            String folder = picked.parentDir != null ? picked.parentDir : "";
            List<MediaFileInfo> list = byFolder.get(folder);
            if (list == null) {
                list = new ArrayList<>();
                byFolder.put(folder, list);
            }
            list.add(picked);
        }
        GalleryMultiSelectAdapter adapter = getMAdapter();
        adapter.setSelectedItems(mSelectedInfos);
        adapter.notifyDataSetChanged();
    }
}
