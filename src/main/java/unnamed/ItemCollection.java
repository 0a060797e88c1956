package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Iterable {
   public final ArrayList items = new ArrayList();
   public final AppActivity owner;

   public ItemCollection(AppActivity owner) {
      this.owner = owner;
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
