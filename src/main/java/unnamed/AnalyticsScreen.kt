package unnamed

/** The screens reported with screen-view events. */
enum class AnalyticsScreen { SELECTOR }
