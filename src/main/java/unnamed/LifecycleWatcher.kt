package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A lifecycle observer with one method per event, each doing nothing unless overridden (what
 * androidx's DefaultLifecycleObserver does; that class is not in lifecycle-common 2.3.1 here).
 * The app-open ad watches the process's onStart/onStop, the banners their activity's onDestroy.
 */
interface LifecycleWatcher : LifecycleEventObserver {
    /**
     * The defaults are empty, so each watcher overrides only the events it needs.
     */
    fun onStart(owner: LifecycleHost) {}

    fun onStop(owner: LifecycleHost) {}

    fun onDestroy(owner: LifecycleHost) {}

    override fun onStateChanged(source: LifecycleHost, event: Lifecycle.Event) {
        // Create, resume, pause and ON_ANY are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }
}
