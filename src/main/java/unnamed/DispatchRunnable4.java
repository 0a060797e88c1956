package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.inmobi.media.Ej;
import com.vungle.ads.internal.util.i;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    public DispatchRunnable4(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResultRegistry registry = (ComponentResultRegistry) target;
                Serializable serializable = (Serializable) ((ObjectHolder) payload).b;
                String key = (String) registry.a.get(arg);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.e.get(key);
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, serializable);
                        return;
                    }
                    ResultCallback callback = entry.a;
                    callback.getClass();
                    if (registry.d.remove(key)) {
                        callback.g(serializable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ResultRegistry registry2 = (ComponentResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                registry2.a(arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            case 2:
                ((com.inmobi.media.ik) target).onGreatestScrollPercentageIncreased(arg, (Bundle) payload);
                return;
            case 3:
                ((ItemCallback) ((CallbackHolder) target).c).k(arg, payload);
                return;
            case 4:
                CopyOnWriteArraySet it = (CopyOnWriteArraySet) target;
                ListenerEvent event = (ListenerEvent) payload;
                for (ListenerEntry listenerEntry : (CopyOnWriteArraySet<ListenerEntry>) it) {
                    if (!listenerEntry.d) {
                        if (arg != -1) {
                            listenerEntry.b.a(arg);
                        }
                        listenerEntry.c = true;
                        event.invoke(listenerEntry.a);
                    }
                }
                return;
            case 5:
                i.a((com.vungle.ads.internal.util.j) target, (Bitmap) payload, arg);
                return;
            case 6:
                com.inmobi.media.ib.a((Ej) target, (com.inmobi.media.ib) payload, arg);
                return;
            default:
                com.inmobi.media.t2.a((com.inmobi.media.t2) target, (Ej) payload, arg);
                return;
        }
    }

    public DispatchRunnable4(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }
}
