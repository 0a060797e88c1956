/*
 * Holds one foreign key of a table as plain data: the referenced table, its delete and update
 * actions, and the child and parent column lists. equals and hashCode use all five fields, so two
 * keys read separately compare and hash alike when every part matches.
 */
package unnamed;

import java.util.List;

// One foreign key of a table: the parent table, its ON DELETE / ON UPDATE actions, and the child and parent columns.
public final class ForeignKeyInfo {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    /**
     * List.equals compares element by element in order, so the same columns listed in another
     * order make a different key.
     */
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;

    /**
     * Keeps the arguments as given. equals and hashCode dereference every field, so none may be
     * null.
     */
    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                          List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForeignKeyInfo)) return false;
        ForeignKeyInfo other = (ForeignKeyInfo) o;
        return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                && referenceColumnNames.equals(other.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares with the usual multiplier 31, so equal
        // keys always get equal hashes.
        int result = referenceTable.hashCode();
        result = 31 * result + onDelete.hashCode();
        result = 31 * result + onUpdate.hashCode();
        result = 31 * result + columnNames.hashCode();
        return 31 * result + referenceColumnNames.hashCode();
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
    }
}
