package unnamed

/** A subscribe screen waiting on a purchase flow it started: told when the flow ends without a purchase. */
interface SubscribeCallback {
    /**
     * A cancelled flow and a failed one both arrive here, with no way to tell them apart.
     */
    fun onCancelOrFailResult()
}
