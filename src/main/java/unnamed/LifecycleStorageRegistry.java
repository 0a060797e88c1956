/*
 * Keeps a process-wide map from caller keys to storage subscriptions. Each subscription is
 * attached to the StorageLifecycleCallback found by its tag on the activity's lifecycle fragment,
 * so that callback holds the subscriptions for its activity. Both register and unregister run
 * under one shared lock, and the callback's subscription collection is guarded separately by
 * locking on that collection itself.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.HashMap;

public final class LifecycleStorageRegistry {
    public static final LifecycleStorageRegistry INSTANCE = new LifecycleStorageRegistry();
    public final HashMap callbacks = new HashMap();
    public final Object lock = new Object();

    public final void unregister(Object obj) {
        synchronized (this.lock) {
            // A key that was never registered makes this a no-op.
            StorageSubscription subscription = (StorageSubscription) this.callbacks.get(obj);
            if (subscription != null) {
                Activity activity = subscription.activity;
                // The callback is looked up by the StorageOnStopCallback tag on the activity's
                // lifecycle fragment, and a new one is built for that fragment if none is found.
                LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
                StorageLifecycleCallback storageLifecycleCallback = fragment.getCallbackOrNull("StorageOnStopCallback", StorageLifecycleCallback.class);
                if (storageLifecycleCallback == null) {
                    storageLifecycleCallback = new StorageLifecycleCallback(fragment);
                }
                synchronized (storageLifecycleCallback.subscriptions) {
                    storageLifecycleCallback.subscriptions.remove(subscription);
                }
            }
        }
    }

    public final void register(PostRunnable2 postRunnable2, Activity activity, Object obj) {
        synchronized (this.lock) {
            // Registering the same key twice adds a second subscription to the callback but
            // replaces the map entry, so unregister only looks up the newer subscription.
            StorageSubscription subscription = new StorageSubscription(postRunnable2, activity, obj);
            LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
            StorageLifecycleCallback storageLifecycleCallback = fragment.getCallbackOrNull("StorageOnStopCallback", StorageLifecycleCallback.class);
            if (storageLifecycleCallback == null) {
                storageLifecycleCallback = new StorageLifecycleCallback(fragment);
            }
            synchronized (storageLifecycleCallback.subscriptions) {
                storageLifecycleCallback.subscriptions.add(subscription);
            }
            this.callbacks.put(obj, subscription);
        }
    }
}
