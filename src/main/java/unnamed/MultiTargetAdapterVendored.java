/*
 * One adapter carries the bodies of eight callback interfaces. Each method casts the shared target
 * field to the one object type that method works with, so an instance can be used only through
 * methods whose cast matches what target holds, and the rest throw ClassCastException. The
 * constructor shown makes type 1 with a config source as target, and type is read only by
 * toString.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import androidx.viewpager2.widget.ViewPager2;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment;
import com.jalralin.collagemaker.vm.SubscribeDiscountViewModel;
import com.google.android.gms.internal.play_billing.zzc;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moved out of MultiTargetAdapter.java unchanged (core1): the interface methods of the merged adapter that no reached
 * caller uses. Reached callers make only kind 8 (UnLockFragment's RewardListener) and kind 1 (Initializer's JSON
 * converter factory argument; JsonConverterFactory is declared nowhere, so what it calls on it cannot be told). The
 * rest were the subscribe page's product list, ViewPager2 accessibility actions, Media3 codec input queue, Fragment
 * result and toolbar menu callbacks, Crashlytics settings parsing, a restoration-data channel handler and the
 * attached-fragment toString, over classes declared nowhere. Kept here, in not-built.txt, as the record of those members;
 * the nested class repeats the fields they use as the class declares them.
 */
final class MultiTargetAdapterVendored {
    static class MultiTargetAdapter implements ProductListListener, BatchResultListener, ChannelRequestHandler, StatusListener, MenuCallback, ViewActionHandler, InputBufferQueue, ActivityResultHandler {
    public final int type;
    /**
     * Not final, so it can be replaced after construction, and each method reads it afresh at call
     * time.
     */
    public Object target;

    @Override
    public void onItemsLoaded(List list) {
        SubscribeDiscountViewModel viewModel = (SubscribeDiscountViewModel) this.target;
        // The loaded list goes to a SuspendTask of kind 13, together with the view model, launched
        // in the scope obtained for that view model.
        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, new SuspendTask(viewModel, list, null, 13), 3);
    }

    @Override
    public void onStatus(String string) {

    }

    @Override
    public boolean perform(View view) {
        PagerAccessibilityHelper helper = (PagerAccessibilityHelper) target;
        ViewPager2 viewPager2 = (ViewPager2) view;
        int i;
        // The index comes from the view passed in, but the move is applied to the helper's own
        // pager. With current item 3, f is called with 2 and true when r is set, and true is
        // returned either way.
        i = viewPager2.getCurrentItem();
        i--;
        viewPager2 = helper.viewPager;
        if (viewPager2.r)
            viewPager2.f(i, true);
        return true;
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    /**
     * Arguments reach MediaCodec by position as index, offset, crypto info, presentation time and
     * flags: n is the index, offset is fixed at 0, nanos is the presentation time and seqNum goes
     * in as flags.
     */
    @Override
    public void queueSecureInputBuffer(int n, CryptoData cryptoData, long nanos, int seqNum) {
        ((MediaCodec) target).queueSecureInputBuffer(n, 0, cryptoData.cryptoInfo, nanos, seqNum);
    }

    /**
     * The same positional mapping applies to the plain call: n is the index, offset is 0, nanos
     * becomes the size, seqNum the presentation time and count the flags.
     */
    @Override
    public void queueInputBuffer(int n, int nanos, long seqNum, int count) {
        ((MediaCodec) target).queueInputBuffer(n, 0, nanos, seqNum, count);
    }

    @Override
    public void onBatchResult(ArrayList arrayList, boolean bl) {
        arrayList.size();
        // Items are removed only when bl is true, under the lock of the pending collection; a
        // false result leaves pending untouched.
        if (bl)
            synchronized (((PendingQueue) target).pending) {
                ((PendingQueue) target).pending.removeAll(arrayList);
                return;
            }

    }

    @Override
    public void flush() {
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        ResultHolder result = (ResultHolder) activityResult;
        // Got the result from external offer flow
        // Finish the ProxyBillingActivityV2
        Intent intent = result.data;
        // The second code is read from the returned intent. Whenever f is set, that code is sent
        // through f with the intent's extras, or with null when no intent came back.
        int extraResultCode =
                zzc.zzi(intent, "ProxyBillingActivityV2")
                        .a;
        if (proxyBillingActivityV2.f != null) {
            proxyBillingActivityV2.f.send(extraResultCode, intent == null ? null : intent.getExtras());
        }
        int n = result.resultCode;
        // -1 is Activity.RESULT_OK, so anything but OK with code 0 is logged; for example,
        // resultCode 0 with code 0 still logs. The activity finishes in every case.
        if (n != -1 || extraResultCode != 0) {
            zzc.zzo(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: "
                            + n
                            + " and billing's"
                            + " responseCode: "
                            + extraResultCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public boolean onMenuItemSelected(OptionsMenu menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onIdle() {
    }

    public SettingsData parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is absent or not numeric. Version 3 gets
        // SettingsV3Transform, while any other value logs and falls back to
        // DefaultSettingsTransform, and either one builds from the target as settings context.
        int n = json.getInt("settings_version");
        SettingsTransform transform;
        if (n != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                            + n
                            + ". Using"
                            + " default settings values.",
                    null);
            transform = new DefaultSettingsTransform(26);
        } else {
            transform = new SettingsV3Transform(23);
        }
        return transform.buildSettings((SettingsContext) this.target, json);
    }

    @Override
    public void onResult(String string) {
    }

    @Override
    public void onRequest(EventLogger request, EventLogger response) throws IOException {
        RestorationData store = (RestorationData) target;
        String string = (String) request.key;
        Object arguments = request.value;
        // The request key names the method. put stores the value as the byte array and answers
        // null, and get answers enabled true with the stored bytes, which are null before any put.
        // Any other name calls deliver(null) on the response key's callback.
        if (!string.equals("get")) {
            if (!string.equals("put")) {
                ((ResultCallback) response.key).deliver(null);
                return;
            }
            store.data = (byte[]) arguments;
            response.submit(null);
            return;
        }
        byte[] byArray = (byte[]) store.data;
        HashMap hashMap = new HashMap();
        hashMap.put("enabled", true);
        hashMap.put("data", byArray);
        response.submit(hashMap);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public String toString() {
        // Only type 5 appends the target, cast to AttachedFragment, to the default text; every
        // other type returns Object's toString.
        switch (type) {
            default: {
                return super.toString();
            }
            case 5: {
                return super.toString() + "{fragment=" + (AttachedFragment) target + "}";
            }
        }
    }

    @Override
    public void onMenuModeChange(OptionsMenu menu) {
        WindowCallbackHolder holder = (WindowCallbackHolder) target;
        // When the overflow menu is showing, panel 108 is reported closed. Otherwise onMenuOpened
        // runs only if onPreparePanel(0, null, menu) returns true.
        boolean bl = holder.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = holder.callback;
        if (bl) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
    

    // Kind 1 (the JSON converter factory's argument): its one creator, Initializer case 25, is parked in InitializerVendored.
    public MultiTargetAdapter(ConfigSource source) {
        super();
        type = 1;
        target = source;
    }
    }
}
