package unnamed;

import android.graphics.RectF;
import android.os.Message;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator for many element types, chosen by kind. Each kind casts both arguments to its own
 * type and throws ClassCastException on anything else.
 */
public final class TypedComparator implements Comparator {
    public final int kind;

    public TypedComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Subtraction can overflow for values far apart in sign. It is only sound while
                // the first elements stay within range.
                return iArr[0] - iArr2[0];
            case 1:
                return ComparisonsKt.compareValues(((KeyPoint) obj).score, ((KeyPoint) obj2).score);
            case 2:
                // Orders rectangles by area, smallest first.
                return ComparisonsKt.compareValues(Float.valueOf(((RectF) obj).height() * ((RectF) obj).width()), Float.valueOf(((RectF) obj2).height() * ((RectF) obj2).width()));
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                int min = Math.min(str.length(), str2.length());
                // The first four characters are ignored. Only text from index 4 onward is
                // compared, followed by the length. For example, "ab_1x" sorts before "zz_1y".
                int i = 4;
                while (i < min) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        return ObjectUtils.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                    i++;
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 4:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).sortIndex, ((BaseFrameItem) obj2).sortIndex);
            case 5:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).order, ((BaseFrameItem) obj2).order);
            case 6:
                return ComparisonsKt.compareValues(((FilterItemInfo) obj).sortIndex, ((FilterItemInfo) obj2).sortIndex);
            case 7:
                return ComparisonsKt.compareValues(((FilterItemInfo) obj).groupIndex, ((FilterItemInfo) obj2).groupIndex);
            case 8:
                return ComparisonsKt.compareValues(((UserFontEntry) obj).sortIndex, ((UserFontEntry) obj2).sortIndex);
            case 9:
                return ComparisonsKt.compareValues(((UserFontEntry) obj).groupIndex, ((UserFontEntry) obj2).groupIndex);
            case 10:
                return ComparisonsKt.compareValues(((FrameItem) obj).sortIndex, ((FrameItem) obj2).sortIndex);
            case 11:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).sortIndex, ((BaseFrameItem) obj2).sortIndex);
            case 12:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).sortIndex, ((BaseFrameItem) obj2).sortIndex);
            case 13:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).groupIndex, ((BaseFrameItem) obj2).groupIndex);
            case 14:
                return ComparisonsKt.compareValues(((FrameItem) obj).sortIndex, ((FrameItem) obj2).sortIndex);
            case 15:
                return ComparisonsKt.compareValues(((FrameItem) obj).sortIndex, ((FrameItem) obj2).sortIndex);
            case 16:
                View view = (View) obj;
                View view2 = (View) obj2;
                float m = ViewCompat.getZ(view);
                float m2 = ViewCompat.getZ(view2);
                // Views with the larger depth sort first.
                return m > m2 ? -1 : (m < m2 ? 1 : 0);
            case 17:
                return ((OffsetEntry) obj).offset - ((OffsetEntry) obj2).offset;
            case 18:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).order, ((BaseFrameItem) obj2).order);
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
                int i4 = task2.velocity - task.velocity;
                if (i4 != 0) {
                    return i4;
                }
                int i5 = task.distance - task2.distance;
                return i5 != 0 ? i5 : 0;
            case 20:
                // Orders by start position, ascending.
                return ((SpanEntry) obj).start - ((SpanEntry) obj2).start;
            case 21:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 22:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 23:
                return ComparisonsKt.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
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
            // Newest file first. The long difference is reduced to a sign, so no int overflow can
            // occur.
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                long lastModified = file2.lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
