package unnamed;

import java.util.ListIterator;

public final class ProductCatalog extends IteratorBase implements ListIterator {
  public final int size;
  public int index;
  public final CatalogRegistry list;

  public ProductCatalog(CatalogRegistry list, int index) {
      super(0);
      int size = list.size();
      PreferenceHelper.checkPositionIndex(index, size);
      this.size = size;
      this.index = index;
      this.list = list;
   }

  public final Object elementAt(int position) {
      return this.list.get(position);
   }

  @Override
  public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

  @Override
  public final boolean hasNext() {
      boolean result;
      if(this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

  @Override
  public final boolean hasPrevious() {
      boolean result;
      if(this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

  @Override
  public final Object next() {
      Object element;
      if(this.hasNext()) {
         CatalogRegistry source = this.list;
         int position = this.index++;
         element = source.get(position);
      } else {
         LogUtil.throwNoSuchElement();
         element = null;
      }

      return element;
   }

  @Override
  public final int nextIndex() {
      return this.index;
   }

  @Override
  public final Object previous() {
      Object element;
      if(this.hasPrevious()) {
         CatalogRegistry source = this.list;
         int position = this.index - 1;
         this.index = position;
         element = source.get(position);
      } else {
         LogUtil.throwNoSuchElement();
         element = null;
      }

      return element;
   }

  @Override
  public final int previousIndex() {
      return this.index - 1;
   }

  @Override
  public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
