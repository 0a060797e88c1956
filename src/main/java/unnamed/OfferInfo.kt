package unnamed

/**
 * One offer of a [ProductInfo]: a base plan ("weekly"), optionally a special offer on it ("freetrial"), the token
 * Play needs to open its purchase screen for it, and the price text Play shows.
 */
class OfferInfo(
    @JvmField val product: ProductInfo,
    @JvmField val basePlanId: String,
    @JvmField val offerId: String?,
    @JvmField val offerToken: String,
    @JvmField val formattedPrice: String,
)
