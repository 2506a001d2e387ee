/*
 * Two composable lambdas around EqualizerScreensKt.SelectionBadge that share the captured options
 * and flags. Type 0 renders only when shouldRender allows it and folds visibility into the second
 * flag. Type 1 passes the raw flags and recomposes with updateChangedFlags(1), ignoring the
 * incoming changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
   public final byte type;
   public final LoadOptions verifyInfo;
   public final boolean verifyToken;
   public final boolean visibilityState;

   /**
    * The int argument is ignored. This constructor always gives type 1.
    */
   public ToggleContent(LoadOptions verifyInfo, boolean verifyToken, boolean visibilityState, int flags) {
      this.type = 1;
      this.verifyInfo = verifyInfo;
      this.verifyToken = verifyToken;
      this.visibilityState = visibilityState;
   }

   public ToggleContent(LoadOptions verifyInfo, boolean verifyToken, boolean visibilityState) {
      this.type = 0;
      this.verifyInfo = verifyInfo;
      this.verifyToken = verifyToken;
      this.visibilityState = visibilityState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      LoadOptions options = this.verifyInfo;
      boolean token = this.verifyToken;
      boolean visible = this.visibilityState;
      Unit result;
      switch(type) {
      case 0:
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Integer)changedArg).intValue();
         if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // The second flag is on only when token is set and visible is not. For example, token
            // true with visible true passes false, and token true with visible false passes true.
            EqualizerScreensKt.SelectionBadge(options, token && !visible, visible, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         result = unit;
         break;
      default:
         UiComposer composer1 = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         EqualizerScreensKt.SelectionBadge(options, token, visible, composer1, Bits.updateChangedFlags(1));
         result = unit;
      }

      return result;
   }
}
