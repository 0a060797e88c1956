/*
 * Drives a hand-made LifecycleRegistry through its states and records, in order, which
 * LifecycleWatcher callbacks fire.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-open ad and the banners hang on these callbacks: each lifecycle event reaches its own method, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LifecycleWatcherTest {
    @Test
    fun eachEventReachesItsMethod() {
        val seen = mutableListOf<String>()
        val owner = object : LifecycleHost {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(object : LifecycleWatcher {
            override fun onStart(owner: LifecycleHost) { seen += "start" }
            override fun onStop(owner: LifecycleHost) { seen += "stop" }
            override fun onDestroy(owner: LifecycleHost) { seen += "destroy" }
        })
        // Jumping straight to RESUMED still passes through ON_CREATE and ON_START, and only
        // onStart is recorded here.
        owner.registry.currentState = Lifecycle.State.RESUMED
        // Dropping back to CREATED passes through ON_PAUSE then ON_STOP, giving the first "stop".
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.STARTED
        // From STARTED, DESTROYED passes through ON_STOP before ON_DESTROY, hence the second
        // "stop" just before "destroy".
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(listOf("start", "stop", "start", "stop", "destroy"), seen)
    }
}
