package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i;

import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFontFragment;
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
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.storage.StorageRegistrar;

import dev.ai.core.activity.PolicyActivity;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One object implementing many callback interfaces; kind picks which static handler receives
 * target and the arguments.
 */
public final class DispatchingListener implements com.chad.library.adapter.base.listener.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, ChangeObserver, ItemMatcher, SubscriberRegistration, ComponentProvider, WindowInsetsHandler, ValueConsumer {

    public DispatchingListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Adds the subscriber to the rollouts registry, then delivers the active config once its fetch
     * task succeeds, on the registry executor.
     */
    public final void subscribe(LazyProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber)this.target;
        RolloutsRegistry registry = ((ConfigComponentImpl)((ConfigComponent)provider.get())).get().rolloutsState;
        ((Set)registry.subscribers).add(subscriber);
        Task task = ((ConfigFetcher)registry.activeConfig).getTask();
        task.addOnSuccessListener((Executor)registry.executor, new RolloutsSuccessListener(registry, task, subscriber, 0));
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    public final InsetsState onApplyInsets(View view, InsetsState insets) {
        // Kind 4 goes to the font fragment; every other kind assumes target is a PolicyActivity.
        switch (this.kind) {
            case 4: {
                return ImageFontFragment.handleImeInsets((ImageFontFragment)this.target, view, insets);
            }
        }
        return PolicyActivity.handleInsets((PolicyActivity)this.target, view, insets);
    }

    public final Object register(ComponentLookup lookup) {
        return StorageRegistrar.a((StorageRegistrar)this.target, lookup);
    }

    public final void accept(Object object) {
        // Kind 27 passes a promotion tick; every other kind treats target as an EventReceiver.
        switch (this.kind) {
            case 27: {
                SubscribePromotionFragment.acceptTick((PromotionState)this.target, object);
                return;
            }
        }
        ((EventReceiver)this.target).onEvent((EventPayload)object);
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

    /**
     * Returns 1 only when the path name equals the module id or its alternate name and the path
     * also matches the module; otherwise 0.
     */
    public final int filter(Object object) {
        ModuleInfo module = (ModuleInfo)this.target;
        RepositoryPath repositoryPath = (RepositoryPath)object;
        String name = repositoryPath.name;
        if (!name.equals(module.id) && !name.equals(ModuleNames.alternateName(module))) {
            return 0;
        }
        if (repositoryPath.matches(module, false)) {
            return 1;
        }
        return 0;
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

    public void onValueChanged(Object object) {
        SubscribeThreeDayFragment.onNotifyPermissionResult((SubscribeThreeDayFragment)this.target, (Boolean)object);
    }

    public void onItemClicked(RecyclerView recyclerView, i i, int n, View view) {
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
