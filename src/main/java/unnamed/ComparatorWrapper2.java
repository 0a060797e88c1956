package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper2 extends AbstractOrdering implements Serializable {

    public final BaseComparator comparator;

   public ComparatorWrapper2(BaseComparator comparator) {
      super(0);
      this.comparator = comparator;
   }

   public int compare(Object a, Object b) {
      return this.comparator.compare(a, b);
   }

   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ComparatorWrapper2)) {
         return false;
      } else {
         ComparatorWrapper2 that = (ComparatorWrapper2)object;
         return this.comparator == that.comparator;
      }
   }

   public int hashCode() {
      return this.comparator.hashCode();
   }

   public String toString() {
      return this.comparator.toString();
   }
}
