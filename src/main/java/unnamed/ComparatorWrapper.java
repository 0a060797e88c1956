package unnamed;

import java.util.Comparator;

/** Orders store categories by their rank in a CategoryOrderComparator (list.sortWith keeps ties stable). */
public final class ComparatorWrapper implements Comparator<Object> {
    public final CategoryOrderComparator order;
    public final int kind;

    public ComparatorWrapper(CategoryOrderComparator order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(this.order.rankOf(a), this.order.rankOf(b));
    }
}
