package unnamed;

import java.util.List;

/** Lookups in the text style panel's lists. */
public final class ListHelper {

    private ListHelper() {
    }

    /** The gradient of {@code items} whose id is {@code id}, or null when the list has none. */
    public static GradientItem find(List<?> items, int id) {
        if (items != null) {
            for (Object item : items) {
                // Items that are not gradients are skipped. When ids repeat, the first match wins.
                if (item instanceof GradientItem && ((GradientItem) item).id == id) {
                    return (GradientItem) item;
                }
            }
        }
        return null;
    }
}
