/*
 * Handles the result of an FCM registration-token fetch. On failure it logs a warning with the
 * stack trace and stops. On success it builds a string map describing a pro-trial reminder
 * notification addressed to that token, then launches a SafeRequest with that map on the
 * application's coroutine scope. The shortDelay flag, fixed at construction, schedules the send
 * time two days ahead instead of six.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;
import com.jalralin.collagemaker.CollageApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FcmTokenListener implements OnCompleteListener {
    public final boolean shortDelay;

    public FcmTokenListener(boolean shortDelay) {
        this.shortDelay = shortDelay;
    }

    @Override
    public final void onComplete(Task task) {
        // Fails fast with a NullPointerException when no task is passed.
        task.getClass();
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            boolean debug = Logger3.debugLogging;
            Logger3.log(5, "FCMHelper", "Fetching FCM registration token failed\n" + Log.getStackTraceString(exception));
            return;
        }

        String token = (String) task.getResult();
        Logger3.log(3, "FCMHelper", "token: " + token);
        CoroutineScope context = (CoroutineScope) CollageApplication.instance.appScope.getValue();
        // Null-checks the token result before it is placed in the request map.
        token.getClass();
        JSONObject msg_data;
        try {
            msg_data = new JSONObject()
                    .put("msg_type", 1);
        } catch (JSONException e) {
            // JSONObject.put declares a checked JSONException, which is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(e);
        }
        // The result is in Unix seconds; for example, now = 1,000,000,000 ms with shortDelay gives
        // (1,000,000,000 + 172,800,000) / 1000 = 1,172,800.
        long sendTime = this.shortDelay
                ? (System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000L) / 1000L
                : (System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000L) / 1000L;
        Pair[] pairs = new Pair[] {
                new Pair("msg_data", msg_data.toString()),
                new Pair("title", CollageApplication.appContext.getString(R.string.notify_1_day_left_in_pro_trial)),
                new Pair("body", CollageApplication.appContext.getString(R.string.notify_pro_trial_desc)),
                new Pair("click_action", "photoframe.lovecollage.truelove.loveframes.MAIN_ACTION"),
                new Pair("r_token", token),
                new Pair("send_time", String.valueOf(sendTime))};

        Map map = MapsKt.mapOf(pairs);
        CoroutineUtils.launch(context, null, new SafeRequest(map, null), 3);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
