/*
 * Callback that casts its argument to SearchItem and passes it, after the two captured wm4 values,
 * to AlbumPlaylistKt.showTrackState, then returns Unit. Both kind branches make the same call, so
 * the kind value does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.SearchItem;

public final class SearchItemConsumer implements Function1 {
   public final byte kind;
   public final wm4 firstState;
   public final wm4 secondState;

   public SearchItemConsumer(wm4 firstState, wm4 secondState, byte kind) {
      this.kind = kind;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            AlbumPlaylistKt.showTrackState(this.firstState, this.secondState, (SearchItem)arg);
            return unit;
         default:
            AlbumPlaylistKt.showTrackState(this.firstState, this.secondState, (SearchItem)arg);
            return unit;
      }
   }
}
