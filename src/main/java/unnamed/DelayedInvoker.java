/*
 * When invoked, looks up the best item of the AlbumGroup with AlbumPlaylistKt.findBestItem,
 * passing null as the second argument, hands it to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoker implements Function0 {
   public final byte mode;
   public final Function1 callback;
   public final AlbumGroup source;

   public DelayedInvoker(Function1 callback, AlbumGroup source, byte mode) {
      this.mode = mode;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      AlbumGroup source = this.source;
      Function1 callback = this.callback;
      // Every mode value, 0 to 3 and any other, runs the same call, so mode does not change the
      // result.
      switch (mode) {
         case 0: {
            callback.invoke(AlbumPlaylistKt.findBestItem(source, null));
            return unit;
         }
         case 1: {
            callback.invoke(AlbumPlaylistKt.findBestItem(source, null));
            return unit;
         }
         case 2: {
            callback.invoke(AlbumPlaylistKt.findBestItem(source, null));
            return unit;
         }
         case 3:
         default: {
            callback.invoke(AlbumPlaylistKt.findBestItem(source, null));
            return unit;
         }
      }
   }
}
