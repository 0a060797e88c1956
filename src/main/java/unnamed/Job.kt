package unnamed

/** The coroutine job that CoroutineUtils.launch hands back; the subscribe pages keep it to cancel their countdowns. */
typealias Job = kotlinx.coroutines.Job
