/*
 * An entry whose key and value are fixed, with next and previous links so entries can be chained
 * and walked in either direction. hashCode uses Map.Entry's formula.
 */
package unnamed;

import java.util.Map;

// An entry of a linked map that can be walked both ways (SafeIterableMap's Entry): key, value, next and previous.
public final class LinkedNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // The value is final, so setValue always throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Only another LinkedNode can be equal. The links are not compared, so nodes with the same
        // key and value are equal wherever they sit.
        if (!(o instanceof LinkedNode)) return false;
        LinkedNode other = (LinkedNode) o;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
