/*
 * Routes callbacks from three listener interfaces to fragment methods: item clicks from a
 * BaseQuickAdapter, tab setup from a TabLayoutMediator, and item clicks that carry a RecyclerView
 * and a view holder. Each instance is built with one kind number and one target. Every callback
 * switches on the kind and casts the target to the fragment class that kind serves. A target of
 * the wrong class therefore fails with ClassCastException when the callback fires, not at
 * construction.
 */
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

public final class DispatchingListener implements com.chad.library.adapter.base.listener.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener {

    public DispatchingListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Only kind 9 acts here, configuring the tab at position n through ImageStickerFragment. Every
     * other kind returns without touching the tab.
     */
    public void onConfigureTab(TabLayout.Tab tabItem, int n) {
        switch (this.kind) {
            case 9: {
                ImageStickerFragment.configureTab((ImageStickerFragment)this.target, tabItem, n);
                return;
            }
        }
        // Kinds 1, 6, 14, 19 and the fall-through to ReplaceBgStoreFragment: DispatchingListenerVendored.java.
    }

    /**
     * Kinds 0, 2, 5, 8, 13 and 15 each call their fragment and return. Any other kind, including
     * unknown numbers, falls out of the switch into ReplaceBgStoreSubFragment.onItemClick, so its
     * target must be of that class.
     */
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int n) {
        switch (this.kind) {
            case 0: {
                // Some kinds go through a static helper that takes the fragment as its first
                // argument, and others call an instance method on the fragment. In both cases the
                // adapter, clicked view and position are passed on unchanged.
                ImageAdjustFragment.onToolItemClick((ImageAdjustFragment)this.target, baseAdapter, view, n);
                return;
            }
            case 2: {
                ((ImageBlurFragment)this.target).onBlurItemClick(baseAdapter, view, n);
                return;
            }
            case 5: {
                ImageFrameFragment.onFrameItemClick((ImageFrameFragment)this.target, baseAdapter, view, n);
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
                ((PhotoWallEffectFragment)this.target).onAdjustItemClick(baseAdapter, view, n);
                return;
            }
        }
        // Kinds 7, 17, 18: DispatchingListenerVendored.java.
        ((ReplaceBgStoreSubFragment)this.target).onItemClick(baseAdapter, view, n);
    }

    /**
     * Only kind 3 is handled, by ImageFilterFragment; for any other kind this callback does
     * nothing.
     */
    public void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder i, int n, View view) {
        // Kind 3 goes to the filter fragment; the other kinds' photo-wall filter: DispatchingListenerVendored.java.
        switch (this.kind) {
            case 3: {
                ((ImageFilterFragment)this.target).onFilterItemClick(recyclerView, i, n, view);
                return;
            }
        }
    }

    /**
     * Both fields are final and set once, so an instance always dispatches the same way.
     */
    public final Object target;
    public final int kind;
}
