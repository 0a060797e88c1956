package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMapBase implements Map, Serializable {
   public transient ImmutableEntrySet entrySetCache;
   public transient ImmutableMapKeySet keySetCache;
   public transient ImmutableEntryList valuesCache;

   @Override
   public final ImmutableSet entrySet() {
      ImmutableEntrySet entrySet = this.entrySetCache;
      if (entrySet == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         entrySet = new ImmutableEntrySet(map, map.keysAndValues, map.entryCount);
         this.entrySetCache = entrySet;
      }

      return entrySet;
   }

   @Override
   public final ImmutableSet keySet() {
      ImmutableMapKeySet keySet = this.keySetCache;
      if (keySet == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         keySet = new ImmutableMapKeySet(map, new ImmutableEntryList(map.keysAndValues, 0, map.entryCount));
         this.keySetCache = keySet;
      }

      return keySet;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean found;
      if (this.get(key) != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsValue(Object value) {
      ImmutableEntryList cached = this.valuesCache;
      ImmutableEntryList values = cached;
      if (cached == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         cached = new ImmutableEntryList(map.keysAndValues, 1, map.entryCount);
         this.valuesCache = cached;
         values = cached;
      }

      return values.contains(value);
   }

   @Override
   public final boolean equals(Object other) {
      return PathUtils.equalsMap(this, other);
   }

   @Override
   public abstract Object get(Object key);

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object value = this.get(key);
      if (value != null) {
         return value;
      }

      return defaultValue;
   }

   @Override
   public final int hashCode() {
      return PathLoader.hashCodeOf(this.entrySet());
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (((ArrayImmutableMap)this).size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      int size = ((ArrayImmutableMap)this).entryCount;
      CoroutineUtilsKt.checkNonNegative(size, "size");
      StringBuilder builder = new StringBuilder((int)Math.min((long)size * 8L, 1073741824L));
      builder.append('{');
      Iterator iterator = this.entrySet().iterator();
      boolean first = true;

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (!first) {
            builder.append(", ");
         }

         builder.append(entry.getKey());
         builder.append('=');
         builder.append(entry.getValue());
         first = false;
      }

      builder.append('}');
      return builder.toString();
   }

   @Override
   public final Collection values() {
      ImmutableEntryList values = this.valuesCache;
      if (values == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         values = new ImmutableEntryList(map.keysAndValues, 1, map.entryCount);
         this.valuesCache = values;
      }

      return values;
   }
}
