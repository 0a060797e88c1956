package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorPanel;
import com.jalralin.collagemaker.fragment.imagefragment.ImageRatioFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment;
import com.jalralin.collagemaker.fragment.imagefragment.MirrorRatioFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallEffectFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallFilterFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreSubFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One object implementing many callback interfaces; kind picks which static handler receives
 * target and the arguments.
 */
public final class DispatchingListener implements com.chad.library.adapter.base.listener.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener {

    public DispatchingListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public void onConfigureTab(TabLayout.Tab tabItem, int n) {
        // Unlisted kinds fall through to ReplaceBgStoreFragment, so a wrong kind gives
        // ClassCastException rather than a silent no-op.
        switch (this.kind) {
            case 1: {
                ImageBackgroundFragment.bindTabItem((ImageBackgroundFragment)this.target, tabItem, n);
                return;
            }
            case 6: {
                ImageMirrorFragment.bindTabTitle((ArrayList)this.target, tabItem, n);
                return;
            }
            case 9: {
                ImageStickerFragment.configureTab((ImageStickerFragment)this.target, tabItem, n);
                return;
            }
            case 14: {
                PhotoWallBackgroundFragment.bindTabItem((PhotoWallBackgroundFragment)this.target, tabItem, n);
                return;
            }
            case 19: {
                PipStoreTemplateFragment.bindTabTitle((PipStoreTemplateFragment)this.target, tabItem, n);
                return;
            }
        }
        ReplaceBgStoreFragment.bindTabTitle((ReplaceBgStoreFragment)this.target, tabItem, n);
    }

    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int n) {
        // Unlisted kinds fall through to ReplaceBgStoreSubFragment.
        switch (this.kind) {
            case 0: {
                ImageAdjustFragment.onToolItemClick((ImageAdjustFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 2: {
                ImageBlurFragment.onBlurItemClick((ImageBlurFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 5: {
                ImageFrameFragment.onFrameItemClick((ImageFrameFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 7: {
                ImageMirrorPanel.onItemClick((ImageMirrorPanel)this.target, baseAdapter, view, n);
                return;
            }
            case 8: {
                ImageRatioFragment.onRatioItemClick((ImageRatioFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 13: {
                MirrorRatioFragment.onRatioItemClick((MirrorRatioFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 15: {
                PhotoWallEffectFragment.onAdjustItemClick((PhotoWallEffectFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 17: {
                PipFrameFragment.onStoreItemClick((PipFrameFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 18: {
                PipStoreFragment.onItemClick((PipStoreFragment)this.target, baseAdapter, view, n);
                return;
            }
        }
        ReplaceBgStoreSubFragment.onItemClick((ReplaceBgStoreSubFragment)this.target, baseAdapter, view, n);
    }

    public void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder i, int n, View view) {
        // Kind 3 goes to the filter fragment; any other kind to the photo-wall filter.
        switch (this.kind) {
            case 3: {
                ImageFilterFragment.onFilterItemClick((ImageFilterFragment)this.target, recyclerView, i, n, view);
                return;
            }
        }
        PhotoWallFilterFragment.onThumbnailClicked((PhotoWallFilterFragment)this.target, recyclerView, i, n, view);
    }

    /**
     * Its runtime type must match what kind and the called interface method expect.
     */
    public final Object target;
    public final int kind;
}
