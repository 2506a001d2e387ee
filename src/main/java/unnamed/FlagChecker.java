/*
 * Reports readiness as whether the node behind `source` is attached. `source` must be a
 * ModifierNode, or isReady throws ClassCastException.
 */
package unnamed;

public final class FlagChecker implements ReadinessCheck {
   public static final MultiTaskFunction DEFAULT_SPEC;
   public final Detachable source;

   static {
      DEFAULT_SPEC = new MultiTaskFunction((byte)9);
   }

   public FlagChecker(Detachable source) {
      this.source = source;
   }

   @Override
   public final boolean isReady() {
      return ((ModifierNode)this.source).node.isAttached;
   }
}
