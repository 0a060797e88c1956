package unnamed;

/**
 * clone is shallow, so the copy shares the same property instance and itemInfo reference.
 */
public final class FilterItem implements Cloneable {
    public FilterItemInfo itemInfo;
    public String name;
    public String label;
    public int category;
    public int index;
    public final FilterProperty property = new FilterProperty();
    public String description;
    public String group;

    public FilterItem() {
    }

    /** The store package of a downloadable filter; null for a built-in one. */
    public final String getPackageName() {
        return this.itemInfo != null ? this.itemInfo.packageName : null;
    }

    /** The filter's look-up table path (the name the filter panels log a pick under). */
    public final String getFilterPath() {
        return this.property.lookupPath;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text reads FilterInfo and mFilterProperty although the class is FilterItem.
        return "FilterInfo{name='" + this.name + "', mFilterProperty=" + this.property + "}";
    }
}
