/*
 * Removes the migrated keys from a SharedPreferences file, or clears the whole file when no key
 * set is given, then commits synchronously; runAction just invokes and returns its suspend block.
 */
package unnamed

import android.content.Context

public suspend fun cleanup(migration: PrefsMigration): Unit {
    val editor = migration.preferences.value.edit()
    val keys = migration.keysToMigrate
    if (keys != null) {
        for (key in keys) {
            editor.remove(key)
        }
    } else {
        editor.clear()
    }
    // If the commit fails, the method stops here, so the file is not deleted and the key set is
    // not cleared.
    if (!editor.commit()) {
        Failures.fail("Unable to delete migrated keys from SharedPreferences.")
        return
    }
    if (migration.preferences.value.getAll().isEmpty()) {
        val context: Context? = migration.context
        if (context != null) {
            context.deleteSharedPreferences(migration.name)
        }
    }
    if (keys != null) {
        keys.clear()
    }
}

public suspend fun runAction(action: suspend () -> Any?): Any? {
    return action()
}
