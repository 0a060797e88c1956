package unnamed;

import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;

public final class ImageLoaderCache {

    public final PermissionCallback handler = new PermissionCallback(this, 29);
    public final SparseArray secondCache;
    public final SparseArray firstCache;
    public final DefaultProvider config;
    public final SparseArray intMap;
    public final HashSet pendingKeys;
    public final HashSet activeKeys;

    public ImageLoaderCache() {
        DefaultProvider provider = new DefaultProvider(18);
        new HashMap();
        this.config = provider;
        new HashMap();
        new HashMap();
        this.intMap = new SparseArray<>();
        this.pendingKeys = new HashSet();
        this.activeKeys = new HashSet();
        new SparseArray();
        this.firstCache = new SparseArray<>();
        this.secondCache = new SparseArray<>();
        if (DisplayRectStore.instance == null) {
            DisplayRectStore store = new DisplayRectStore(15);
            new LongSparseArray<>();
            new PriorityQueue<>();
            DisplayRectStore.instance = store;
        }
    }

}
