package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher, under the names callers use. */
object MainDispatcher {
    @JvmField val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField val instance: MainCoroutineDispatcher = dispatcher
    @JvmField val main: MainCoroutineDispatcher = dispatcher
    @JvmField val Main: MainCoroutineDispatcher = dispatcher
}
