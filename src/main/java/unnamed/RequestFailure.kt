package unnamed

/** A [SafeRequest] that failed: no connection, a timeout, or an HTTP status outside 2xx. */
class RequestFailure(@JvmField val error: Throwable) : RequestResult() {
    val message: String
        get() = error.message ?: error.toString()

    override fun toString(): String = "RequestFailure($message)"
}
