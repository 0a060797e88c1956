package unnamed;

import android.util.SparseArray;

public final class ViewCacheHolder {
    public final int pageCount;
    public final int pageSize;
    public final SparseArray firstCache;
    public final SparseArray secondCache;
    public final SparseArray thirdCache;
    public final SparseArray fourthCache;
    public final SparseArray fifthCache;
    public PendingSelector pendingSelector;
    public StateHolder stateHolder;

    public ViewCacheHolder(int pageCount, int pageSize) {
        super();
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.firstCache = new SparseArray();
        this.secondCache = new SparseArray();
        this.thirdCache = new SparseArray();
        this.fourthCache = new SparseArray();
        this.fifthCache = new SparseArray();
    }
}
