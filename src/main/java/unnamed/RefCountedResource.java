/*
 * Wraps another ResourceHandle and forwards size, class and value to it. Recycling goes through a
 * lock: while locked, recycle only records the request. unlock then performs it, recycling the
 * wrapped handle, clearing it and returning this wrapper to a shared pool of up to 20.
 */
package unnamed;

public final class RefCountedResource implements ResourceHandle, PoolableItem {
    public static final ObjectPool POOL;

    static {
        POOL = ObjectPools.synchronizedPool(20, new DisplayRectStore(13));
    }

    public final RecycleGuard stateVerifier;
    public boolean isLocked;
    public ResourceHandle wrapped;
    /**
     * Set by every recycle call so that a later unlock can complete a deferred recycle.
     */
    public boolean pendingRecycle;

    public RefCountedResource() {
        this.stateVerifier = new RecycleGuard();
    }

    // Recycling is deferred while the resource is locked.
    @Override
    public final synchronized void recycle() {
        // Throws through the guard if this wrapper was already marked recycled.
        this.stateVerifier.throwIfRecycled();
        this.pendingRecycle = true;
        if (!this.isLocked) {
            this.wrapped.recycle();
            this.wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final int getSize() {
        // Delegating calls need wrapped set; after a completed recycle it is null.
        return this.wrapped.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    public final RecycleGuard getVerifier() {
        return this.stateVerifier;
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (!this.isLocked) {
            // Unlocking twice, or without a lock, is an error rather than a no-op.
            throw new IllegalStateException("Already unlocked");
        } else {
            this.isLocked = false;
            if (this.pendingRecycle) {
                this.recycle();
            }
        }
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

}
