package unnamed;

import java.util.Comparator;

/**
 * Orders store categories by their rank in a CategoryOrderComparator (list.sortWith keeps ties stable), or, built on a
 * ComparatorFactory, entries by its key (kind 9: largest key first).
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final CategoryOrderComparator order;
    public final ComparatorFactory key;
    public final int kind;

    public ComparatorWrapper(CategoryOrderComparator order, int kind) {
        this.order = order;
        this.key = null;
        this.kind = kind;
    }

    public ComparatorWrapper(ComparatorFactory key, int kind) {
        this.order = null;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.key != null) {
            // b is passed before a, so the order is descending. compareValues puts a null key last
            // in this order.
            return kotlin.comparisons.ComparisonsKt.compareValues(this.key.keyOf(b), this.key.keyOf(a));
        }
        // Ascending rank. kind is not read when comparing.
        return Integer.compare(this.order.rankOf(a), this.order.rankOf(b));
    }
}
