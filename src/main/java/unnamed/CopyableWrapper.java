/*
 * Builder wrapper whose clone returns copyBuilder() and whose a() returns the inherited
 * defaultMessage.
 */
package unnamed;

public final class CopyableWrapper extends GeneratedBuilder implements ng4 {
   @Override
   public final jn2 a() {
      return this.defaultMessage;
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public CopyableWrapper(jn2 message) {
      super(message);
   }
}
