/*
 * An image-picking grid view that inflates its layout, picks a thumbnail size from the screen
 * width, and connects a RecyclerView to a multi-select adapter, a scroll listener and click
 * listeners. A folder panel slides in and out with optional animations, and the
 * OnSelectedImageChangedListener is told each time it opens or closes. refreshMediaLibrary shows
 * any cached results in GlobalScanState at once through the subclass's refreshItems, then
 * registers this view as the scan listener and starts a fresh image scan. State is shared through
 * public fields and the static GlobalScanState. Every constructor runs initView immediately.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;
import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class BaseGalleryGroupView extends LinearLayout implements MediaScanListener, View.OnClickListener {
    public int mLayoutResID;
    public int mImageThumbSize;
    public int mImageThumbSpacing;
    public String mMimeType;
    public boolean mIsFragment;
    public OnSelectedImageChangedListener mListener;
    public Animation mShowAnimation;
    public Animation mHideAnimation;
    /**
     * Sorted by key because it is a TreeMap; it is only stored and returned here and never filled
     * by this class.
     */
    public TreeMap<String, List<MediaFileInfo>> mAllMediaItems;

    public MediaFoldersView mMediaFoldersView;
    public MediaFileInfo mInsertedMediaFileInfo;

    /**
     * Every instance must actually be a GalleryMultiSelectGroupView, because this initializer
     * casts this and would throw otherwise. Field initializers run after super() and before
     * initView, so the listener already exists when initView attaches it.
     */
    public final ScrollListener mScrollListener =
        new ScrollListener((GalleryMultiSelectGroupView) this, 3);

    /**
     * Returns true when the panel exists and is either shown through its whole ancestor chain or
     * has its own visibility set to VISIBLE. A null panel counts as hidden.
     */
    public final boolean isMediaFoldersShown() {
        if ((this.mMediaFoldersView != null && this.mMediaFoldersView.isShown())
            || (this.mMediaFoldersView != null && this.mMediaFoldersView.getVisibility() == View.VISIBLE)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the panel is already hidden, so the listener gets no duplicate false
     * event. The visibility is set to GONE before the animation starts, and a null animation just
     * skips the animation.
     */
    public final void hide() {
        if (isMediaFoldersShown()) {
            if (this.mMediaFoldersView != null && this.mMediaFoldersView.getVisibility() != View.GONE) {
                this.mMediaFoldersView.setVisibility(View.GONE);
            }
            if (this.mMediaFoldersView != null && this.mHideAnimation != null) {
                this.mMediaFoldersView.startAnimation(this.mHideAnimation);
            }

            if (this.mListener != null) {
                this.mListener.onMediaClassifyStatusChanged(false);
            }
        }
    }

    public abstract void refreshItems(TreeMap treeMap);

    /**
     * Opens the panel when it is hidden and closes it through hide when it is showing. Only the
     * opening path sends true to the listener.
     */
    public final void toggleMediaFolders() {
        if (!isMediaFoldersShown()) {
            if (this.mMediaFoldersView != null && this.mMediaFoldersView.getVisibility() != View.VISIBLE) {
                this.mMediaFoldersView.setVisibility(View.VISIBLE);
            }
            if (this.mMediaFoldersView != null && this.mShowAnimation != null) {
                this.mMediaFoldersView.startAnimation(this.mShowAnimation);
            }

            MediaFoldersView mediaFoldersView = this.mMediaFoldersView;
            // Before the panel is shown, it gets the folder keys that currently hold selected
            // items.
            mediaFoldersView.setSelectedFolders(this.mSelectedItems.keySet());
            if (this.mListener != null) {
                this.mListener.onMediaClassifyStatusChanged(true);
            }
        } else {
            hide();
        }
    }

    /**
     * Its key set is the folder selection handed to the panel in toggleMediaFolders.
     */
    public Map<String, List<MediaFileInfo>> mSelectedItems = new HashMap<>();
    public ArrayList<MediaFileInfo> mSelectedInfos = new ArrayList<>();

    /**
     * The system services are fetched by their string names. Inflating with this as the parent
     * attaches the layout and returns the root, which is why the child views are looked up through
     * inflate.
     */
    public final void initView(final Context context) {

        Object systemService = context.getSystemService("layout_inflater");
        LayoutInflater from = (LayoutInflater) systemService;
        GalleryMultiSelectGroupView view = (GalleryMultiSelectGroupView) this;
        setMLayoutResID(R.layout.image_grid_multi_select_browse_layout);
        View inflate = from.inflate(this.mLayoutResID, this);

        Object systemService2 = context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) systemService2).getDefaultDisplay().getMetrics(displayMetrics);
        // thumbnail size grows with the screen width in pixels
        int width = displayMetrics.widthPixels;
        int thumbSize;
        // For example, a 720 px wide screen gets 160 and a 1000 px screen gets 200. Exactly 1080
        // px fails the strict < 1080 test and gets 240.
        if (width <= 480) {
            thumbSize = 96;
        } else if (width <= 768) {
            thumbSize = 160;
        } else if (width < 1080) {
            thumbSize = 200;
        } else {
            thumbSize = 240;
        }
        setMImageThumbSize(thumbSize);

        int spacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        setMImageThumbSpacing(spacing);

        setMMimeType("image/*");

        // If loading fails, the animations stay null, and hide and toggleMediaFolders then just
        // switch visibility without animating.
        try {
            this.mShowAnimation = AnimationUtils.loadAnimation(context, R.anim.push_down_in_no_alpha);
            this.mHideAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_out_no_alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.mProgressLayout = inflate != null ? (FrameLayout) inflate.findViewById(R.id.progress_layout) : null;
        setMGridView(inflate != null ? (RecyclerView) inflate.findViewById(R.id.gridView) : null);
        setMMediaFoldersView((MediaFoldersView) findViewById(R.id.media_folders_view));


        // Large screens get 6 columns and other screens get 4. scrollToMediaItem later casts the
        // layout manager back to GridLayoutManager, so it must stay a grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), AppUtils.isLargeScreen() ? 6 : 4);
        RecyclerView gridView = getMGridView();
        if (gridView != null) {
            gridView.setLayoutManager(gridLayoutManager);
        }
        RecyclerView gridView2 = getMGridView();
        if (gridView2 != null) {
            gridView2.setAdapter(getMAdapter());
        }

        RecyclerView gridView3 = getMGridView();
        new GridViewAttacher(view, gridView3, 1);

        RecyclerView gridView4 = getMGridView();
        if (gridView4 != null) {
            gridView4.addOnScrollListener(this.mScrollListener);
        }
        // Only taps on the gallery_reduce_selected child view reach the child-click listener. Item
        // taps and child taps are handled by two separate listener instances.
        getMAdapter().addChildClickViewIds(R.id.gallery_reduce_selected);
        getMAdapter().setOnItemClickListener(new GalleryItemClickListener(view));
        GalleryItemClickListener mediaClassifyCallbackInGroupView = new GalleryItemClickListener(view);
        getMAdapter().setOnItemChildClickListener(mediaClassifyCallbackInGroupView);
    }

    /**
     * Cached results are pushed to refreshItems only when the map is non-null and non-empty. This
     * lets the grid fill before the new scan reports.
     */
    public final void refreshMediaLibrary() {

        StringBuilder sb = new StringBuilder();
        sb.append("startRefreshMediaLibraryThread,  ScanMediaManager");
        sb.append(".isValidMediaItems = ");
        Map<String, List<MediaFileInfo>> map = GlobalScanState.mediaItems;
        sb.append(map != null && !map.isEmpty());

        LogUtils.log("BaseGalleryGroupView", sb.toString());

        Map<String, List<MediaFileInfo>> map2 = GlobalScanState.mediaItems;
        if (!(map2 == null || map2.isEmpty())) {
            TreeMap<String, List<MediaFileInfo>> treeMap = GlobalScanState.mediaItems;
            if (treeMap != null) {
                refreshItems(treeMap);
            }
        }

        GlobalScanState.scanListener = this;
        GlobalScanState.startScan("image/*", this.mIsFragment);
    }

    /**
     * Returns the adapter that adapterHolder builds through AdapterFactory. The cast requires that
     * value to be a GalleryMultiSelectAdapter.
     */
    public final GalleryMultiSelectAdapter getMAdapter() {
        return (GalleryMultiSelectAdapter) this.adapterHolder.getValue();
    }

    public final TreeMap<String, List<MediaFileInfo>> getMAllMediaItems() {
        return this.mAllMediaItems;
    }

    public final RecyclerView getMGridView() {
        return this.gridView;
    }

    public final int getMImageThumbSize() {
        return this.mImageThumbSize;
    }

    public final int getMImageThumbSpacing() {
        return this.mImageThumbSpacing;
    }

    public final MediaFileInfo getMInsertedMediaFileInfo() {
        return this.mInsertedMediaFileInfo;
    }

    public final boolean getMIsFragment() {
        return this.mIsFragment;
    }

    public final int getMLayoutResID() {
        return this.mLayoutResID;
    }

    public final OnSelectedImageChangedListener getMListener() {
        return this.mListener;
    }

    public final MediaFoldersView getMMediaFoldersView() {
        return this.mMediaFoldersView;
    }

    public final String getMMimeType() {
        return this.mMimeType;
    }

    public final ArrayList<MediaFileInfo> getMSelectedInfos() {
        return this.mSelectedInfos;
    }

    public final Map<String, List<MediaFileInfo>> getMSelectedItems() {
        return this.mSelectedItems;
    }

    /**
     * Every bound item is redrawn after the mode changes, so existing cells show the new selection
     * mode.
     */
    public final void setGalleryMode(int i) {
        GalleryMultiSelectAdapter adapterWrapper = getMAdapter();
        adapterWrapper.selectionMode = i;
        adapterWrapper.notifyDataSetChanged();
    }

    public final void setMAllMediaItems(TreeMap<String, List<MediaFileInfo>> treeMap) {
        this.mAllMediaItems = treeMap;
    }

    public final void setMGridView(RecyclerView recyclerView) {
        this.gridView = recyclerView;
    }

    public final void setMImageThumbSize(int i) {
        this.mImageThumbSize = i;
    }

    public final void setMImageThumbSpacing(int i) {
        this.mImageThumbSpacing = i;
    }

    public final void setMInsertedMediaFileInfo(MediaFileInfo mediaFileInfo) {
        this.mInsertedMediaFileInfo = mediaFileInfo;
    }

    public final void setMIsFragment(boolean z) {
        this.mIsFragment = z;
    }

    public final void setMLayoutResID(int i) {
        this.mLayoutResID = i;
    }

    public final void setMListener(OnSelectedImageChangedListener listener) {
        this.mListener = listener;
    }

    public final void setMMediaFoldersView(MediaFoldersView mediaFoldersView) {
        this.mMediaFoldersView = mediaFoldersView;
    }

    public final void setMMimeType(String str) {
        this.mMimeType = str;
    }

    public final void setMSelectedInfos(ArrayList<MediaFileInfo> arrayList) {
        this.mSelectedInfos = arrayList;
    }

    public final void setMSelectedItems(Map<String, List<MediaFileInfo>> map) {
        this.mSelectedItems = map;
    }

    /**
     * The index starts at 0 and is looked up only when both the grid and the adapter exist. The
     * second check still needs a grid, so with no grid nothing scrolls.
     */
    public final void scrollToMediaItem(MediaFileInfo mediaFileInfo) {
        RecyclerView recyclerView;
        int i = 0;
        if (!(this.gridView == null || getMAdapter() == null)) {
            GalleryMultiSelectAdapter adapterWrapper = getMAdapter();
            i = adapterWrapper.indexOfItem(mediaFileInfo);
        }
        // An index of -1 means the item is not in the adapter, and the view does not scroll.
        // Otherwise the item is placed at the top with no offset.
        if (i != -1 && (recyclerView = this.gridView) != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
        }
    }

    /**
     * Does the same thing as setMListener.
     */
    public final void setOnSelectedImageChangedListener(OnSelectedImageChangedListener listener) {
        this.mListener = listener;
    }


    /**
     * All three constructors end in initView, so the layout, the adapter and the listeners are in
     * place as soon as construction returns.
     */
    public BaseGalleryGroupView(Context context) {
        super(context);
        this.initView(context);
    }

    /**
     * Declared after the constructor but still initialized before any constructor body runs, so
     * initView can call getMAdapter safely in order terms.
     */
    public final LazyValue adapterHolder = new LazyValue(new AdapterFactory((GalleryMultiSelectGroupView) this, 19));

    public RecyclerView gridView;

    public BaseGalleryGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    public BaseGalleryGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initView(context);
    }
}
