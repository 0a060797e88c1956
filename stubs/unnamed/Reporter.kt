// Stand-in for the event reporter the AI face preview uses for a face detector that fails to start (a non-fatal
// report): its backend is not in the tree, so reports go nowhere.
package unnamed

import org.json.JSONObject

class ReportEvent(val data: JSONObject)

class Reporter private constructor() {
    val tracker = Tracker()

    class Tracker {
        @Suppress("UNUSED_PARAMETER")
        fun report(event: ReportEvent, immediate: Boolean) = Unit
    }

    companion object {
        @JvmStatic
        val instance = Reporter()
    }
}
