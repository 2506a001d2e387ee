/*
 * Composable lambda that shows a stored count as a one-based label, such as "3" for a count of 2,
 * in the labelSmall style read from the current session state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterTextLambda implements Function2 {
   public final int count;

   public CounterTextLambda(int count) {
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      xm2 composer = (xm2) composerArg;
      int changed = (Integer) changedArg;
      // When composer.R returns false, nothing is drawn and composer.U is called instead.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         String text = String.valueOf(count + 1);
         Modifier2 modifier = EnumNames.G(ContentSlot.a, 4.0F, 1.0F);
         se7 style = ((SessionState) composer.j(mm7.a)).labelSmall;
         TextComposable.b(text, modifier, ((s81) composer.j(u81.a)).b, 0L, Alignment2.D, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 131000);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
