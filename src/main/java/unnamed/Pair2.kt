package unnamed

/**
 * Two values kept together, with plain fields so Java reads `pair.first`/`pair.second`: the face-swap and
 * replace-background results (success, path), the request token (payload, timestamp), a download failure (key, retry).
 */
data class Pair2<out A, out B>(@JvmField val first: A, @JvmField val second: B)
