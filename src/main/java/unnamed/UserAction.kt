package unnamed

/** A user action reported with an action event. */
enum class UserAction { Click }
