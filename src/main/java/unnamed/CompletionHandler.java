package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CompletionHandler implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public CompletionHandler(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        String fallback = "";
        Object mTarget = this.target;
        switch (kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) mTarget;
                try {
                    if (task.isSuccessful()) {
                        String result = (String) task.getResult();
                        if (result != null) {
                            String text = result.toString();
                            if (text != null) {
                                fallback = text;
                            }
                        }
                        callback.invoke(fallback);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                ResultCallback callback = (ResultCallback) mTarget;
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    callback.invoke(result != null ? result : fallback);
                }
                return;
            }
            case 2: {
                MiscUtils.completeWakefulIntent((Intent) mTarget);
                return;
            }
            case 3: {
                ((TaskHolder) mTarget).completionSource.trySetResult(null);
                return;
            }
            default: {
                ((ScheduledFuture) mTarget).cancel(false);
                return;
            }
        }
    }
}
