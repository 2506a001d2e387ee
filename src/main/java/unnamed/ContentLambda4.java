/*
 * Captures every argument of the library screen. When the Compose runtime invokes it with a
 * Composer, it calls libraryScreen with those stored values and that Composer. Each call builds
 * the screen from the stored fields alone. The integer argument is only unboxed and has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class ContentLambda4 implements Function2 {

   public final LibraryStore content;
   public final PlaybackController navigator;
   public final BackendApi backend;
   public final boolean showTitle;
   public final boolean showSubtitle;
   public final boolean showActions;
   public final Function1 onItemClick;
   public final Function0 onRefresh;
   public final Function0 onRetry;
   public final Function1 onSelect;
   public final Function0 onDismiss;
   public final Function0 onEmpty;


   public ContentLambda4(
        LibraryStore content, PlaybackController navigator, BackendApi backend, boolean showTitle, boolean showSubtitle, boolean showActions, Function1 onItemClick, Function0 onRefresh, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function0 onEmpty, int mask) {
      this.content = content;
      this.navigator = navigator;
      this.backend = backend;
      this.showTitle = showTitle;
      this.showSubtitle = showSubtitle;
      this.showActions = showActions;
      this.onItemClick = onItemClick;
      this.onRefresh = onRefresh;
      this.onRetry = onRetry;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onEmpty = onEmpty;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer p1c = (Composer)p1;
      ((Number)p2).intValue();
      // The changed flags come from a fixed value passed through updateChangedFlags, not from the
      // incoming integer, so libraryScreen receives the same flags on every call.
      int i = Bits.updateChangedFlags(805306441);
      ImportJobUiKt.libraryScreen(this.content, this.navigator, this.backend, this.showTitle, this.showSubtitle, this.showActions, this.onItemClick, this.onRefresh, this.onRetry, this.onSelect, this.onDismiss, this.onEmpty, p1c, i);
      return Unit.INSTANCE;
   }
}
