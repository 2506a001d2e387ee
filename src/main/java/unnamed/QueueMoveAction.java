/*
 * Runs one of three queue actions chosen by kind. Kinds 0 and 1 move a track one step up or down
 * among the tracks whose identity key is not in an excluded set, then map that step back onto the
 * full list held in a wm4, so hidden tracks are jumped over. After a move, the reordered list and
 * a parallel list of its track keys are written back to their states, and a FilteredListLambda is
 * launched in the scope. Kind 2 only launches a LoadCollectionJob with the captured arguments.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class QueueMoveAction implements Function0 {
  public final byte kind;
  public final int index;
  /**
   * A TrackItem to move in kinds 0 and 1; a List of tracks in kind 2.
   */
  public final Object list;
  public final CoroutineScope scope;
  /**
   * In kinds 0 and 1 a wm4 holding the full track list, which is read and replaced; in kind 2 a
   * BackendApi.
   */
  public final Object api;
  /**
   * In kinds 0 and 1 a wm4 holding the Set of identity keys whose tracks are left out of the
   * visible list.
   */
  public final Object viewModel;
  public final Object onDone;
  public final Object onSelected;
  public final String sourceId;

  public QueueMoveAction(final int index, final TrackItem track, final CoroutineScope scope,
                        final wm4 api, final wm4 viewModel,
                        final wm4 onDone, final LibraryStore onSelected,
                        final String sourceId, final byte kind) {
    this.kind = kind;
    this.index = index;
    this.list = track;
    this.scope = scope;
    this.api = api;
    this.viewModel = viewModel;
    this.onDone = onDone;
    this.onSelected = onSelected;
    this.sourceId = sourceId;
  }

  public QueueMoveAction(final CoroutineScope scope, final List list, final int index,
                        final String sourceId, final BackendApi api, final PlaybackController viewModel,
                        final Function0 onDone, final Function1 onSelected) {
    // This constructor always builds the kind 2 action.
    this.kind = (byte) 2;
    this.scope = scope;
    this.list = list;
    this.index = index;
    this.sourceId = sourceId;
    this.api = api;
    this.viewModel = viewModel;
    this.onDone = onDone;
    this.onSelected = onSelected;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    int index = this.index;
    // Stays -1 unless the neighbour key is found; the move runs only when both it and fromIndex
    // are non-negative.
    int position = -1;
    Unit unit = Unit.INSTANCE;
    Object onSelected = this.onSelected;
    Object onDone = this.onDone;
    Object viewModel = this.viewModel;
    Object api = this.api;
    Object list = this.list;
    CoroutineScope scope = this.scope;
    switch (kind) {
      case 0: {
        wm4 mutableList = (wm4) api;
        // An index of 0 cannot move up, so nothing changes and Unit is returned.
        if (index > 0) {
          String trackKey = TrackMatchingKt.trackKey((TrackItem) list);
          Iterable target = (List) mutableList.getValue();
          wm4 excludedState = (wm4) viewModel;
          ArrayList target2 = new ArrayList();
          for (Object track : target) {
            TrackItem t = (TrackItem) track;
            if (!((Set) excludedState.getValue()).contains(TrackMatchingKt.identityKey(t))) {
              target2.add(track);
            }
          }
          // index of the moved track among the visible (not excluded) tracks
          int i = -1;
          int counter = 0;
          for (Object track : target2) {
            TrackItem t = (TrackItem) track;
            if (TrackMatchingKt.trackKey(t).equals(trackKey)) {
              i = counter;
              break;
            }
            counter++;
          }
          // Found and not first among visible tracks. Example: full list [A, B, C, D] with B
          // excluded gives visible [A, C, D]; moving C finds i = 1, neighbour A, fromIndex 2 and
          // position 0, so ListReorder.move(2, 0, ...) jumps over hidden B.
          if (i > 0) {
            i--;
            String neighborKey = TrackMatchingKt.trackKey((TrackItem) target2.get(i));
            int fromIndex = -1;
            counter = 0;
            // Both searches match by trackKey and stop at the first hit, so with duplicate keys
            // the earliest entry is used.
            for (Object track : (List) mutableList.getValue()) {
              TrackItem t = (TrackItem) track;
              if (TrackMatchingKt.trackKey(t).equals(trackKey)) {
                fromIndex = counter;
                break;
              }
              counter++;
            }
            counter = 0;
            for (Object track : (List) mutableList.getValue()) {
              TrackItem t = (TrackItem) track;
              if (TrackMatchingKt.trackKey(t).equals(neighborKey)) {
                position = counter;
                break;
              }
              counter++;
            }
            if (fromIndex >= 0 && position >= 0) {
              // The reordered list replaces the full list in the state before the key list is
              // derived from it.
              List reordered = ListReorder.move(fromIndex, position, (List) mutableList.getValue());
              mutableList.setValue(reordered);
              wm4 ids = (wm4) onDone;
              int mapping = CollectionUtils2.k0(reordered, 10);
              ArrayList coll = new ArrayList(mapping);
              for (Object element : reordered) {
                coll.add(TrackMatchingKt.trackKey((TrackItem) element));
              }
              ids.setValue(coll);
              LibraryStore pair = (LibraryStore) onSelected;
              String item = this.sourceId;
              // The same reordered list and sourceId go to FilteredListLambda with variant 2; the
              // move-down path uses 3.
              CoroutineLauncher.I(scope, null, null, new FilteredListLambda(pair, item, reordered, null, (byte) 2), 3);
            }
          }
        }
        return unit;
      }
      case 1: {
        wm4 targetList = (wm4) api;
        List providers = MediaResolver.streamingProviders;
        // The move-down path runs only when index is below the value jm7.F gives for the current
        // list.
        if (index < jm7.F((List) targetList.getValue())) {
          String trackKey = TrackMatchingKt.trackKey((TrackItem) list);
          Iterable target = (List) targetList.getValue();
          wm4 excludedState = (wm4) viewModel;
          ArrayList target2 = new ArrayList();
          for (Object track : target) {
            TrackItem t = (TrackItem) track;
            if (!((Set) excludedState.getValue()).contains(TrackMatchingKt.identityKey(t))) {
              target2.add(track);
            }
          }
          // index of the moved track among the visible (not excluded) tracks
          int i = -1;
          int counter = 0;
          for (Object track : target2) {
            TrackItem t = (TrackItem) track;
            if (TrackMatchingKt.trackKey(t).equals(trackKey)) {
              i = counter;
              break;
            }
            counter++;
          }
          // Found and not last among visible tracks; with visible [A, C, D] and moving C, i
          // becomes 2 and the neighbour is D.
          if (i >= 0 && i < target2.size() - 1) {
            i++;
            String neighborKey = TrackMatchingKt.trackKey((TrackItem) target2.get(i));
            int fromIndex = -1;
            counter = 0;
            for (Object track : (List) targetList.getValue()) {
              TrackItem t = (TrackItem) track;
              if (TrackMatchingKt.trackKey(t).equals(trackKey)) {
                fromIndex = counter;
                break;
              }
              counter++;
            }
            counter = 0;
            for (Object track : (List) targetList.getValue()) {
              TrackItem t = (TrackItem) track;
              if (TrackMatchingKt.trackKey(t).equals(neighborKey)) {
                position = counter;
                break;
              }
              counter++;
            }
            if (fromIndex >= 0 && position >= 0) {
              List reordered = ListReorder.move(fromIndex, position, (List) targetList.getValue());
              targetList.setValue(reordered);
              wm4 ids = (wm4) onDone;
              int mapping = CollectionUtils2.k0(reordered, 10);
              ArrayList coll = new ArrayList(mapping);
              for (Object element : reordered) {
                coll.add(TrackMatchingKt.trackKey((TrackItem) element));
              }
              ids.setValue(coll);
              LibraryStore pair = (LibraryStore) onSelected;
              String item = this.sourceId;
              CoroutineLauncher.I(scope, null, null, new FilteredListLambda(pair, item, reordered, null, (byte) 3), 3);
            }
          }
        }
        return unit;
      }
      default: {
        List tracks = (List) list;
        BackendApi backendApi = (BackendApi) api;
        PlaybackController playbackController = (PlaybackController) viewModel;
        Function0 playlistUpdateCallback = (Function0) onDone;
        Function1 updateCallback = (Function1) onSelected;
        int idx = this.index;
        String template = this.sourceId;
        // Kind 2 does no reordering here; all captured values go to LoadCollectionJob launched in
        // the scope.
        CoroutineLauncher.I(scope, null, null, new LoadCollectionJob(tracks, idx, template, backendApi, playbackController, playlistUpdateCallback, updateCallback, null), 3);
        return unit;
      }
    }
  }
}
