package unnamed

/** Marks a view model that carries a screen event stream (its getEvents/postEvent/sendEvent). */
interface EventHost
