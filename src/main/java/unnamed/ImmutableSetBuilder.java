package unnamed;

import java.util.Objects;

public final class ImmutableSetBuilder extends BaseAdController {
   public ImmutableSetBuilder(int capacity) {
      super(capacity);
   }

   @Override
   public final BaseAdController add(Object element) {
      element.getClass();
      this.addElement(element);
      return this;
   }

   public final ImmutableSet build() {
      int size = this.size;
      if (size != 0) {
         Object[] elements = (Object[]) this.elements;
         if (size != 1) {
            ImmutableSet set = ImmutableSet.construct(size, elements);
            this.size = set.size();
            this.built = true;
            return set;
         } else {
            Object element = elements[0];
            Objects.requireNonNull(element);
            int capacity = ImmutableSet.DEFAULT_CAPACITY;
            return new SingletonImmutableSet(element);
         }
      } else {
         int capacity = ImmutableSet.DEFAULT_CAPACITY;
         return EmptySets.INSTANCE;
      }
   }
}
