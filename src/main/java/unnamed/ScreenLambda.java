/*
 * Composable lambda that draws one of three controls, chosen by kind, from the same content
 * callback and enabled and visible flags. Kind 0 draws a playlist action indicator and kind 1 a
 * selectable card. Any other kind, including the fixed kind 2 set by the four-argument
 * constructor, draws a track action button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
   public final byte kind;
   public final Function0 content;
   public final boolean enabled;
   public final boolean visible;

   public ScreenLambda(boolean enabled, boolean visible, Function0 content, int flags, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.visible = visible;
      this.content = content;
   }

   public ScreenLambda(Function0 content, boolean enabled, boolean visible, int flags) {
      this.kind = 2;
      this.content = content;
      this.enabled = enabled;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean visible = this.visible;
      boolean enabled = this.enabled;
      Function0 content = this.content;
      xm2 composer = (xm2) composerArg;
      switch (kind) {
         case 0:
            UiHelpers.PlaylistActionIndicator(Bits.n(1), composer, content, enabled, visible);
            return unit;
         case 1:
            // The card branch passes Bits.n(385), where the other two branches pass Bits.n(1).
            UiHelpers.SelectableCard(Bits.n(385), composer, content, enabled, visible);
            return unit;
         default:
            MusicUiUtils.TrackActionButton(Bits.n(1), composer, content, enabled, visible);
            return unit;
      }
   }
}
