/*
 * Holds one suspend lambda class whose action is chosen by caseIndex. Each index pairs two
 * captured values, firstArg and secondArg, with a short action: posting a product list to a view
 * model, advancing a counter state, picking a storage-permission request by SDK level, storing or
 * comparing holder keys, hiding a sticker preview, or finishing a subscribe screen. invoke calls
 * create to get a new instance bound to the completion, then runs invokeSuspend on that instance
 * with Unit. create either copies both captured values or takes firstArg from the value it is
 * given. invokeSuspend checks the resumed result first, then runs its case; most cases return
 * Unit, while 8 and 10 return a value.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeRetainDialog;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment;
import com.jalralin.collagemaker.fragment.stickerfragment.StickerCloudFragment;
import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;
import com.jalralin.collagemaker.vm.NoAdsViewModel;
import com.jalralin.collagemaker.vm.PhotoWallLayoutViewModel;
import com.jalralin.collagemaker.vm.SubscribeDiscountViewModel;
import com.jalralin.collagemaker.vm.SubscribeProViewModel;
import com.jalralin.collagemaker.vm.SubscribePromotionViewModel;
import com.jalralin.collagemaker.vm.SubscribeRetainViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import android.widget.BaseAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Deferred;
import kotlin.ResultKt;

/**
 * Moved out of CoroutineLambda.java unchanged (core2): the cases of the R8-merged coroutine lambda that no reached
 * caller creates. The only creator is MediaFoldersView (kinds 1 and 2: the folder list and the picked folder's cover);
 * every other kind (media scan, no-ads/subscribe/retain/three-day/promotion product lists, photo-wall layout and store
 * pages, PIP store, sticker cloud, ...) is made by nobody now that those screens write their lambdas inline in Kotlin,
 * and reaches members they keep private or classes declared nowhere (ScanTask, FlagHolder kinds, ...). Each block below
 * is a method of the class with its moved cases, kept here, in not-built.txt, as the record of those kinds.
 */
final class CoroutineLambdaVendored {
    // The members as they were declared in CoroutineLambda.
    static final class /* as declared there */ CoroutineLambda extends SuspendLambda {
    /**
     * Chooses the branch in invokeSuspend, invoke and create. It is fixed per instance, and create
     * passes it on to the new instance, except that indexes outside 0 to 16 become 17.
     */
    private final int caseIndex;
    /**
     * Not final because create fills it in after construction for the cases built with the
     * three-argument constructor.
     */
    private Object firstArg;
    /**
     * Always set by the constructor; depending on the index it holds a view model's list, a
     * counter holder, a screen, a block to run, a key string or a name set.
     */
    private final Object secondArg;
    /**
     * The Unit returned by the cases that produce no value.
     */
    private static final Unit unit = Unit.INSTANCE;

    /**
     * Used by the cases whose first argument is filled in later by create.
     */
    public CoroutineLambda(Object secondArg, Continuation completion, int caseIndex) {
        // Arity 2 covers the receiver value plus the continuation that SuspendLambda carries.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

    /**
     * Used by create for the cases that carry both captured values over to the new instance.
     */
    private CoroutineLambda(Object firstArg, Object secondArg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Kotlin's throwOnFailure rethrows when the result it is given is a failure. Every
                // case calls it before doing any work, so a body runs only after a successful
                // resume.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                throw null;
            }
            // Cases 3, 12, 13, 14 and 16 share one shape: the captured list goes into the captured
            // view model's product list state, and Unit is returned.
            case 3:
                ResultKt.throwOnFailure(result);
                ((NoAdsViewModel) this.firstArg).productList.setValue((List) secondArg);
                return unit;
            case 4: {
                ResultKt.throwOnFailure(result);
                ObjectRef ref = (ObjectRef) this.firstArg;
                SessionOptions options = (SessionOptions) ref.element;
                // Options already held in the ref are kept; only a null ref gets new options,
                // built from the size of the list.
                if (options == null) {
                    FrameParser frameParser = FrameParser.INSTANCE;
                    options = FrameParser.create(((List) secondArg).size());
                }
                // The ref always ends up holding options, either the old ones or the new ones;
                // break leads to the shared return of Unit.
                ref.element = options;
                break;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Read before the counter moves, so the state object and the counter come from the
                // same run.
                LoadingState state = ((PhotoWallLayoutViewModel) this.firstArg).layoutIndex;
                // Post-increment: the state gets the old value and the holder moves on by one, so
                // a value of 3 posts 3 and leaves 4.
                int index = ((FlagHolder) secondArg).value++;
                state.setValue(new Integer(index));
                return unit;
            }
            case 6: {
                PhotoWallStoreActivity activity = (PhotoWallStoreActivity) secondArg;
                ResultKt.throwOnFailure(result);
                // With the flag true on SDK versions below 34, the allow-storage screen is shown
                // first instead of asking for permissions straight away.
                if (ObjectUtils.areEqual((Boolean) this.firstArg, Boolean.TRUE) && Build.VERSION.SDK_INT < 34) {
                    // The holder built from the activity is passed along when the allow-storage
                    // screen is shown.
                    activity.showAllowStorageAccessFragment(new ObjectHolder(activity, 23));
                    // Every branch of this case ends in break and so returns Unit after the
                    // switch; case 6 never runs on into case 7.
                    break;
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // SDK 34 and up asks for two permissions, 33 for one, and lower versions take
                    // the older storage-permission path.
                    if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            activity.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("FG40cldpVS49ZUdtDnNHaSZufVIKQXFffkUKSThfek00RxVT", "3Ny3camW"), StringDecoder.decode("FG4iclxpIC5DZQttB3NCaSZuTFIsQQZfGkUjSSpfFEkmVQdMbFUXRWFfKkUiRXJUDEQ=", "6celWgkB")});
                            break;
                        } else {
                            activity.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("JW4gcl5pDi4bZUBtMXMyaQJuaFIOQRJfC0UDSQdfIU0FRwFT", "hHDD1jGl")});
                            break;
                        }
                    } else {
                        // Below SDK 33 no permission array is built here; the shared helper takes
                        // the activity instead.
                        CoroutineUtilsKt.requestStoragePermissionFromActivity(activity);
                        break;
                    }
                }
            }
            case 7: {
                PipStoreFragment fragment = (PipStoreFragment) secondArg;
                ResultKt.throwOnFailure(result);
                // Same branching as the activity case above, with the fragment's own launcher and
                // helper.
                if (ObjectUtils.areEqual((Boolean) this.firstArg, Boolean.TRUE) && Build.VERSION.SDK_INT < 34) {
                    // Like case 6, each branch ends in break, so the fragment path returns Unit
                    // after the switch.
                    fragment.showAllowStorageAccessFragment(new ViewInsetsHelper(fragment, 1));
                    break;
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            fragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("FG4iclxpIC5DZQttB3NCaSZuTFIsQQZfFUU3SRZfB000RwNT", "NXFWXsWN"), StringDecoder.decode("FG4iclxpIC5DZQttB3NCaSZuTFIsQQZffkUKSXNfOkkmVQdMbFUXRWFfKkUiRXJUDEQ=", "dMAg3N2l")});
                            break;
                        } else {
                            fragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("FG40cldpVS49ZUdtDnNHaSZufVIKQXFfK0V2SXRfGk00RxVT", "f25Se5Fw")});
                            break;
                        }
                    } else {
                        // The older storage path goes through the helper version that takes a
                        // fragment.
                        CoroutineUtilsKt.requestStoragePermissionFromFragment(fragment);
                        break;
                    }
                }
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // The job from the caller's context is the parent of the launched task, so
                // cancelling the caller also cancels the task.
                CoroutineContext2 context = ((CoroutineScope) this.firstArg).getCoroutineContext().get(ValueConverter.STRING_VALUE);
                // getClass on a null element throws NullPointerException, so a scope whose context
                // lacks this element fails here, before the cast.
                context.getClass();
                Job2 job = (Job2) context;
                Object result2 = job;
                // The deferred handed to the task is the one the loop below checks and waits on.
                Deferred deferred = new BlockingCell();
                CollageCoroutineTask task = new CollageCoroutineTask(deferred, (Function2) secondArg, null, 25);
                // The task starts undispatched, so it runs in the calling thread up to its first
                // suspension before this method goes on to wait.
                CoroutineUtils.launch(ProviderSingleton.INSTANCE, job, StartMode.UNDISPATCHED, task);
                // Blocks until the started task completes, retrying when interrupted
                while (!deferred.isCompleted()) {
                    try {
                        // The cast of null never runs; it only gives the catch below a checked
                        // InterruptedException to name, so an interrupt during runBlocking loops
                        // back to wait again.
                        if (false) throw (InterruptedException) null;
                        // runBlocking runs the await lambda for the deferred, with the job as its
                        // context, and blocks this thread until that lambda finishes.
                        result2 = kotlinx.coroutines.BuildersKt.runBlocking(job, new AwaitLambda(deferred, null, 21));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    // The first wait that ends without an interrupt returns its result straight
                    // away; the loop runs again only after an InterruptedException.
                    return result2;
                }
                // Reached only if the deferred was already complete before the first wait, so
                // getCompleted cannot find it pending.
                result2 = deferred.getCompleted();
                return result2;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                // The holder comes from create's value, and the string is the captured secondArg.
                SnapshotHolder holder = (SnapshotHolder) this.firstArg;
                StateValue key = LocaleConstants.LOCALE_KEY;
                // Stores the string under the locale key in the holder; the local key variable is
                // not read.
                holder.put(LocaleConstants.LOCALE_KEY, (String) secondArg);
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                // The names of the holder's keys are gathered into a list, and the set is then
                // checked against that list.
                Iterable iterable = ((SnapshotHolder) this.firstArg).asMap().keySet();
                // The list is sized from the holder's key count, with 10 used when the size is not
                // known.
                ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (StateValue state : (Iterable<StateValue>) iterable) {
                    list.add(state.name);
                }
                boolean matched = false;
                Set set = (Set) secondArg;
                // Returns true when the set is the empty marker, or when some name in the set is
                // missing from the holder's key names; a null set leads to a NullPointerException
                // from iterator().
                if (set != EmptyMarker2.INSTANCE) {
                    // A non-marker empty set returns false, since nothing can be missing.
                    if (set == null || !set.isEmpty()) {
                        Iterator iterator = set.iterator();
                        // Example: holder keys named a and b. The set {a, c} finds a, misses c,
                        // leaves the loop and returns true; the set {a, b} finds both and returns
                        // false.
                        do {
                            if (!iterator.hasNext()) {
                                return matched;
                            }
                        } while (list.contains((String) iterator.next()));
                        // Reached only when a name from the set is missing from the list.
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return matched;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                StickerCloudFragment fragment = (StickerCloudFragment) this.firstArg;
                // With no sticker item on the fragment, nothing changes and Unit is returned.
                BaseFrameItem item = fragment.storeStickerBean;
                if (item != null) {
                    String key = item.packageName;
                    // Only acts when the fragment's current sticker package matches the given
                    // name, ignoring case; otherwise nothing changes.
                    if (key != null && key.equalsIgnoreCase((String) secondArg)) {
                        View layoutPreview = StickerCloudFragment.access$getVb(fragment).layoutPreview;
                        // Views are hidden only if present and not already GONE (8), then data is
                        // reloaded.
                        if (layoutPreview != null && layoutPreview.getVisibility() != 8) {
                            layoutPreview.setVisibility(8);
                        }
                        View tvDownload = StickerCloudFragment.access$getVb(fragment).tvDownload;
                        if (tvDownload != null && tvDownload.getVisibility() != 8) {
                            tvDownload.setVisibility(8);
                        }
                        View llDownload = StickerCloudFragment.access$getVb(fragment).llDownload;
                        if (llDownload != null && llDownload.getVisibility() != 8) {
                            llDownload.setVisibility(8);
                        }
                        // The data reloads after the hiding above, whatever the views' visibility
                        // was before.
                        fragment.initData();
                    }
                }
                return unit;
            }
            case 12:
                ResultKt.throwOnFailure(result);
                ((SubscribeDiscountViewModel) this.firstArg).productList.setValue((List) secondArg);
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                ((SubscribeProViewModel) this.firstArg).productList.setValue((List) secondArg);
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                ((SubscribePromotionViewModel) this.firstArg).productList.setValue((List) secondArg);
                return unit;
            case 15: {
                // The flag is read before throwOnFailure, and only a value equal to TRUE gives
                // notifyPro true.
                Boolean flag = (Boolean) this.firstArg;
                ResultKt.throwOnFailure(result);
                ((SubscribeRetainDialog) secondArg).notifyPro(ObjectUtils.areEqual(flag, Boolean.TRUE));
                return unit;
            }
            case 16:
                ResultKt.throwOnFailure(result);
                ((SubscribeRetainViewModel) this.firstArg).productList.setValue((List) secondArg);
                return unit;
            // Every index not listed above lands here, including 1, 2 and 17, and casts secondArg
            // to the three-day fragment.
            default: {
                SubscribeThreeDayFragment fragment = (SubscribeThreeDayFragment) secondArg;
                Boolean flag = (Boolean) this.firstArg;
                ResultKt.throwOnFailure(result);
                // The subscribed message shows only for TRUE, but loading is hidden in every case.
                if (ObjectUtils.areEqual(flag, Boolean.TRUE)) {
                    fragment.showSubscribedMessage();
                }
                fragment.hideSubscribeLoading();
                return unit;
            }
        }
        // Reached only by the cases that break out of the switch: 4, 6 and 7.
        return unit;
    }

    /**
     * Each case makes a new instance through create, bound to the given completion, and runs its
     * body at once with Unit as the resumed result. This instance's own fields stay as they are.
     */
    public final Object invoke(Object value, Object completion) {
        // The value is cast per index: a SnapshotHolder for 9 and 10, a Boolean for 15 and the
        // default, and a CoroutineScope for the rest.
        switch (caseIndex) {
            case 0: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                // Case 0 never returns normally; its body always throws.
                throw null;
            }
            case 3: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                // Cases 8 and 10 return what the body produces, a result value or a Boolean; the
                // others return Unit.
                return ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            // The holder becomes the new instance's firstArg, and case 9's body stores the
            // captured string in it.
            case 9: {
                ((CoroutineLambda) create((SnapshotHolder) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10:
                // Returns case 10's Boolean from its comparison.
                return ((CoroutineLambda) create((SnapshotHolder) value, (Continuation) completion)).invokeSuspend(unit);
            case 11: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((CoroutineLambda) create((Boolean) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            // Any other index casts the value to Boolean and runs the three-day fragment branch.
            default: {
                ((CoroutineLambda) create((Boolean) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Returns a new instance for the same index. It shares only the captured references with this
     * one, so running it leaves this instance's fields unchanged.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0: {
                // Cases 0, 8, 9, 10, 15 and 17 keep only the second argument and take their first
                // argument from the value passed to create; the other cases copy both fields.
                CoroutineLambda copy = new CoroutineLambda((ScanTask) secondArg, completion, 0);
                // Set after construction because the three-argument constructor leaves firstArg
                // null.
                copy.firstArg = value;
                return copy;
            }
            case 3:
                // Case 3 ignores the value and carries this instance's view model and list over.
                return new CoroutineLambda((NoAdsViewModel) this.firstArg, (List) secondArg, completion, 3);
            case 4:
                return new CoroutineLambda((ObjectRef) this.firstArg, (List) secondArg, completion, 4);
            case 5:
                return new CoroutineLambda((PhotoWallLayoutViewModel) this.firstArg, (FlagHolder) secondArg, completion, 5);
            case 6:
                return new CoroutineLambda((Boolean) this.firstArg, (PhotoWallStoreActivity) secondArg, completion, 6);
            case 7:
                return new CoroutineLambda((Boolean) this.firstArg, (PipStoreFragment) secondArg, completion, 7);
            case 8: {
                // For case 8 the value is the scope whose context supplies the parent job in
                // invokeSuspend.
                CoroutineLambda copy = new CoroutineLambda((Function2) secondArg, completion, 8);
                copy.firstArg = value;
                return copy;
            }
            case 9: {
                // For case 9 the value is the holder that will receive the captured string.
                CoroutineLambda copy = new CoroutineLambda((String) secondArg, completion, 9);
                copy.firstArg = value;
                return copy;
            }
            case 10: {
                CoroutineLambda copy = new CoroutineLambda((Set) secondArg, completion, 10);
                copy.firstArg = value;
                return copy;
            }
            case 11:
                return new CoroutineLambda((StickerCloudFragment) this.firstArg, (String) secondArg, completion, 11);
            case 12:
                return new CoroutineLambda((SubscribeDiscountViewModel) this.firstArg, (List) secondArg, completion, 12);
            case 13:
                return new CoroutineLambda((SubscribeProViewModel) this.firstArg, (List) secondArg, completion, 13);
            case 14:
                return new CoroutineLambda((SubscribePromotionViewModel) this.firstArg, (List) secondArg, completion, 14);
            case 15: {
                // For case 15 the value becomes the flag that decides what notifyPro receives.
                CoroutineLambda copy = new CoroutineLambda((SubscribeRetainDialog) secondArg, completion, 15);
                copy.firstArg = value;
                return copy;
            }
            case 16:
                return new CoroutineLambda((SubscribeRetainViewModel) this.firstArg, (List) secondArg, completion, 16);
            // Any index outside 0 to 16 is treated as case 17.
            default: {
                // The new instance always gets index 17, so both its invoke and its invokeSuspend
                // take their default branches.
                CoroutineLambda copy = new CoroutineLambda((SubscribeThreeDayFragment) secondArg, completion, 17);
                copy.firstArg = value;
                return copy;
            }
        }
    }
    }
}
