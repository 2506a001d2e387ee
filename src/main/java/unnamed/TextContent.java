/*
 * A restartable lambda that calls ImportProgress again with the arguments captured from its first
 * call. It takes the composer from its first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
   public final Float progress;
   public final long elapsed;
   public final String title;
   public final String subtitle;
   public final String label;
   public final String hint;
   public final int count;
   public final int total;
   public final Modifier2 modifier;
   /**
    * The caller's changed flags from the first call, replayed on every restart.
    */
   public final int changedFlags;

   public TextContent(Float progress, long elapsed, String title, String subtitle, String label, String hint, int count, int total, Modifier2 modifier, int changedFlags) {
      this.progress = progress;
      this.elapsed = elapsed;
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.hint = hint;
      this.count = count;
      this.total = total;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UiComposer composer = (UiComposer)o;
      // Bit 0 is set on the captured flags before updateChangedFlags converts them. The result is
      // the flags value ImportProgress receives on this restart.
      int flags = Bits.updateChangedFlags(this.changedFlags | 1);
      ImportPreviewKt.ImportProgress(this.progress, this.elapsed, this.title, this.subtitle, this.label, this.hint, this.count, this.total, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
