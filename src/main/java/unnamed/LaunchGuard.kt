/*
 * Casts the untyped f to Updater to finish on failure, or to FileSource2 to run ReadFileLambda on
 * its scope while its closed flag is false.
 */
package unnamed

import kotlinx.coroutines.withContext

class LaunchGuard(val f: Any?) {
    suspend fun onFailure() {
        (f as Updater).finish()
    }

    suspend fun launchIfOpen(): Any? {
        if ((f as FileSource2).closed.get() == false) {
            return withContext(f.scope, ReadFileLambda(f, null))
        }
        throw IllegalStateException("This scope has already been closed.")
    }
}
