/*
 * Draws one track row when the composer asks for it. It first works out display values: duration,
 * one-based position, whether the track is known, current, a favorite, playing or loading. It then
 * remembers each click, action, reorder, menu, select, remove and confirm lambda, rebuilding one
 * only when one of its inputs changed. It picks a favorite icon and sets hasMatch, and passes
 * everything to AppUtils2.TrackRow. When the composer reports nothing to redo, the row's group is
 * skipped.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsContent implements Function2 {
   public final TrackItem track;
   public final int index;
   public final boolean selected;
   public final PlaybackController player;
   public final MutableState queueState;
   public final MutableState knownKeysState;
   public final MutableState currentKeyState;
   public final Context context;
   public final MutableState titleState;
   public final MutableState playingState;
   public final ListPager listPager;
   public final MutableState selectionState;
   public final String sourceId;
   public final CoroutineScope scope;
   public final LibraryStore store;
   public final BackendApi api;
   public final Function1 onTrackClick;
   public final List trackList;
   public final int listSize;
   public final MutableState scrollState;
   public final Function0 onClear;
   public final CoroutineScope scope2;
   public final boolean showDownloads;
   public final PlaylistEntry playlistEntry;
   public final MutableState menuState;
   public final Function1 onDownload;
   public final boolean showChip;
   public final Function1 onRemove;
   public final boolean isBusy;
   public final boolean autoPlay;
   public final boolean isCurrent;
   public final Map trackMap;
   public final String artworkUrl;
   public final Map durationMap;
   public final String sourceKey;
   public final Integer durationOverride;
   public final MutableState favoriteKeysState;

   public SettingsContent(TrackItem track, int index, boolean selected, PlaybackController player, MutableState queueState, MutableState knownKeysState, MutableState currentKeyState, Context context, MutableState titleState, MutableState playingState, ListPager listPager, MutableState selectionState, String sourceId, CoroutineScope scope, LibraryStore store, BackendApi api, Function1 onTrackClick, List trackList, int listSize, MutableState scrollState, Function0 onClear, CoroutineScope scope2, boolean showDownloads, PlaylistEntry playlistEntry, MutableState menuState, Function1 onDownload, boolean showChip, Function1 onRemove, boolean isBusy, boolean autoPlay, boolean isCurrent, Map trackMap, String artworkUrl, Map durationMap, String sourceKey, Integer durationOverride, MutableState favoriteKeysState) {
      this.track = track;
      this.index = index;
      this.selected = selected;
      this.player = player;
      this.queueState = queueState;
      this.knownKeysState = knownKeysState;
      this.currentKeyState = currentKeyState;
      this.context = context;
      this.titleState = titleState;
      this.playingState = playingState;
      this.listPager = listPager;
      this.selectionState = selectionState;
      this.sourceId = sourceId;
      this.scope = scope;
      this.store = store;
      this.api = api;
      this.onTrackClick = onTrackClick;
      this.trackList = trackList;
      this.listSize = listSize;
      this.scrollState = scrollState;
      this.onClear = onClear;
      this.scope2 = scope2;
      this.showDownloads = showDownloads;
      this.playlistEntry = playlistEntry;
      this.menuState = menuState;
      this.onDownload = onDownload;
      this.showChip = showChip;
      this.onRemove = onRemove;
      this.isBusy = isBusy;
      this.autoPlay = autoPlay;
      this.isCurrent = isCurrent;
      this.trackMap = trackMap;
      this.artworkUrl = artworkUrl;
      this.durationMap = durationMap;
      this.sourceKey = sourceKey;
      this.durationOverride = durationOverride;
      this.favoriteKeysState = favoriteKeysState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UiComposer composer = (UiComposer)o;
      int changedFlags = ((Number)o1).intValue();
      // Bit 0 of changedFlags, and whether its low two bits differ from 2, are passed to
      // shouldExecute. That call decides whether this row is recomputed or left as it was.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
         String sourceKey = this.sourceKey;
         Integer durationOverride = this.durationOverride;
         TrackItem track = this.track;
         // Duration comes from the track together with durationMap, sourceKey and
         // durationOverride, so changing any of them changes the shown duration.
         Integer duration = AppUtils2.resolveDuration(track, this.durationMap, sourceKey, durationOverride);
         int index = this.index;
         // The row shows a one-based position: index 0 is displayed as 1, index 4 as 5.
         int position = index + 1;
         MutableState knownKeysState = this.knownKeysState;
         Set knownKeys = (Set)knownKeysState.getValue();
         String identity = MediaResolver.trackIdentity(track);
         String trackId = track.id;
         // known looks up the trackIdentity form of the track, while favorite below looks up the
         // raw track id. So knownKeysState and favoriteKeysState must hold keys in those two
         // different forms.
         boolean known = knownKeys.contains(identity);
         MutableState currentKeyState = this.currentKeyState;
         // areEqual tolerates nulls, so a null current key matches only when trackIdentity also
         // returns null.
         boolean isCurrentKey = Intrinsics.areEqual((String)currentKeyState.getValue(), MediaResolver.trackIdentity(track));
         ReadableState titleState = this.titleState;
         String title = (String)titleState.getValue();
         boolean favorite = ((Set)this.favoriteKeysState.getValue()).contains(trackId);
         PlaybackController player = this.player;
         boolean playing = player.isPlaying();
         Function0 onConfirm = null;
         boolean playingThis;
         // playingThis is true only while the player is playing and its current track's id equals
         // this track's id. A missing current track compares as null, which matches only a null
         // track id.
         if (playing) {
            TrackInfo audio = player.getCurrentTrack();
            if (Intrinsics.areEqual(audio != null ? audio.id : null, trackId)) {
               playingThis = true;
            } else {
               playingThis = false;
            }
         } else {
            playingThis = false;
         }
         boolean loadingThis;
         // loadingThis follows the same rule as playingThis, but uses isPreparing instead of
         // isPlaying.
         if (player.isPreparing()) {
            TrackInfo audio = player.getCurrentTrack();
            if (Intrinsics.areEqual(audio != null ? audio.id : null, trackId)) {
               loadingThis = true;
            } else {
               loadingThis = false;
            }
         } else {
            loadingThis = false;
         }

         // Each remembered lambda is rebuilt only when one of its inputs changed.
         boolean clickChanged = composer.changedInstance(player);
         Object rememberedClick = composer.rememberedValue();
         Object empty = ComposeDefaults.EMPTY;
         // rememberedValue reads the composer's slots in order. Each remember block must keep its
         // position and read exactly once, and EMPTY means the slot has never been filled.
         if (clickChanged || rememberedClick == empty) {
            rememberedClick = new ShuffleAction(player, (byte)9);
            composer.updateRememberedValue(rememberedClick);
         }
         Function0 onClick = (Function0)rememberedClick;

         MutableState queueState = this.queueState;
         // Non-short-circuit | is used so every changed call runs and records its input, even
         // after one has already returned true. Using || would skip those records and shift later
         // slot reads.
         boolean actionChanged = composer.changed(queueState) | composer.changed(knownKeysState) | composer.changed(currentKeyState);
         Context context = this.context;
         actionChanged = actionChanged | composer.changedInstance(context) | composer.changed(titleState);
         MutableState playingState = this.playingState;
         actionChanged = actionChanged | composer.changed(playingState);
         ListPager listPager = this.listPager;
         actionChanged = actionChanged | composer.changed(listPager) | composer.changed(this.selectionState) | composer.changedInstance(player);
         String sourceId = this.sourceId;
         actionChanged = actionChanged | composer.changed(sourceId);
         CoroutineScope scope = this.scope;
         actionChanged = actionChanged | composer.changedInstance(scope);
         LibraryStore store = this.store;
         actionChanged = actionChanged | composer.changedInstance(store);
         BackendApi api = this.api;
         actionChanged = actionChanged | composer.changedInstance(api);
         Function1 onTrackClick = this.onTrackClick;
         actionChanged = actionChanged | composer.changed(onTrackClick) | composer.changedInstance(track);
         Object rememberedAction = composer.rememberedValue();
         if (actionChanged || rememberedAction == empty) {
            rememberedAction = new TrackRowMenuAction(track, this.context, listPager, player, sourceId, this.scope, queueState, knownKeysState, currentKeyState, this.titleState, playingState, this.selectionState, this.api, this.onTrackClick, this.store, (byte)1);
            composer.updateRememberedValue(rememberedAction);
         }
         Function1 onAction = (Function1)rememberedAction;

         // index is compared with changedInt, so moving the same track to another position
         // rebuilds the reorder task with the new index.
         boolean reorderChanged = composer.changed(queueState) | composer.changed(knownKeysState) | composer.changedInstance(track) | composer.changed(sourceId) | composer.changedInt(index);
         List trackList = this.trackList;
         reorderChanged = reorderChanged | composer.changedInstance(trackList) | composer.changedInt(this.listSize) | composer.changed(this.scrollState) | composer.changedInstance(api) | composer.changedInstance(player) | composer.changed(onTrackClick) | composer.changed(this.onClear) | composer.changedInstance(this.scope2) | composer.changedBoolean(this.showDownloads) | composer.changedInstance(store);
         PlaylistEntry playlistEntry = this.playlistEntry;
         reorderChanged = reorderChanged | composer.changedInstance(playlistEntry);
         Object rememberedReorder = composer.rememberedValue();
         if (reorderChanged || rememberedReorder == empty) {
            ReorderTask reorderTask = new ReorderTask(track, sourceId, this.index, trackList, this.listSize, playlistEntry, queueState, knownKeysState, player, this.onClear, this.scope2, this.scrollState, this.api, this.onTrackClick, this.showDownloads, this.store);
            composer.updateRememberedValue(reorderTask);
            rememberedReorder = reorderTask;
         }
         Function0 onReorder = (Function0)rememberedReorder;

         boolean menuChanged = composer.changed(queueState);
         MutableState menuState = this.menuState;
         // The menu dispatcher depends only on the track and three states, so it survives changes
         // to the player, scope or callbacks.
         menuChanged = menuChanged | composer.changed(menuState) | composer.changed(knownKeysState) | composer.changedInstance(track);
         Object rememberedMenu = composer.rememberedValue();
         if (menuChanged || rememberedMenu == empty) {
            Dispatcher2 dispatcher = new Dispatcher2(track, queueState, menuState, knownKeysState, (byte)4);
            composer.updateRememberedValue(dispatcher);
            rememberedMenu = dispatcher;
         }
         Function0 onMenu = (Function0)rememberedMenu;

         // The select lambda captures the local scope and store, together with onDownload and the
         // track.
         boolean selectChanged = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changedInstance(track);
         Function1 onDownload = this.onDownload;
         selectChanged = selectChanged | composer.changed(onDownload);
         Object rememberedSelect = composer.rememberedValue();
         if (selectChanged || rememberedSelect == empty) {
            DispatchLambda3 selector = new DispatchLambda3(scope, store, track, onDownload, (byte)15);
            composer.updateRememberedValue(selector);
            rememberedSelect = selector;
         }
         Function0 onSelect = (Function0)rememberedSelect;

         Function1 onRemove = this.onRemove;
         boolean removeChanged = composer.changed(onRemove) | composer.changedInstance(track);
         Object rememberedRemove = composer.rememberedValue();
         // hasMatch ends up true on either path here; only the match test below can clear it.
         boolean hasMatch;
         if (!removeChanged && rememberedRemove != empty) {
            hasMatch = true;
         } else {
            hasMatch = true;
            rememberedRemove = new ItemCallback(onRemove, track, (byte)1);
            composer.updateRememberedValue(rememberedRemove);
         }
         Function0 onRemoveClick = (Function0)rememberedRemove;

         Map trackMap = this.trackMap;
         boolean isCurrent = this.isCurrent;
         boolean autoPlay = this.autoPlay;
         boolean isBusy = this.isBusy;
         // Busy rows get no icon. Otherwise the border icon is used when the track is neither
         // autoplay nor current and TrackMatcher finds no match in trackMap. In every other case
         // the filled favorite icon is used.
         LabelStyle label = isBusy ? null : !autoPlay && !isCurrent && TrackMatcher.findMatchForItem(track, trackMap) == null ? AppUtils2.getFavoriteBorderIcon() : CoroutineActiveCheck.getFavoriteIcon();
         // The same three-part test is repeated, so findMatchForItem runs a second time. hasMatch
         // becomes false whenever the border icon would apply, including for busy rows, whose
         // label is null.
         if (!autoPlay && !isCurrent && TrackMatcher.findMatchForItem(track, trackMap) == null) {
            hasMatch = false;
         }

         // The busy and non-busy paths open replace groups with different keys, so the confirm
         // lambda's slot exists only on the non-busy path. A busy row leaves onConfirm null.
         if (this.isBusy) {
            composer.startReplaceGroup(242337204);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(242350349);
            // The toggle is rebuilt when the autoplay or current flag, the store, source, download
            // callback, track map, artwork url, context or track changes.
            boolean confirmChanged = composer.changedBoolean(autoPlay) | composer.changedInstance(store) | composer.changed(sourceId) | composer.changedBoolean(isCurrent) | composer.changed(onDownload) | composer.changedInstance(trackMap) | composer.changed(this.artworkUrl) | composer.changedInstance(context) | composer.changedInstance(track);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
               rememberedConfirm = new TrackFavoriteToggle(track, this.autoPlay, this.isCurrent, this.trackMap, this.artworkUrl, this.store, this.context, sourceId, this.onDownload, (byte)1);
               composer.updateRememberedValue(rememberedConfirm);
            }
            onConfirm = (Function0)rememberedConfirm;
            composer.endGroup(false);
         }

         // All derived values and remembered lambdas meet here. For busy rows, both onConfirm and
         // label reach TrackRow as null.
         AppUtils2.TrackRow(track, duration, position, false, false, false, false, false, known, this.selected, isCurrentKey, title, favorite, BaseModifier.INSTANCE, null, playingThis, loadingThis, onClick, null, null, onAction, onReorder, onMenu, onSelect, this.showChip, onRemoveClick, isBusy, this.api, label, hasMatch, false, onConfirm, composer, 27648, 3072, 1074544864);
      } else {
         // Keeps the row from the previous composition when shouldExecute declines the work.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
