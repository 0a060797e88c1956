// Stand-in for the remote request queue of the AI face pick screen (one JSON request until remoteRequestDoneKey is
// set): its server and protocol are not in the tree, so no request is sent and no answer comes back (the flag stays unset).
package unnamed

import org.json.JSONObject

class JsonRequestTask(val body: JSONObject)

class RemoteRequester private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun request(task: JsonRequestTask, force: Boolean) = Unit

    companion object {
        private val INSTANCE = RemoteRequester()

        @JvmStatic
        fun getInstance(): RemoteRequester = INSTANCE
    }
}
