/*
 * Picks a fraction from two accessors: the first one's value if it lies in 0.0..1.0 inclusive,
 * otherwise the second's, otherwise 1.0; resolveSuspending resolves both in order.
 */
package unnamed

class FractionPair(val first: ValueAccessor, val second: ValueAccessor) {

    suspend fun resolveSuspending() {
        first.resolve()
        second.resolve()
    }

    fun resolveFraction(): Double {
        val left = first.asDouble()

        if (
            left != null
            && left.toDouble() in 0.0..1.0
        ) {
            return left.toDouble()
        }

        val right = second.asDouble()

        if (
            right != null
            && right.toDouble() in 0.0..1.0
        ) {
            return right.toDouble()
        }

        return 1.0
    }
}
