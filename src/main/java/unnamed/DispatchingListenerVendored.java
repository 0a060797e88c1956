package unnamed;

import android.util.Log;
import android.view.View;

import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFontFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageRegistrar;

import dev.ai.core.activity.PolicyActivity;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorPanel;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallFilterFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Moved out of DispatchingListener.java unchanged (imagefrag, round 7): the members of the merged listener that no
 * caller in the tree reaches (callers build only kinds 8, 9 and 13: item clicks and a tab strategy). They served the
 * interfaces ChangeObserver, ItemMatcher, SubscriberRegistration, ComponentProvider, WindowInsetsHandler and
 * ValueConsumer (declared nowhere; DispatchingListener's implements clause named them) and reach Firebase internals
 * (RemoteConfig rollouts, StorageRegistrar.a, module paths) and classes declared nowhere (InsetsState, PromotionState,
 * EventReceiver, EventPayload, LazyProvider, ComponentLookup, ModuleInfo, RepositoryPath). Kept here, in
 * not-built.txt, as the record of those members.
 *
 * Original declaration:
 * public final class DispatchingListener implements com.chad.library.adapter.base.listener.OnItemClickListener,
 *     TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, ChangeObserver, ItemMatcher,
 *     SubscriberRegistration, ComponentProvider, WindowInsetsHandler, ValueConsumer
 */
final class DispatchingListenerVendored {
    /**
     * Both fields are fixed at construction. Each method casts target to the type its kind
     * expects, so target and kind must be chosen together.
     */
    public final Object target;
    public final int kind;

    /**
     * The kind comes second, for example new DispatchingListenerVendored(fragment, 4) for the font
     * fragment's insets.
     */
    DispatchingListenerVendored(Object object, int n) {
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
        // If the task has already succeeded, Play services still runs the new listener on the
        // given executor.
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
        // This delegates for every kind; kind is not read.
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

    /**
     * Returns 1 only when the path name equals the module id or its alternate name and the path
     * also matches the module; otherwise 0.
     */
    public final int filter(Object object) {
        ModuleInfo module = (ModuleInfo)this.target;
        RepositoryPath repositoryPath = (RepositoryPath)object;
        String name = repositoryPath.name;
        // For a path named "core", a module with id "core" passes this check and matches then
        // decides. A name equal to neither the id nor the alternate name returns 0 without calling
        // matches.
        if (!name.equals(module.id) && !name.equals(ModuleNames.alternateName(module))) {
            return 0;
        }
        if (repositoryPath.matches(module, false)) {
            return 1;
        }
        return 0;
    }

    public void onValueChanged(Object object) {
        // A value that is not a Boolean throws ClassCastException. A null value is passed through
        // as null.
        SubscribeThreeDayFragment.onNotifyPermissionResult((SubscribeThreeDayFragment)this.target, (Boolean)object);
    }

    // Moved here unchanged in round 8 (dispatch): the switch cases of the three kept methods that no reached code
    // creates (callers make only kinds 5, 8, 9, 13; the fragments below set their own Kotlin listeners) and whose
    // handlers are declared nowhere (bindTabItem, bindTabTitle, ImageMirrorPanel.onItemClick, onStoreItemClick,
    // onThumbnailClicked) or take another form (PipStoreFragment.onItemClick(FrameItem)).

    public void onConfigureTab(TabLayout.Tab tabItem, int n) {
        // Unlisted kinds fall through to ReplaceBgStoreFragment, so a wrong kind gives
        // ClassCastException rather than a silent no-op.
        switch (this.kind) {
            case 1: {
                ImageBackgroundFragment.bindTabItem((ImageBackgroundFragment)this.target, tabItem, n);
                return;
            }
            case 6: {
                // For kind 6 the target is an ArrayList, not a fragment.
                ImageMirrorFragment.bindTabTitle((ArrayList)this.target, tabItem, n);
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
     * Kinds other than 7, 17 and 18 return without doing anything, unlike onConfigureTab, which
     * sends unlisted kinds to a fallback.
     */
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int n) {
        switch (this.kind) {
            case 7: {
                ImageMirrorPanel.onItemClick((ImageMirrorPanel)this.target, baseAdapter, view, n);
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
    }

    public void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder i, int n, View view) {
        // Kind 3 goes to the filter fragment; any other kind to the photo-wall filter.
        PhotoWallFilterFragment.onThumbnailClicked((PhotoWallFilterFragment)this.target, recyclerView, i, n, view);
    }
}
