package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * An entry view into an {@link ArrayMapStorage}.
 */
public final class MapEntryView implements Map.Entry, EntryMarker {

  public final ArrayMapStorage backingMap;
  public final int index;
  public final int expectedModCount;

  public MapEntryView(ArrayMapStorage map, int index) {
    backingMap = map;
    this.index = index;
    expectedModCount = map.modCount;
  }

  public final void checkModCount() {
    if (backingMap.modCount != expectedModCount) {
      throw new ConcurrentModificationException(
          "The backing map has been modified after this entry was obtained.");
    }
  }

  /**
   * {@inheritDoc}
   *
   * @throws ConcurrentModificationException if the backing map has been modified after this
   *     entry was obtained.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return ObjectUtils.areEqual(that.getKey(), getKey())
          && ObjectUtils.areEqual(that.getValue(), getValue());
    }
    return false;
  }

  /** @throws ConcurrentModificationException if the entry is invalidated by a modification. */
  @Override
  public final Object getKey() {
    checkModCount();
    return backingMap.keysArray[index];
  }

  /** @throws ConcurrentModificationException if the entry is invalidated by a modification. */
  @Override
  public final Object getValue() {
    checkModCount();
    Object[] table = backingMap.valuesArray;
    return (Object) table[index];
  }

  @Override
  public final int hashCode() {
    Object key = getKey();
    Object value = getValue();
    return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
  }

  /**
   * Replaces the value for the entry in the backing map. The map must not have had another
   * mutation (without using {@link #setValue}) since the entry was obtained from the map,
   * otherwise a {@link ConcurrentModificationException} will be thrown.
   */
  @Override
  public final Object setValue(Object newValue) {
    checkModCount();

    // Replace the value in the backing map array, creating the array if needed.
    ArrayMapStorage map = backingMap;
    map.checkMutable();
    Object[] table = map.valuesArray;
    if (table == null) {
      int size = map.keysArray.length;
      if (size < 0) {
        Logger2.fail("capacity must be non-negative.");
        return null;
      }
      table = new Object[size];
      map.valuesArray = table;
    }
    Object entryValue = table[index];
    table[index] = newValue;
    return (Object) entryValue;
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
