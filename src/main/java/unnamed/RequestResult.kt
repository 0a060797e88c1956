package unnamed

/** The outcome of a [SafeRequest]: [RequestSuccess] with the body, or [RequestFailure] with what went wrong. */
sealed class RequestResult
