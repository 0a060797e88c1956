package unnamed;

import java.util.List;

/**
 * The rank of a store category in a server-given order of package ids (sortCategory); categories not
 * named there come after all named ones, keeping their order. kind tells the config section it sorts.
 */
public final class CategoryOrderComparator {
    public final int kind;
    public final List<String> order;

    public CategoryOrderComparator(int kind, List<String> order) {
        this.kind = kind;
        this.order = order;
    }

    public int rankOf(Object category) {
        String id = category instanceof BaseFrameItem ? ((BaseFrameItem) category).id : null;
        // For example, with order [a, b], a category with id b ranks 1.
        int index = id == null ? -1 : this.order.indexOf(id);
        // Unnamed and non-frame categories rank Integer.MAX_VALUE, so they sort last. Their order
        // among themselves is kept only by a stable sort.
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
