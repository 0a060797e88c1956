/*
 * Passes scan parameters and the coroutine block unchanged to PhotoRepository.scan and returns its
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Delegate for scan operations.
 */
class ScanDelegate(
    private val repository: PhotoRepository
) {
    suspend fun scanVideos(params: ScanParams, scope: suspend CoroutineScope.() -> Any?) = repository.scan(params, scope)
}
