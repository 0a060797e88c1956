package unnamed

/** Where a use of a template started, reported with its source events. */
enum class EventSource { DEFAULT }
