/*
 * Multimap that stores each key's values as a collection inside a backing map and keeps a running
 * total of values. Its map view is built once per instance and reused. The view type is chosen
 * from the backing map: navigable, sorted or plain.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap extends AbstractMultimap implements Serializable {
    /**
     * Transient fields are skipped by default Java serialization.
     */
    public transient Map map;

    public transient int totalSize;

    public transient CollectionFactory factory;

    @Override
    public final AsMapView createAsMap() {
        AsMapView asMapCache = this.asMapCache;
        if (asMapCache == null) {
            Map map = this.map;
            // Navigable is tested before sorted because every navigable map is also sorted; in the
            // other order the navigable view would never be chosen.
            AsMapView asMap = map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) map) : new AsMapView(this, map);
            this.asMapCache = asMap;
            return asMap;
        }
        return asMapCache;
    }

    public final void clearEntries() {
        Map map = this.map;
        // Each value collection is emptied before the map drops it, so anything still holding one
        // of those collections also sees it empty.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public MapBasedMultimap() {
        super(0);
    }
}
