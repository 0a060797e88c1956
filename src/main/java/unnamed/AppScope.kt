package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The application-wide scope the Flutter bridge's ad work runs in: main thread, one failing job does not stop the others. */
object AppScope : CoroutineScope {
    /**
     * Nothing here ever cancels this scope, so launched work can outlive any screen.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
