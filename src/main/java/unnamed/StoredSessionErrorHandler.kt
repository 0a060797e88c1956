/*
 * Handles errors for a DataStorePrefs flow by emitting an empty value in place of the failure.
 * Kinds 0 to 3 recover only from IOException and rethrow other errors, while any other kind logs
 * every error and recovers.
 */
package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class StoredSessionErrorHandler(private val kind: Int) : suspend (FlowCollector<DataStorePrefs>, Throwable?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<DataStorePrefs>, error: Throwable?) {
        when (kind) {
            0, 1, 2, 3 -> {
                if (error is IOException) {
                    error.printStackTrace()
                    flowCollector.emit(DownloadManagerFactory.createEmpty())
                } else {
                    throw error!!
                }
            }

            else -> {
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
                flowCollector.emit(DownloadManagerFactory.createEmpty())
            }
        }
    }
}
