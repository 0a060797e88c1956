package unnamed;

public final class ImmutableMapKeySet extends ImmutableSet {

   public final transient ImmutableMapBase map;
   public final transient ImmutableEntryList list;

   public ImmutableMapKeySet(ImmutableMapBase map, ImmutableEntryList list) {
      this.map = map;
      this.list = list;
   }


   public CatalogRegistry a() {
      return this.list;
   }

   public int b(int offset, Object[] dst) {
      return this.list.b(offset, dst);
   }

   public boolean contains(Object object) {
      return this.map.get(object) != null;
   }

   public ReadOnlyIterator iterator() {
      return this.list.listIterator(0);
   }

   public int size() {
      return ((HashedImmutableMap)this.map).f;
   }

   public boolean f() {
      return true;
   }
}
