/*
 * Orders Comparable values by their natural order, ascending or descending depending on kind, with
 * shared NATURAL and REVERSE instances for the two directions. reverse2 switches between them, and
 * toString returns the matching Ordering expression.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends AbstractOrdering implements Serializable {
    public static final NaturalOrdering NATURAL;
    public static final NaturalOrdering REVERSE;
    /**
     * 0 means ascending; any other value acts as descending in compare, reverse2 and toString.
     */
    public final int kind;

    static {
        NATURAL = new NaturalOrdering(0);
        REVERSE = new NaturalOrdering(1);
    }

    public NaturalOrdering(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final AbstractOrdering reverse2() {
        switch (this.kind) {
            default:
                return NaturalOrdering.NATURAL;
            case 0:
            return NaturalOrdering.REVERSE;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                Comparable o =  (Comparable) obj;
                Comparable o2 = (Comparable) obj2;
                // The getClass calls throw NullPointerException on a null argument before
                // compareTo runs.
                o.getClass();
                o2.getClass();
                return o.compareTo(o2);
            default:
                o =  (Comparable) obj;
                o2 = (Comparable) obj2;
                o.getClass();
                // Descending swaps the operands. Identical references return 0 at once, so o2 is
                // only dereferenced when the two differ.
                return (o == o2) ? 0 : o2.compareTo(o);
        }

    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return "Ordering.natural().reverse()";
            case 0:
                return "Ordering.natural()";
        }

    }
}
