/*
 * Copies details and key from a ProductDetailsParamsBuilder, casting them to ProductInfo and
 * String.
 */
package unnamed;

public final class ProductDetailsParams {
   public final ProductInfo decoder;
   public final String key;

   public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
      this.decoder = (ProductInfo)builder.details;
      this.key = (String)builder.key;
   }
}
