/*
 * Re-invokes LyricsUiHelpers.lyricsTextContent with the arguments captured at construction,
 * passing the composer it is called with and change flags recomputed from the stored ones.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeLambda implements Function2 {

   public final ColorOverrides $colorOverrides;
   public final Map $providerOptions;
   public final Function1 $onLyricClick;
   public final Modifier2 $modifier;
   public final TextStyle $lyricsStyle;
   public final boolean $showMatchScore;
   public final int $lineSpacingDp;

   public final int $changed;
   public final int $changed1;

   public final boolean $showScrollToCurrent;
   /**
    * Stored as a byte, so a maxLines value outside -128 to 127 wraps; 300 becomes 44.
    */
   public final byte $maxLines;

   public UpdateScopeLambda(
      Modifier2 modifier, ColorOverrides colorOverrides, TextStyle lyricsStyle, Function1 onLyricClick, int maxLines, boolean showMatchScore, int lineSpacingDp, int showScrollToCurrent, Map providerOptions, int changed, int changed1
   ) {
      this.$modifier = modifier;
      this.$colorOverrides = colorOverrides;
      this.$lyricsStyle = lyricsStyle;
      this.$onLyricClick = onLyricClick;
      this.$maxLines = (byte) maxLines;
      this.$showMatchScore = showMatchScore;
      this.$lineSpacingDp = lineSpacingDp;
      // Any nonzero int becomes true, and invoke passes it back as 1, so 5 arrives as 1.
      this.$showScrollToCurrent = showScrollToCurrent != 0;
      this.$providerOptions = providerOptions;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 1 is forced into the first flags before updateChangedFlags, while the second set goes
      // through it without that bit.
      int changed = Bits.updateChangedFlags(this.$changed | 1);
      int changed1 = Bits.updateChangedFlags(this.$changed1);
      LyricsUiHelpers.lyricsTextContent(this.$modifier, this.$colorOverrides, this.$lyricsStyle, this.$onLyricClick, this.$maxLines, this.$showMatchScore, this.$lineSpacingDp, this.$showScrollToCurrent ? 1 : 0, this.$providerOptions, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
