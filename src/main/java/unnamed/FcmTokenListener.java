package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Handles the result of an FCM token fetch and schedules a reminder notification for that token to
 * be sent later.
 */
public final class FcmTokenListener implements OnCompleteListener {
    public final boolean shortDelay;

    public FcmTokenListener(boolean shortDelay) {
        this.shortDelay = shortDelay;
    }

    @Override
    public final void onComplete(Task task) {
        // Bare getClass() calls act as null checks, throwing NullPointerException on a null task
        // or token.
        task.getClass();
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            boolean debug = Logger3.debug;
            // A failed fetch is only logged at level 5 and nothing is scheduled.
            Logger3.log(5, "FCMHelper", "Fetching FCM registration token failed\n" + Log.getStackTraceString(exception));
            return;
        }

        String token = (String) task.getResult();
        Logger3.log(3, "FCMHelper", "token: " + token);
        LaunchScope context = AppContextHolder.context;
        token.getClass();
        JSONObject msg_data;
        try {
            msg_data = new JSONObject()
                    .put("msg_type", 1);
        } catch (JSONException e) {
            // JSONException is rethrown unchecked rather than wrapped.
            throw sneakyThrow(e);
        }
        // Send time is in epoch seconds: two days ahead when shortDelay is true, otherwise six
        // days, e.g. now 1,000,000,000 ms gives 173,800 s with the short delay.
        long sendTime = this.shortDelay
                ? (System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000L) / 1000L
                : (System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000L) / 1000L;
        Pair2[] pairs = new Pair2[] {
                new Pair2("msg_data", msg_data.toString()),
                new Pair2("title", AppContextHolder.getContext().getString(R.string.notify_1_day_left_in_pro_trial)),
                new Pair2("body", AppContextHolder.getContext().getString(R.string.notify_pro_trial_desc)),
                new Pair2("click_action", "photoframe.lovecollage.truelove.loveframes.MAIN_ACTION"),
                new Pair2("r_token", token),
                new Pair2("send_time", String.valueOf(sendTime))};

        Map map = MapBuilder.fromPairs(pairs);
        CoroutineUtils.launch(AppContextHolder.context, null, new SafeRequest(map, null), 3);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
