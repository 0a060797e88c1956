package unnamed

/** A value made on first use by [initializer] (thread-safe), for screens that keep views or managers they may never need. */
object Lazies {
    /**
     * Kotlin's default lazy is synchronized, so the initializer runs once even when several
     * threads ask at once.
     */
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
