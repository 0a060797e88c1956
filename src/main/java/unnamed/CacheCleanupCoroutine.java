/*
 * Runs a resumable Kotlin coroutine state machine that makes sure the owning CloudStoreManager has
 * each of its store lists filled, loading the matching config only when a list is empty. The label
 * field records which suspension point to resume at. Each resume case restores the two saved flags
 * and uses a labeled break to jump to the step after its loader. The steps therefore run in a
 * fixed order: base config, banner, template, single, pip, double, layout, effect, sticker, extra.
 * It then expires time-limited unlocks under the manager's lock, optionally downloads an update
 * config, and ends with finishLoading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * The Function2 form lets coroutine builders start it with a scope and a continuation. The scope
 * itself is never read.
 */
public final class CacheCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copies of the two emptiness flags computed before the banner step. They are written before
     * every suspension so a resume can restore them into the locals, which do not survive
     * returning COROUTINE_SUSPENDED.
     */
    public boolean mainFeaturedEmpty;
    public boolean mainItemsEmpty;
    /**
     * Resume point: 0 is a fresh start, 1 to 11 mean after the loader that suspended, and 12 means
     * after finishLoading. Any other value reaches the default failure branch.
     */
    public int label;
    public final CloudStoreManager owner;

    public CacheCleanupCoroutine(CloudStoreManager cloudStoreManager, Continuation continuation) {
        super(2, continuation);
        this.owner = cloudStoreManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with label 0 bound to the same manager, so each start runs every
        // step from the beginning.
        return new CacheCleanupCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point for coroutine builders. The scope argument is cast but ignored by create,
        // and the run starts with Unit as its initial result.
        return ((CacheCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel compared against each loader's return value. Getting it back means the loader
        // suspended, so this method must return it and will be re-entered later with a new result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean itemsEmpty;
        boolean featuredEmpty;
        afterUpdate: {
            afterExtra: {
                afterSticker: {
                    afterEffect: {
                        afterLayout: {
                            afterDouble: {
                                afterPip: {
                                    afterSingle: {
                                        afterTemplate: {
                                            afterBanner: {
                                                // Cases 0 and 1 leave the switch and reach the
                                                // banner check. Cases 2 to 11 restore the flags and
                                                // break to the labeled block that ends just after
                                                // the loader they suspended in.
                                                switch (label) {
                                                    case 0:
                                                        // Rethrows any failure carried in the result before
                                                        // continuing; every resume case does the same first.
                                                        ResultKt.throwOnFailure(result);
                                                        // When all four home store lists already hold data,
                                                        // the base config load is skipped. For example, a
                                                        // run after a fully successful one goes straight to
                                                        // the banner check.
                                                        if (!owner.homeStoreItems.isEmpty() && !owner.homeStoreFeatured.isEmpty()
                                                                && !owner.homeStoreFeaturedRaw.isEmpty() && !owner.homeStoreCollage.isEmpty()) {
                                                            break;
                                                        }
                                                        // The label is set before the call, so if
                                                        // loadAndApplyConfig suspends, the resume enters
                                                        // case 1 and proceeds to the banner check.
                                                        label = 1;
                                                        if (owner.loadAndApplyConfig(this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break;
                                                    case 1:
                                                        ResultKt.throwOnFailure(result);
                                                        break;
                                                    case 2:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterBanner;
                                                    case 3:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterTemplate;
                                                    case 4:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterSingle;
                                                    case 5:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterPip;
                                                    case 6:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterDouble;
                                                    case 7:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterLayout;
                                                    case 8:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterEffect;
                                                    case 9:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterSticker;
                                                    case 10:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterExtra;
                                                    case 11:
                                                        itemsEmpty = this.mainItemsEmpty;
                                                        featuredEmpty = this.mainFeaturedEmpty;
                                                        ResultKt.throwOnFailure(result);
                                                        break afterUpdate;
                                                    case 12:
                                                        ResultKt.throwOnFailure(result);
                                                        return Unit.INSTANCE;
                                                    default:
                                                        // Any label outside 0 to 12 is reported through
                                                        // Logger2.fail, and the method returns null instead
                                                        // of Unit.
                                                        Logger2.fail(StringDecoder.decode("FmEqbBN0KyAUchxzG21UJ2liB2YGcicgU2kXdjlrPCdVdy90WyAnb0FvDHQHbmU=",
                                                                "8CdotyVY"));
                                                        return null;
                                                }
                                                // Both flags are computed once here, after the base
                                                // config step, and then carried unchanged through
                                                // every later step. On resume they come back from
                                                // the fields.
                                                featuredEmpty = owner.mainFeatured.isEmpty();
                                                itemsEmpty = owner.mainItems.isEmpty();
                                                if (featuredEmpty || itemsEmpty) {
                                                    // Saving the flags and the label before each loader
                                                    // call is repeated at every step. Without the save,
                                                    // a resume would read whatever the fields held from
                                                    // an earlier step.
                                                    this.mainFeaturedEmpty = featuredEmpty;
                                                    this.mainItemsEmpty = itemsEmpty;
                                                    label = 2;
                                                    // The banner config is loaded when either main list
                                                    // is empty, not only when both are.
                                                    if (CloudStoreManager.loadBannerConfig(owner, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            }
                                            // Each following step tests one list and calls its
                                            // loader only when that list is empty, so lists filled
                                            // by an earlier run are left alone.
                                            if (owner.storeCategoriesRaw.isEmpty()) {
                                                this.mainFeaturedEmpty = featuredEmpty;
                                                this.mainItemsEmpty = itemsEmpty;
                                                label = 3;
                                                if (CloudStoreManager.loadTemplateConfig(owner, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                        }
                                        // Either sorted list being empty is enough to trigger the
                                        // single config load.
                                        if (owner.sortedFeatured.isEmpty() || owner.sortedItems.isEmpty()) {
                                            this.mainFeaturedEmpty = featuredEmpty;
                                            this.mainItemsEmpty = itemsEmpty;
                                            label = 4;
                                            if (CloudStoreManager.loadSingleConfig(owner, this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                    }
                                    if (owner.effectItems.isEmpty()) {
                                        this.mainFeaturedEmpty = featuredEmpty;
                                        this.mainItemsEmpty = itemsEmpty;
                                        label = 5;
                                        if (CloudStoreManager.loadPipConfig(owner, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                }
                                if (owner.faceItems.isEmpty()) {
                                    this.mainFeaturedEmpty = featuredEmpty;
                                    this.mainItemsEmpty = itemsEmpty;
                                    label = 6;
                                    if (CloudStoreManager.loadDoubleConfig(owner, this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            if (owner.defaultCategories.isEmpty()) {
                                this.mainFeaturedEmpty = featuredEmpty;
                                this.mainItemsEmpty = itemsEmpty;
                                label = 7;
                                if (CloudStoreManager.loadLayoutConfig(owner, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        if (owner.layoutCategories.isEmpty()) {
                            this.mainFeaturedEmpty = featuredEmpty;
                            this.mainItemsEmpty = itemsEmpty;
                            label = 8;
                            if (CloudStoreManager.loadEffectConfig(owner, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    if (owner.homeItems.isEmpty()) {
                        this.mainFeaturedEmpty = featuredEmpty;
                        this.mainItemsEmpty = itemsEmpty;
                        label = 9;
                        if (CloudStoreManager.loadStickerConfig(owner, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                if (owner.extraItems.isEmpty()) {
                    this.mainFeaturedEmpty = featuredEmpty;
                    this.mainItemsEmpty = itemsEmpty;
                    label = 10;
                    if (CloudStoreManager.loadExtraConfig(owner, this) == suspended) {
                        return suspended;
                    }
                }
            }
            // Reached after the extra step whether or not any loader ran, and also when resuming
            // at label 10.
            CloudStoreManager manager = this.owner;
            // Holds the manager's monitor while gathering its lists and updating unlocks. Other
            // code synchronized on the manager cannot interleave with this block.
            synchronized (manager) {
                // When everything is unlocked no expiry check is needed, so the whole gathering
                // pass is skipped.
                if (!AdStateHolder.INSTANCE.isAllUnlocked()) {
                    // Collects the flat lists plus the items of every category in the default,
                    // alternate and layout categories. An item present in several lists is checked
                    // once per occurrence.
                    ArrayList list = new ArrayList();
                    list.addAll(manager.sortedItems);
                    list.addAll(manager.mainItems);
                    list.addAll(manager.faceItems);
                    list.addAll(manager.effectItems);
                    // Iterating a copy of each category list keeps the walk off the live list.
                    Iterator iterator = new ArrayList(manager.defaultCategories).iterator();
                    while (iterator.hasNext()) {
                        list.addAll(((FrameCategory) iterator.next()).items);
                    }
                    Iterator iterator1 = new ArrayList(manager.alternateCategories).iterator();
                    while (iterator1.hasNext()) {
                        list.addAll(((FrameCategory) iterator1.next()).items);
                    }
                    Iterator iterator2 = new ArrayList(manager.layoutCategories).iterator();
                    while (iterator2.hasNext()) {
                        list.addAll(((FrameCategory) iterator2.next()).items);
                    }
                    // drop unlocks of type 1 that are older than one day
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a type 1 item unlocked at 1,000 ms and checked at 86,401,001 ms
                    // differs by 86,400,001, which exceeds 86,400,000 (24 × 60 × 60 × 1000), so it
                    // is set locked. A difference of exactly 86,400,000 leaves it unlocked.
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        StoreItem item = (StoreItem) list.get(i);
                        i++;
                        // Only type 1 items expire; items of any other type keep their unlock
                        // state.
                        if (item.type == 1) {
                            if (AdStateHolder.isUnlocked(item.id)
                                    && currentTimeMillis - AdStateHolder.getUnlockTime(item.id) > 86400000L) {
                                AdStateHolder.setUnlocked(item.id, false);
                            }
                        }
                    }
                }
            }
            // When skipUpdate is set, the coroutine ends here and skips both the update download
            // and finishLoading.
            if (ActivityFlags.skipUpdate) {
                return Unit.INSTANCE;
            }
            this.mainFeaturedEmpty = featuredEmpty;
            this.mainItemsEmpty = itemsEmpty;
            // A resume at label 11 jumps to just before finishLoading.
            label = 11;
            if (CloudStoreManager.downloadUpdateConfig(owner, this) == suspended) {
                return suspended;
            }
        }
        this.mainFeaturedEmpty = featuredEmpty;
        this.mainItemsEmpty = itemsEmpty;
        // Label 12 makes a resume after finishLoading return Unit immediately.
        label = 12;
        if (CloudStoreManager.finishLoading(owner, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
