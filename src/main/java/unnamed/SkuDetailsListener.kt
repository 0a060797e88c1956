package unnamed

/** Receives the products Play describes after a product-details query (empty when billing is unavailable). */
fun interface SkuDetailsListener {
    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun onSkuDetails(products: List<ProductInfo>)
}
