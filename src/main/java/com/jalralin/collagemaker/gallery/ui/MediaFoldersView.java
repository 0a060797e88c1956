/*
 * A LinearLayout that inflates media_classify_view and shows folders in a ListView backed by a
 * FolderAdapter, with item clicks handled by a MediaFolderItemClickListener that is given this
 * view. Folder data and the set of selected folder names arrive through setMediaFolders and
 * setSelectedFolders. Each of these launches its work as a coroutine in the view's lazily built
 * scope instead of running it in the caller. Every constructor creates the scope holder before
 * calling initView, so the list, layout and adapter fields are already set up when construction
 * ends.
 */
package com.jalralin.collagemaker.gallery.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.CoroutineUtils;
import unnamed.FolderAdapter;
import unnamed.MediaFolderItemClickListener;
import unnamed.CoroutineLambda;
import unnamed.ItemChangedListener;
import unnamed.LazyValue;
import unnamed.MainDispatcher;
import unnamed.MediaFileInfo;
import unnamed.LambdaFactory;
import kotlinx.coroutines.CoroutineScope;

public final class MediaFoldersView extends LinearLayout {
    // Coroutine scope, created on first use
    public final LazyValue scope$delegate;
    public ListView foldersListView;
    public LinearLayout foldersListLayout;
    public FolderAdapter folderAdapter;
    public ItemChangedListener itemChangedListener;

    /**
     * The first call to either setter builds the scope, and later calls reuse it, so all launched
     * work shares one scope.
     */
    private final CoroutineScope getMScope() {
        return (CoroutineScope) this.scope$delegate.getValue();
    }

    public MediaFoldersView(Context context) {
        super(context);
        this.scope$delegate = new LazyValue(new LambdaFactory(10));
        initView(context);
    }

    public MediaFoldersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scope$delegate = new LazyValue(new LambdaFactory(10));
        initView(context);
    }

    public MediaFoldersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scope$delegate = new LazyValue(new LambdaFactory(10));
        initView(context);
    }

    public MediaFoldersView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.scope$delegate = new LazyValue(new LambdaFactory(10));
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.media_classify_view, this);
        setBackgroundColor(Color.TRANSPARENT);
        this.foldersListView = findViewById(R.id.folders_list_view);
        this.foldersListLayout = findViewById(R.id.folders_list_layout);
        // The click listener and the adapter are attached only when the layout contains
        // folders_list_view, but the adapter is created and stored either way.
        ListView listView = this.foldersListView;
        if (listView != null) {
            listView.setOnItemClickListener(new MediaFolderItemClickListener(this));
        }
        FolderAdapter folderAdapter = new FolderAdapter(context);
        this.folderAdapter = folderAdapter;
        ListView listView2 = this.foldersListView;
        if (listView2 != null) {
            listView2.setAdapter(folderAdapter);
        }
    }

    public final void setFoldersListBottomMargin(int margin) {
        if (this.foldersListLayout != null) {
            ViewGroup.LayoutParams layoutParams = this.foldersListLayout != null ? this.foldersListLayout.getLayoutParams() : null;
            LinearLayout.LayoutParams outLayoutParams = (layoutParams instanceof LinearLayout.LayoutParams) ? (LinearLayout.LayoutParams) layoutParams : null;
            // The margin is written only into LinearLayout params, and setLayoutParams is called
            // again so that the new margin takes effect in the next layout pass.
            if (outLayoutParams != null) {
                outLayoutParams.bottomMargin = margin;
            }
            if (this.foldersListLayout != null) {
                this.foldersListLayout.setLayoutParams(outLayoutParams);
            }
        }
    }

    public final void setMediaFolders(TreeMap<String, List<MediaFileInfo>> mediaFiles) {
        // This returns at once, because the folder map is handed to a coroutine launched on
        // MainDispatcher.dispatcher, so the list changes after this call rather than during it.
        CoroutineUtils.launch(getMScope(), MainDispatcher.dispatcher, new CoroutineLambda(mediaFiles, this, null, 1), 2);
    }

    public final void setSelectedFolders(Set<String> set) {
        // A null set is ignored, so the current selection is kept and no coroutine is launched.
        if (set == null) {
            return;
        }
        CoroutineUtils.launch(getMScope(), MainDispatcher.dispatcher, new CoroutineLambda(this, set, null, 2), 2);
    }

    public final void setOnMediaClassifyItemChanged(ItemChangedListener itemListener) {
        // The listener is only stored here; nothing in this class calls it.
        this.itemChangedListener = itemListener;
    }
}
