/*
 * Composable lambda with two modes, chosen by which constructor set kind. Kind 0 hands the
 * emphasized flag to CoroutineRunner.offsetLabel, along with flags derived from the stored int.
 * Kind 1 draws a millisecond label: "0 мс" for zero, and otherwise a minus sign before the negated
 * offset, so -120 gives "−120 мс". For kind 1, emphasized picks start alignment and the highlight
 * color; otherwise the label uses end alignment and the muted color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetLabelContent implements Function2 {
  public final byte kind;
  public final int offset;
  public final boolean emphasized;

  public OffsetLabelContent(boolean emphasized, int offset) {
    this.kind = 0;
    this.emphasized = emphasized;
    this.offset = offset;
  }

  public OffsetLabelContent(int offset, boolean emphasized) {
    this.kind = 1;
    this.offset = offset;
    this.emphasized = emphasized;
  }

  @Override
  public final Object invoke(Object composerAsAny, Object changedAsAny) {
    byte b = kind;
    Unit unit = Unit.INSTANCE;
    boolean emphasized = this.emphasized;
    int offset = this.offset;
    switch (b) {
      case 0 -> {
        Composer composer = (Composer)composerAsAny;
        ((Integer)changedAsAny).getClass();
        // In this mode the stored int is treated as a changed mask, with bit 0 forced on by | 1
        // before Bits.changedFlags.
        CoroutineRunner.offsetLabel(emphasized, composer, Bits.changedFlags(offset | 1));
        return unit;
      }
    }
    Composer composer = (Composer)composerAsAny;
    int changed = (Integer)changedAsAny;
    boolean visible;
    // visible is false only when the low two bits of changed equal 2. shouldExecute uses this flag
    // and bit 0 to decide between drawing and skipping to the group end.
    if ((changed & 3) != 2) visible = true;
    else visible = false;
    if (composer.shouldExecute(changed & 1, visible)) {
      String text;
      if (offset == 0) text = "0 мс";
      else text =
          StringFormat.concat("\u2212", -offset, " мс");
      TextStyle style =
          ((SessionState)composer.consume(ThemeColors.LocalColors)).labelStyle;
      Alignment2 alignment;
      long color;
      if (emphasized) {
        alignment = Alignment2.START;
        // Each branch reads its color inside its own keyed group, so the composer sees a different
        // group for the highlight path and the muted path.
        composer.startGroup(2086315975);
        color = ((ColorScheme)composer.consume(ColorSchemeLocal.local)).highlight;
        composer.endGroup(false);
      } else {
        alignment = Alignment2.END;
        composer.startGroup(2086434302);
        color = ((ColorScheme)composer.consume(ColorSchemeLocal.local)).muted;
        composer.endGroup(false);
      }
      TextComposable.Text(text, null, color, 0L,
          alignment, null, 0L, null, 0L, 0,
          false, 0, 0, null, style, composer, 0, 0, 131002);
    } else composer.skipToGroupEnd();
    return unit;
  }
}
