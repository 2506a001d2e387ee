/*
 * Handles a tap on a playlist row in one of two modes, chosen by the selectedFlow state. Outside
 * selection mode it resolves every playlist item into a playable queue entry, replaces the player
 * queue with those entries starting at the tapped row, and then calls onDone. In selection mode it
 * toggles the tapped item's id in the set held by selectionFlow instead. Both paths return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.PlaylistItemDto;
import music.aoi.shared.api.PlaylistSummaryDto;

public final class AddTrackToPlaylistAction implements Function0 {
   public final PlaylistItemDto item;
   public final List tracks;
   public final PlaybackController viewModel;
   /**
    * Position of the tapped row within tracks, counted over all items, including ones that later
    * fail to resolve.
    */
   public final int index;
   public final PlaylistSummaryDto summary;
   public final Function0 onDone;
   public final ValueState selectedFlow;
   public final ValueState selectionFlow;
   public final BackendApi api;

   public AddTrackToPlaylistAction(PlaylistItemDto item, List tracks, PlaybackController viewModel, int index, PlaylistSummaryDto summary, Function0 onDone, ValueState selectedFlow, ValueState selectionFlow, BackendApi api) {
      this.item = item;
      this.tracks = tracks;
      this.viewModel = viewModel;
      this.index = index;
      this.summary = summary;
      this.onDone = onDone;
      this.selectedFlow = selectedFlow;
      this.selectionFlow = selectionFlow;
      this.api = api;
   }

   @Override
   public final Object invoke() {
      if (!MusicHelpers.isEnabled(this.selectedFlow)) {
         ArrayList entries = new ArrayList<>();
         Iterator iterator = this.tracks.iterator();
         PlaybackController viewModel;
         int position = 0;
         int start = 0;

         while(true) {
            boolean hasNext = iterator.hasNext();
            // Read on every pass so the controller is already in the local when the loop exits.
            viewModel = this.viewModel;
            if (!hasNext) {
               break;
            }

            TrackInfo track = TrackUtils.toTrack(((PlaylistItemDto)iterator.next()).getTrack());
            QueueEntry entry = null;
            // An item is skipped when its track cannot be converted or its stream resolves to
            // null.
            if (track != null) {
               AudioQuality playbackState = viewModel.getPlaybackState();
               entry = TrackUtils.resolveStream(track, this.api, playbackState, null);
            }

            // The tapped track keeps its place among the entries kept before it.
            if (position++ == this.index) {
               // Example: items A, B, C with index 2 and B unresolved; when C is reached, entries
               // holds only A, so start is 1 and C plays first.
               start = entries.size();
            }

            if (entry != null) {
               entries.add(entry);
            }
         }

         // If no item resolved, the queue is left unchanged and onDone is not called.
         if (!entries.isEmpty()) {
            String title = this.summary.getTitle();
            // The queue starts at the tapped track (or the next kept one) and takes the playlist title. 248 is passed unchanged.
            PlaybackController.setQueue(viewModel, entries, start, title, null, false, 0L, false, 248);
            this.onDone.invoke();
         }
      } else {
         ValueState state = this.selectionFlow;
         Set value = (Set)state.getValue();
         PlaylistItemDto item = this.item;
         // Removes the id if it is present and adds it otherwise, then writes the result back into
         // selectionFlow.
         state.setValue(value.contains(item.getItemId()) ? SetOperations.minusElement((Set)state.getValue(), item.getItemId()) : SetOperations.plusElement((Set)state.getValue(), item.getItemId()));
      }

      return Unit.INSTANCE;
   }
}
