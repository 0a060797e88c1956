package unnamed;

public final class SentinelIterator extends IteratorBase {
    public static final Object DONE_SENTINEL = new Object();
    public Object nextValue;

    public SentinelIterator(int i) {
        super(i);
    }

    @Override
    public final boolean hasNext() {
        return nextValue != DONE_SENTINEL;
    }

    @Override
    public final Object next() {
        Object obj = nextValue;
        Object obj2 = DONE_SENTINEL;
        if (obj != obj2) {
            nextValue = obj2;
            return obj;
        }
        IteratorSupport.noMoreElements();
        return null;
    }
}
