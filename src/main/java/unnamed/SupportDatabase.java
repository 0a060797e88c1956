package unnamed;

import android.database.sqlite.SQLiteDatabase;

// An open SQLite database (Room's SupportSQLiteDatabase over the platform one): WorkManager's schema set-up and
// check run their statements and PRAGMA queries on delegate.
public final class SupportDatabase {
    /**
     * Not opened or closed here; the lifetime of delegate belongs to whoever passed it in.
     */
    public final SQLiteDatabase delegate;

    public SupportDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
