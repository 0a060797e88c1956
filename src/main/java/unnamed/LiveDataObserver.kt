package unnamed

/** The name some screens use for androidx's LiveData Observer (built with its SAM constructor). */
typealias LiveDataObserver<T> = androidx.lifecycle.Observer<T>
