/*
 * Helpers over hg3 sequences: wrapping an Iterator, joining the elements into a String and copying
 * them into a List; the last two each walk the sequence's iterator once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static final hg3 asSequence(Iterator it) {
        it.getClass();
        return new SequenceImpl(new IteratorWrapper(it, 2));
    }

    public static final String joinToString(hg3 sequence, String str) {
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            Object next = it.next();
            i++;
            // The separator goes only between elements: three elements rendered as a, b and c with
            // ", " give "a, b, c", and an empty sequence gives an empty string.
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            CoroutineUtilsKt.appendTo(sb, next, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static final List toList(hg3 sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // An empty sequence gives the shared hy0.a list and a single element gives a singleton
            // list, so an ArrayList is built only for two or more elements.
            return hy0.a;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionHelpers.singletonList(next);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
