package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The background dispatchers, under the names callers use: IO for disk/network work, Default for CPU work. */
object CoroutineDispatchers {
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    /**
     * Aliases must stay below the field they copy. Object fields are set top to bottom, and an
     * earlier alias would read null.
     */
    @JvmField val io: CoroutineDispatcher = IO
    /** Used for the exit clean-up and the home screen's start-up dialogs, which read files and preferences. */
    @JvmField val dispatcher: CoroutineDispatcher = IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val BACKGROUND: CoroutineDispatcher = background
    @JvmField val defaultDispatcher: CoroutineDispatcher = background
}
