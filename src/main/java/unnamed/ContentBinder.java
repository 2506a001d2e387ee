/*
 * Captures every argument of one TextInputs.TextActionButton call so the call can be repeated
 * later with a new composer. invoke ignores the changed value it is given. It recomputes both flag
 * words from the stored changed bits and makes the same call again with the same captured
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
   public final String label;
   public final Function1 onClick;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final boolean expanded;
   public final TextStyle style;
   public final InputOptions colorsOutlined;
   public final InputActions colors;
   public final boolean surfaceTextColor;
   public final int maxLines;
   public final byte minLines;
   public final TextTransform contentAlignment;
   public final Function1 onTextLayout;
   public final InteractionTracker textColor;
   public final CursorPaint textStyle;
   public final DecorationContent icon;
   public final int changed;
   public final int changed1;
   public final char defaults;

   public ContentBinder(String label, Function1 onClick, Modifier2 modifier, boolean enabled, boolean expanded, TextStyle style, InputOptions colorsOutlined, InputActions colors, boolean surfaceTextColor, int maxLines, int minLines, TextTransform contentAlignment, Function1 onTextLayout, InteractionTracker textColor, CursorPaint textStyle, DecorationContent icon, int changed, int changed1, int defaults) {
      this.label = label;
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.expanded = expanded;
      this.style = style;
      this.colorsOutlined = colorsOutlined;
      this.colors = colors;
      this.surfaceTextColor = surfaceTextColor;
      this.maxLines = maxLines;
      // minLines is narrowed to a byte, so values outside -128..127 wrap. For example, 200 is
      // stored as -56 and reaches TextActionButton as -56.
      this.minLines = (byte)minLines;
      this.contentAlignment = contentAlignment;
      this.onTextLayout = onTextLayout;
      this.textColor = textColor;
      this.textStyle = textStyle;
      this.icon = icon;
      this.changed = changed;
      this.changed1 = changed1;
      // defaults is narrowed to a char, which keeps only its low 16 bits. Flags above bit 15 are
      // lost before the call.
      this.defaults = (char)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 of changed is forced on before updateChangedFlags. changed1 is passed through
      // without that bit.
      int flags = Bits.updateChangedFlags(this.changed | 1);
      int flags1 = Bits.updateChangedFlags(this.changed1);
      // The composer comes from the invoke argument. All other arguments are the captured fields,
      // with minLines and defaults widened back from their narrowed types.
      TextInputs.TextActionButton(this.label, this.onClick, this.modifier, this.enabled, this.expanded, this.style, this.colorsOutlined, this.colors, this.surfaceTextColor, this.maxLines, this.minLines, this.contentAlignment, this.onTextLayout, this.textColor, this.textStyle, this.icon, composer, flags, flags1, this.defaults);
      return Unit.INSTANCE;
   }
}
