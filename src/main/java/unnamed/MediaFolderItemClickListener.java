package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;
import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaFolderItemClickListener implements AdapterView.OnItemClickListener {
    public final MediaFoldersView mediaFoldersView;

    public MediaFolderItemClickListener(MediaFoldersView mediaFoldersView) {
        this.mediaFoldersView = mediaFoldersView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String folderPath;
        MediaFoldersView mediaFoldersView = this.mediaFoldersView;
        mediaFoldersView.setVisibility(8);
        if (mediaFoldersView.itemChangedListener != null) {
            FolderAdapter folderAdapter = mediaFoldersView.folderAdapter;
            if (folderAdapter == null || position < 0) {
                folderPath = null;
            } else {
                ArrayList folders = folderAdapter.folders;
                folders.getClass();
                folderPath = null;
                if (position < folders.size()) {
                    ArrayList currentFolders = folderAdapter.folders;
                    if (currentFolders != null) {
                        FolderItem folderItem = (FolderItem) currentFolders.get(position);
                        folderPath = folderItem != null ? folderItem.path : null;
                    }
                }
            }
            ItemChangedListener callback = mediaFoldersView.itemChangedListener;
            if (callback != null) {
                GalleryMultiSelectGroupView galleryMultiSelectGroupView = (GalleryMultiSelectGroupView) callback;
                if (StringUtils2.matches(folderPath, "/Google Photos")) {
                    OnSelectedImageChangedListener listener = galleryMultiSelectGroupView.getMListener();
                    if (listener != null) {
                        if (folderPath == null) {
                            folderPath = "";
                        }
                        listener.onSelectedFolderChanged(folderPath);
                    }
                } else {
                    AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
                    StateValue selectedFolder = PreferenceKeys.selectedFolder();
                    adStateHolder.getClass();
                    AdStateHolder.saveValue(selectedFolder, folderPath);
                    Map allMediaItems = galleryMultiSelectGroupView.getMAllMediaItems();
                    if (allMediaItems != null) {
                        List list = (List) allMediaItems.get(folderPath);
                        if (list != null) {
                            galleryMultiSelectGroupView.showFolderMedia(folderPath, list);
                        }
                    }
                }
            }
        }
        ItemChangedListener groupCallback = mediaFoldersView.itemChangedListener;
        if (groupCallback != null) {
            OnSelectedImageChangedListener listener = ((BaseGalleryGroupView) groupCallback).mListener;
            if (listener != null) {
                listener.onMediaClassifyStatusChanged(false);
            }
        }
    }
}
