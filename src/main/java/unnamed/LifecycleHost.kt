package unnamed

/** The name the ad observers use for androidx's lifecycle owner (the process or an activity). */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
