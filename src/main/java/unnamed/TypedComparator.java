/*
 * A single Comparator that serves many orderings, chosen by the kind fixed at construction; each
 * kind casts both arguments to its own type. Most kinds compare one numeric field in ascending
 * order. Kind 16 puts higher view elevation first, kind 3 orders strings starting from their fifth
 * character, and the default orders files newest first.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Message;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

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
                // Orders int arrays by their first element only, so arrays that tie at index 0
                // compare equal whatever the rest holds.
                return iArr[0] - iArr2[0];
            case 1:
                return ComparisonsKt.compareValues(((KeyPoint) obj).score, ((KeyPoint) obj2).score);
            case 2:
                // Compares rectangles by area, width times height, boxed as Float for
                // compareValues.
                return ComparisonsKt.compareValues(Float.valueOf(((RectF) obj).height() * ((RectF) obj).width()), Float.valueOf(((RectF) obj2).height() * ((RectF) obj2).width()));
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                int min = Math.min(str.length(), str2.length());
                // The first four characters are skipped. For example, "ab_x1" and "cd_x2" are
                // compared from index 4, where '1' before '2' gives -1.
                int i = 4;
                while (i < min) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        return ObjectUtils.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                    i++;
                }
                // If the strings match from index 4 up to the shorter length, the shorter string
                // comes first.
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
                // Reversed order: a view with z 8 sorts before one with z 2, so higher elevation
                // comes first.
                return m > m2 ? -1 : (m < m2 ? 1 : 0);
            case 18:
                return ComparisonsKt.compareValues(((BaseFrameItem) obj).order, ((BaseFrameItem) obj2).order);
            case 21:
                // Map entries with Integer keys, in ascending key order; kind 22 behaves the same.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 22:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 23:
                // Messages are ordered by their scheduled uptime, earliest first.
                return ComparisonsKt.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            // Kinds 17, 19 and 20 have no case of their own and reach this file ordering.
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                // The difference is file2 minus file1, so the newer file sorts first. For example,
                // obj modified at 200 and obj2 at 100 gives -100, which returns -1.
                long lastModified = file2.lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
