package unnamed;

/**
 * The sort key of a list entry, chosen by kind (wrapped in a {@link ComparatorWrapper}). Kind 11: a store font of the
 * text panel's font list, by the time its font file was written (its download).
 */
public final class ComparatorFactory {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    public Comparable<?> keyOf(Object item) {
        if (this.kind == 11) {
            // Any item that is not a FontItem throws ClassCastException.
            return ((FontItem) item).lastModified;
        }
        // Every kind but 11 throws.
        throw new IllegalArgumentException("ComparatorFactory kind " + this.kind);
    }
}
