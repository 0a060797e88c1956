package unnamed;

import java.util.Locale;

// One column of a table: position in the primary key (0 = not a key column), name, declared type, default value,
// NOT NULL, and where it was described (1 = the expected schema, 2 = read from the database). Types compare by
// SQLite affinity.
public final class ColumnInfo {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int createdFrom;
    public final int affinity;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull,
                      int createdFrom) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.createdFrom = createdFrom;
        this.affinity = findAffinity(type);
    }

    // SQLite's rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC.
    private static int findAffinity(String type) {
        // No declared type gives BLOB affinity.
        if (type == null) return 5;
        String upper = type.toUpperCase(Locale.US);
        // The order of checks matters: "INT" wins over the others, so "BIGINT" gives 3,
        // "VARCHAR(10)" gives 2, "DOUBLE" gives 4 and "DECIMAL" gives 1.
        if (upper.contains("INT")) return 3;
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return 2;
        if (upper.contains("BLOB")) return 5;
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return 4;
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColumnInfo)) return false;
        ColumnInfo other = (ColumnInfo) o;
        // Types compare only by affinity, so "INTEGER" and "BIGINT" columns are equal.
        if (primaryKeyPosition != other.primaryKeyPosition || !name.equals(other.name) || notNull != other.notNull) {
            return false;
        }
        // A default value only counts when one side is the expected schema and the other was read.
        if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null
                && !defaultValue.equals(other.defaultValue)) {
            return false;
        }
        if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null
                && !other.defaultValue.equals(defaultValue)) {
            return false;
        }
        return affinity == other.affinity;
    }

    @Override
    public int hashCode() {
        // defaultValue and createdFrom are left out because equals does not always compare them.
        // This keeps equal columns at equal hashes.
        return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
