/*
 * Lets two indexes that Room generated count as equal whenever their column lists match, whatever
 * their generated names; any other index must also match by exact name. hashCode folds every
 * generated name into one value so it stays consistent with equals.
 */
package unnamed;

import java.util.List;

// One index of a table: its name and its columns in order. Names Room generates start with "index_".
public final class IndexInfo {
    public final String name;
    public final List<String> columns;

    public IndexInfo(String name, List<String> columns) {
        this.name = name;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexInfo)) return false;
        IndexInfo other = (IndexInfo) o;
        if (!columns.equals(other.columns)) return false;
        // Example: index_a and index_b on [x] are equal, and index_a and idx_x on [x] are not.
        if (name.startsWith("index_")) return other.name.startsWith("index_");
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return 31 * (name.startsWith("index_") ? "index_".hashCode() : name.hashCode()) + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', columns=" + columns + '}';
    }
}
