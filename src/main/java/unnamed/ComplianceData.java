/*
 * Holds an external privacy context alongside a product-id origin that is always the constant
 * EVENT_OVERRIDE, and bases equality, hashing and text output on the context plus that constant.
 */
package unnamed;

public final class ComplianceData extends ComplianceBase {
   public final ExternalPrivacyContext privacyContext;
   
   public ComplianceData(ExternalPrivacyContext privacyContext) {
      super();
      this.privacyContext = privacyContext;
   }
   
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      else if (o instanceof ComplianceBase) {
         // Only the privacy context differs between instances, so equality comes down to comparing
         // the two contexts.
         ExternalPrivacyContext ex = ((ComplianceData) o).privacyContext;
         if (this.privacyContext.equals(ex)) {
            ProductIdOrigin productIdOrigin = ProductIdOrigin.EVENT_OVERRIDE;
            if (productIdOrigin.equals(productIdOrigin)) {
               return true;
            }
         }
         return false;
      }
      else {
         return false;
      }
   }
   
   @Override
   public final int hashCode() {
      // Mixes the context hash with the constant origin's hash using 1000003, so instances with
      // equal contexts get equal hashes, as equals requires.
      return (this.privacyContext.hashCode() ^ 1000003) * 1000003 ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
   }
   
   @Override
   public final String toString() {
      return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
   }
}
