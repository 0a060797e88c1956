package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.comparisons.ComparisonsKt;

/**
 * Moved out of TypedComparator.java unchanged (start, round 7): the cases no caller creates (callers make kinds 1,
 * 4-15 and 18: CVUtils, CloudStoreManager, DownloadEventDispatcher) whose element types are declared nowhere
 * (OffsetEntry, RecyclerView's PrefetchTask, SpanEntry, SelectableItem, NumberedEntry, TimedEntry). Kept here, in
 * not-built.txt, as the record of those cases.
 */
final class TypedComparatorVendored {
    /**
     * obj and obj2 must be of the element type of that kind, or the cast throws.
     */
    static int compare(int kind, Object obj, Object obj2) {
        switch (kind) {
            case 17:
                return ((OffsetEntry) obj).offset - ((OffsetEntry) obj2).offset;
            case 19:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                RecyclerView recyclerView2 = task2.recyclerView;
                // Tasks without a RecyclerView sort last. After that, immediate tasks sort first,
                // then higher velocity, then smaller distance.
                if ((recyclerView == null) != (recyclerView2 == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean z = task.immediate;
                if (z != task2.immediate) {
                    return z ? -1 : 1;
                }
                // Higher velocity sorts first. Velocities 5 and 9 give 4, which puts the task with
                // 9 first.
                int i4 = task2.velocity - task.velocity;
                if (i4 != 0) {
                    return i4;
                }
                // Smaller distance sorts next, and tasks equal in all three compare as 0.
                int i5 = task.distance - task2.distance;
                return i5 != 0 ? i5 : 0;
            case 20:
                // Orders by start position, ascending.
                return ((SpanEntry) obj).start - ((SpanEntry) obj2).start;
            case 24:
                SelectableItem item = obj instanceof SelectableItem ? (SelectableItem) obj : null;
                // Selected items sort before unselected ones. Objects that are not SelectableItem
                // count as unselected.
                Integer valueOf = (item == null || !item.selected) ? 1 : 0;
                SelectableItem item2 = obj2 instanceof SelectableItem ? (SelectableItem) obj2 : null;
                return ComparisonsKt.compareValues(valueOf, (item2 == null || !item2.selected) ? 1 : 0);
            case 25:
                return ComparisonsKt.compareValues(((NumberedEntry) obj).number, ((NumberedEntry) obj2).number);
            case 26:
                return ComparisonsKt.compareValues(((TimedEntry) obj).timestamp, ((TimedEntry) obj2).timestamp);
        }
        // Any other kind, including the kinds callers create, compares as equal.
        return 0;
    }
}
