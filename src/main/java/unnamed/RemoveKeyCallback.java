/*
 * When a task succeeds (kind 0) or fails (any other kind), this listener removes its key from
 * CompositionFactory.taskCache and sets done to true. Both branches act the same way and use the
 * response only in a cast.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveKeyCallback implements ResultListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public RemoveKeyCallback(String key, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object response) {
        int i = this.kind;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.key;
        switch (i) {
            case 0:
                Composition composition = (Composition) response;
                HashMap hashMap = CompositionFactory.taskCache;
                hashMap.remove(str);
                atomicBoolean.set(true);
                // If this removal empties the cache, CompositionFactory is notified that no tasks
                // remain.
                if (hashMap.size() == 0) {
                    CompositionFactory.notifyTaskCacheIdle();
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) response;
                HashMap hashMap2 = CompositionFactory.taskCache;
                // The failure branch does the same cleanup as success, so a failed task never
                // stays in the cache.
                hashMap2.remove(str);
                atomicBoolean.set(true);
                if (hashMap2.size() == 0) {
                    CompositionFactory.notifyTaskCacheIdle();
                    return;
                }
                return;
        }
    }
}
