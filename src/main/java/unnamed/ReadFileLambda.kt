/*
 * Loads persisted data: read turns any thrown error into a ReadFailure tagged with the
 * coordinator's current version, and readFile deserializes a file, returning the serializer's
 * default when the file is absent.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

public suspend fun read(store: StoreCore): Pair<StoreState, Boolean> {
    val state: StoreState = try {
        store.readState(true)
    } catch (e: Throwable) {
        ReadFailure(e, store.coordinator.currentVersion())
    }
    return Pair(state, true)
}

public suspend fun readFile(source: FileReadSource): Any? {
    return try {
        FileInputStream(source.file).use { stream -> source.serializer.readFrom(stream) }
    } catch (e: FileNotFoundException) {
        if (source.file.exists()) {
            // The file showed up after the first attempt failed, so read it once more
            try {
                FileInputStream(source.file).use { stream -> source.serializer.readFrom(stream) }
            } catch (ex: Exception) {
                // A second FileNotFoundException is wrapped together with the parent directory,
                // and any other exception is rethrown unchanged.
                throw if (ex is FileNotFoundException) FileErrors.notFound(source.file.parent, ex) else ex
            }
        } else {
            source.serializer.defaultValue
        }
    }
}
