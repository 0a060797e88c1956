package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntProgressionIterator(int first, int last, int step2) {
        boolean z;
        this.step = step2;
        this.end = last;
        if (step2 > 0 ? first <= last : first >= last) {
            z = true;
        } else {
            z = false;
        }
        this.hasRemaining = z;
        this.next = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public final int nextInt() {
        int i = this.next;
        if (i != this.end) {
            this.next = this.step + i;
            return i;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
            return i;
        } else {
            LogUtil.throwNoSuchElement();
            return 0;
        }
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
