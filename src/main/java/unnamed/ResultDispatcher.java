/*
 * Routes one Tasks success value by kind. Kind 0 completes the TaskCompletionSource target with
 * the value, and kind 1 hands the value with a ResultCallback target to V1.a. Any other kind casts
 * the value to AppSetIdInfo for c.a.
 */
package unnamed;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.V1;

public final class ResultDispatcher implements OnSuccessListener {

    public ResultDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                ((TaskCompletionSource)this.target).setResult(object);
                return;
            }
            case 1: {
                V1.a((ResultCallback)this.target, object);
                return;
            }
            default: {
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c)this.target, (AppSetIdInfo)object);
            }
        }
    }

    public final Object target;
    public final int kind;
}
