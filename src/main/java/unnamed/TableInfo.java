package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// A table's shape (Room's TableInfo): columns by name, foreign keys, indices. read() takes it from the database
// through PRAGMA table_info / foreign_key_list / index_list / index_info; equals() is how a schema is checked.
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    public final Set<IndexInfo> indices;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set<ForeignKeyInfo> foreignKeys,
                     Set<IndexInfo> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportDatabase db, String tableName) {
        return new TableInfo(tableName, readColumns(db, tableName), readForeignKeys(db, tableName),
                readIndices(db, tableName));
    }

    private static Map<String, ColumnInfo> readColumns(SupportDatabase db, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        // The table name is bound as a parameter, not spliced into the SQL text, so quotes in the
        // name cannot break the query.
        try (Cursor cursor = db.delegate.rawQuery("SELECT * FROM pragma_table_info(?)", new String[]{tableName})) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                // pk is 0 for a column outside the primary key, otherwise its 1-based position in
                // the key. notnull 1 becomes true. The map is keyed by name, so column order is
                // not kept and plays no part in equals.
                columns.put(column, new ColumnInfo(cursor.getInt(pkIndex), column, cursor.getString(typeIndex),
                        cursor.getString(defaultIndex), cursor.getInt(notNullIndex) != 0, 2));
            }
        }
        return columns;
    }

    private static Set<ForeignKeyInfo> readForeignKeys(SupportDatabase db, String tableName) {
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        try (Cursor cursor = db.delegate.rawQuery("SELECT * FROM pragma_foreign_key_list(?)", new String[]{tableName})) {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            // Rows of one key share its id; seq orders its columns.
            Map<Integer, TreeMap<Integer, String[]>> columnsById = new TreeMap<>();
            Map<Integer, String[]> headById = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                TreeMap<Integer, String[]> pairs = columnsById.get(id);
                // Only the first row of an id records the referenced table and the ON DELETE and
                // ON UPDATE actions. SQLite repeats these on every row of the same key.
                if (pairs == null) {
                    pairs = new TreeMap<>();
                    columnsById.put(id, pairs);
                    headById.put(id, new String[]{cursor.getString(tableIndex), cursor.getString(onDeleteIndex),
                            cursor.getString(onUpdateIndex)});
                }
                // Example: rows (id 0, seq 1, b to y) and (id 0, seq 0, a to x) come out as from
                // [a, b] and to [x, y], whatever order the rows arrive in.
                pairs.put(cursor.getInt(seqIndex), new String[]{cursor.getString(fromIndex), cursor.getString(toIndex)});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : columnsById.entrySet()) {
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = headById.get(entry.getKey());
                foreignKeys.add(new ForeignKeyInfo(head[0], head[1], head[2], from, to));
            }
        }
        return foreignKeys;
    }

    private static Set<IndexInfo> readIndices(SupportDatabase db, String tableName) {
        Set<IndexInfo> indices = new HashSet<>();
        // Names are gathered first, so the index_list cursor is closed before any index_info query
        // opens.
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.delegate.rawQuery("SELECT * FROM pragma_index_list(?)", new String[]{tableName})) {
            int nameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX ("c"), not those of PRIMARY KEY or UNIQUE.
                if ("c".equals(cursor.getString(originIndex))) {
                    names.add(cursor.getString(nameIndex));
                }
            }
        }
        for (String indexName : names) {
            // Ordered by seqno, so the column list follows the index definition. Rows seqno 1 "b"
            // then seqno 0 "a" give [a, b].
            TreeMap<Integer, String> columns = new TreeMap<>();
            try (Cursor cursor = db.delegate.rawQuery("SELECT * FROM pragma_index_info(?)", new String[]{indexName})) {
                int seqIndex = cursor.getColumnIndex("seqno");
                int columnIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    columns.put(cursor.getInt(seqIndex), cursor.getString(columnIndex));
                }
            }
            indices.add(new IndexInfo(indexName, new ArrayList<>(columns.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfo)) return false;
        TableInfo other = (TableInfo) o;
        // All four parts must match. Map equality ignores insertion order, and the sets ignore
        // order too, so only names, column details, keys and indices count.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Indices are left out of the hash. This still agrees with equals, because tables that are
        // equal always share name, columns and foreign keys.
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices="
                + indices + '}';
    }
}
