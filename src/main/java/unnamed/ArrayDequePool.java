package unnamed;

import java.util.ArrayDeque;

public final class ArrayDequePool
{
    public final ArrayDeque pool;

    public ArrayDequePool(int i) {
        switch (i) {
            case 1:
                this.pool = new ArrayDeque();
                return;
            default:
                char[] chars = o64.a;
                this.pool = new ArrayDeque(0);
                return;
        }
    }

    public synchronized void recycle(oj1 bufferWithAttributes) {
        bufferWithAttributes.b = null;
        bufferWithAttributes.c = null;
        this.pool.offer(bufferWithAttributes);
    }
}
