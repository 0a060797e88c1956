package unnamed

/**
 * A product as Play's product-details query describes it: its id ("pro" is the subscription), its type
 * ("subs" or "inapp") and the offers Play makes this user. Play lists only the offers the user may take, so a
 * free-trial offer is listed only while the user is eligible for it.
 */
class ProductInfo(
    @JvmField val id: String,
    @JvmField val type: String,
) {
    /**
     * Empty until the offers from Play's reply are added. A product may end up with none.
     */
    @JvmField val offers: MutableList<OfferInfo> = ArrayList()
}
