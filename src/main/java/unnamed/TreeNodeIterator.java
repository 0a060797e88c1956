package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeRemovalListener implements Iterator {
    public final int direction;
    public LinkedNode end;
    public LinkedNode cursor;

    public TreeNodeIterator(LinkedNode cursor, LinkedNode end, int direction) {
        this.direction = direction;
        this.end = end;
        this.cursor = cursor;
    }

    @Override
    public final void onNodeRemoved(LinkedNode node) {
        if (this.end == node && node == this.cursor) {
            this.cursor = null;
            this.end = null;
        }
        LinkedNode currentEnd = this.end;
        if (currentEnd == node) {
            LinkedNode newEnd;
            switch (this.direction) {
                case 0:
                    newEnd = currentEnd.previous;
                    break;
                default:
                    newEnd = currentEnd.next;
                    break;
            }
            this.end = newEnd;
        }
        LinkedNode currentCursor = this.cursor;
        if (currentCursor == node) {
            LinkedNode updatedEnd = this.end;
            this.cursor = currentCursor != updatedEnd && updatedEnd != null ? successor(currentCursor) : null;
        }
    }

    public final LinkedNode successor(LinkedNode node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        LinkedNode current = this.cursor;
        LinkedNode currentEnd = this.end;
        this.cursor = current != currentEnd && currentEnd != null ? successor(current) : null;
        return current;
    }
}
