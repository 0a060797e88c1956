package unnamed

/** A [SafeRequest] that got an HTTP 2xx answer: [data] is the body (text for a form post, bytes for a download). */
class RequestSuccess<T>(@JvmField val data: T) : RequestResult() {
    /**
     * Byte bodies print only their length, e.g. "RequestSuccess(2048 bytes)".
     */
    override fun toString(): String = "RequestSuccess(" + (if (data is ByteArray) "${data.size} bytes" else data) + ")"
}
