package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** List helpers the code calls in the style of kotlin.collections (listOf, lastIndex, sortWith...). */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new empty mutable list. */
    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // The items are copied into an ArrayList so the result can grow. Arrays.asList alone is
        // fixed-size.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> toList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstItem(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        // Lists of zero or one element are left untouched and never passed to Collections.sort.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        sort(list, comparator);
    }

    public static void throwIndexOverflow() {
        // This always throws and never returns.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
