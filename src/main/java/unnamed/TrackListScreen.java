/*
 * Renders one track row of a list. Each call derives the row's display state from the captured
 * track and states (duration, 1-based number, favourite, name match, search text, selection,
 * playing and loading), then builds the row's callbacks. Each callback object is kept in the
 * composer and rebuilt only when one of the values it captures was flagged as changed or the slot
 * still holds the ComposeDefaults.a marker. A label style and a trailing action are picked from
 * the compact, lyrics, login and override inputs, and everything goes to MediaResolver.TrackRow.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class TrackListScreen implements Function2 {
  public final TrackItem track;
  public final int position;
  public final boolean showArtwork;
  public final PlaybackController viewModel;
  public final wm4 queueState;
  public final wm4 favoriteIdsState;
  public final wm4 playlistNameState;
  public final Context context;
  public final wm4 searchQueryState;
  public final wm4 selectionState;
  public final ActionHandler listener;
  public final wm4 settingsState;
  public final String sourceId;
  public final CoroutineScope navigator;
  public final LibraryStore uiStore;
  public final BackendApi api;
  public final Function1 onAction;
  /**
   * Passed only to TrackPlayAction.
   */
  public final ArrayList items;
  public final boolean isActive;
  /**
   * Checked and passed as the fifth TrackPlayAction argument.
   */
  public final int pageSize;
  public final wm4 loadingState;
  public final Function0 onRetry;
  public final CoroutineScope queueStore;
  public final PlaylistEntry playbackSource;
  public final Function1 onSelect;
  public final boolean isExpanded;
  public final Function1 onMenuClick;
  public final boolean isCompact;
  public final boolean hasLyrics;
  public final boolean isLoggedIn;
  /**
   * Looked up with TrackUtils.findMatchForRecord to pick the label style and hasMatch, and passed
   * to TrackTrailingAction.
   */
  public final Map overrides;
  public final String titleText;
  /**
   * With playlistId and count, used only to resolve the displayed duration.
   */
  public final Map playlists;
  public final String playlistId;
  public final Integer count;
  public final wm4 selectedIds;

  public TrackListScreen(final TrackItem track, final int position, final boolean showArtwork,
                          final PlaybackController viewModel, final wm4 queueState,
                          final wm4 favoriteIdsState, final wm4 playlistNameState,
                          final Context context, final wm4 searchQueryState,
                          final wm4 selectionState, final ActionHandler listener,
                          final wm4 settingsState, final String sourceId,
                          final CoroutineScope navigator, final LibraryStore uiStore,
                          final BackendApi api, final Function1 onAction,
                          final ArrayList items, final boolean isActive,
                          final int pageSize, final wm4 loadingState,
                          final Function0 onRetry, final CoroutineScope queueStore,
                          final PlaylistEntry playbackSource, final Function1 onSelect,
                          final boolean isExpanded, final Function1 onMenuClick,
                          final boolean isCompact, final boolean hasLyrics,
                          final boolean isLoggedIn, final Map overrides,
                          final String titleText, final Map playlists,
                          final String playlistId, final Integer count,
                          final wm4 selectedIds) {
    this.track = track;
    this.position = position;
    this.showArtwork = showArtwork;
    this.viewModel = viewModel;
    this.queueState = queueState;
    this.favoriteIdsState = favoriteIdsState;
    this.playlistNameState = playlistNameState;
    this.context = context;
    this.searchQueryState = searchQueryState;
    this.selectionState = selectionState;
    this.listener = listener;
    this.settingsState = settingsState;
    this.sourceId = sourceId;
    this.navigator = navigator;
    this.uiStore = uiStore;
    this.api = api;
    this.onAction = onAction;
    this.items = items;
    this.isActive = isActive;
    this.pageSize = pageSize;
    this.loadingState = loadingState;
    this.onRetry = onRetry;
    this.queueStore = queueStore;
    this.playbackSource = playbackSource;
    this.onSelect = onSelect;
    this.isExpanded = isExpanded;
    this.onMenuClick = onMenuClick;
    this.isCompact = isCompact;
    this.hasLyrics = hasLyrics;
    this.isLoggedIn = isLoggedIn;
    this.overrides = overrides;
    this.titleText = titleText;
    this.playlists = playlists;
    this.playlistId = playlistId;
    this.count = count;
    this.selectedIds = selectedIds;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final xm2 composer = (xm2) p1;
    final int flags = (Integer) p2;
    // When composer.R returns false the row is skipped and composer.U is called instead.
    if (composer.R(flags & 1, (flags & 3) != 2)) {
      TrackItem item = this.track;
      // Duration is resolved per row from the playlists map, playlistId and count.
      final Integer duration = MediaResolver.resolveDuration(item, this.playlists, this.playlistId, this.count);
      final String id = item.id;

      // Positions are 0-based while the shown number is 1-based: position 0 displays as 1.
      final int displayIndex = this.position + 1;
      // Favourite when the Set in favoriteIdsState contains the track identity.
      final boolean favorite = ((Set) this.favoriteIdsState.getValue()).contains(MediaResolver.trackIdentity(item));
      // True when the string in playlistNameState equals this track's identity from
      // MediaResolver.trackIdentity.
      final boolean selectedByName = Objects2.areEqual((String) this.playlistNameState.getValue(), MediaResolver.trackIdentity(item));
      final String queueValue = (String) this.searchQueryState.getValue();
      // Selection is matched on the raw item id, while the favourite and name checks use
      // trackIdentity.
      boolean selected = ((Set) this.selectedIds.getValue()).contains(id);

      final boolean isPlaying;
      // Marked playing only when the controller is playing and its current track id, or null when
      // there is none, compares equal to this row's id.
      if (this.viewModel.isPlaying()) {
        TrackInfo track = this.viewModel.getCurrentTrack();
        isPlaying = Objects2.areEqual(track != null ? track.id : null, id);
      } else {
        isPlaying = false;
      }

      final boolean isLoading;
      // Same rule as isPlaying, but gated on the controller's loading flag.
      if (this.viewModel.isLoading()) {
        TrackInfo current = this.viewModel.getCurrentTrack();
        isLoading = Objects2.areEqual(current != null ? current.id : null, id);
      } else {
        isLoading = false;
      }

      // The ShuffleAction depends only on the controller, so only that value is checked before
      // reuse.
      boolean shuffleChanged = composer.h(this.viewModel);
      Object shuffleAction = composer.O();
      Object empty = ComposeDefaults.a;
      if (shuffleChanged || shuffleAction == empty) {
        shuffleAction = new ShuffleAction(this.viewModel, (byte) 9);
        composer.j0(shuffleAction);
      }
      Function0 queueStore = (Function0) shuffleAction;

      // Every one of the fifteen values captured by TrackMenuAction is fed into this check, so
      // adding a captured value means adding its check too, or a change to it alone would not
      // rebuild the object.
      boolean needsRefresh = composer.f(this.queueState) | composer.f(this.favoriteIdsState) | composer.f(this.playlistNameState);
      Context context = this.context;
      needsRefresh |= composer.h(context);
      needsRefresh |= composer.f(this.searchQueryState);
      wm4 uiStore = this.selectionState;
      needsRefresh |= composer.f(uiStore);
      ActionHandler onActionSelected = this.listener;
      needsRefresh |= composer.f(onActionSelected);
      wm4 onCancel = this.settingsState;
      needsRefresh |= composer.f(onCancel);
      needsRefresh |= composer.h(this.viewModel);
      String sourceId = this.sourceId;
      needsRefresh |= composer.f(sourceId);
      CoroutineScope navigator = this.navigator;
      needsRefresh |= composer.h(navigator);
      LibraryStore uiStoreCopy = this.uiStore;
      needsRefresh |= composer.h(uiStoreCopy);
      BackendApi api = this.api;
      needsRefresh |= composer.h(api);
      Function1 onAction = this.onAction;
      needsRefresh |= composer.f(onAction);
      needsRefresh |= composer.h(item);
      Object openSheetAction = composer.O();
      // A new menu action is created when any input changed or the slot holds the
      // ComposeDefaults.a marker, and handed to composer.j0; otherwise the object from composer.O
      // is reused.
      if (needsRefresh || openSheetAction == empty) {
        openSheetAction = new TrackMenuAction(item, context, onActionSelected, this.viewModel,
            sourceId, navigator, this.queueState, this.favoriteIdsState,
            this.playlistNameState, this.searchQueryState, uiStore,
            onCancel, api, onAction, uiStoreCopy);
        composer.j0(openSheetAction);
      }
      Function1 shortPressAction = (Function1) openSheetAction;

      // The check restarts from scratch for the play action and covers all sixteen values
      // TrackPlayAction captures, including position and pageSize.
      needsRefresh = composer.f(this.queueState) | composer.f(this.favoriteIdsState) | composer.h(item);
      ArrayList queue = this.items;
      needsRefresh |= composer.h(queue);
      boolean scrollLoader = this.isActive;
      needsRefresh |= composer.g(scrollLoader);
      needsRefresh |= composer.d(this.position);
      needsRefresh |= composer.f(sourceId);
      int sortMode = this.pageSize;
      needsRefresh |= composer.d(sortMode);
      needsRefresh |= composer.f(this.loadingState);
      needsRefresh |= composer.h(api);
      needsRefresh |= composer.h(this.viewModel);
      needsRefresh |= composer.f(onAction);
      Function0 onRetry = this.onRetry;
      needsRefresh |= composer.f(onRetry);
      CoroutineScope activeDownload = this.queueStore;
      needsRefresh |= composer.h(activeDownload);
      needsRefresh |= composer.h(uiStoreCopy);
      PlaylistEntry listToMove = this.playbackSource;
      needsRefresh |= composer.h(listToMove);
      Object onPinWithText = composer.O();
      if (needsRefresh || onPinWithText == empty) {
        onPinWithText = new TrackPlayAction(item, queue, sourceId, this.position, sortMode, listToMove,
            this.queueState, this.favoriteIdsState, scrollLoader,
            this.viewModel, onRetry, activeDownload, this.loadingState,
            api, onAction, uiStoreCopy);
        composer.j0(onPinWithText);
      }
      Function0 onPinWithLyrics = (Function0) onPinWithText;

      // DispatchLambda4 captures only the item and the two states checked here.
      needsRefresh = composer.f(this.queueState) | composer.f(this.favoriteIdsState) | composer.h(item);
      Object onPin = composer.O();
      if (needsRefresh || onPin == empty) {
        onPin = new DispatchLambda4(item, this.queueState, this.favoriteIdsState);
        composer.j0(onPin);
      }
      Function0 onUnpinWithText = (Function0) onPin;

      // DispatchLambda3 is rebuilt when the navigator scope, store, item or onSelect callback
      // changes.
      needsRefresh = composer.h(navigator) | composer.h(uiStoreCopy) | composer.h(item);
      Function1 onOpenAlbum = this.onSelect;
      needsRefresh |= composer.f(onOpenAlbum);
      Object primaryActionLabel = composer.O();

      if (needsRefresh || primaryActionLabel == empty) {
        primaryActionLabel = new DispatchLambda3(navigator, uiStoreCopy, item, onOpenAlbum, (byte) 15);
        composer.j0(primaryActionLabel);
      }
      Function0 onOpenAlbumAction = (Function0) primaryActionLabel;

      // The long-press action captures onMenuClick and the item, which are its only checks.
      needsRefresh = composer.f(this.onMenuClick) | composer.h(item);
      Function1 onMenuClick = this.onMenuClick;
      Object onLongClickAction = composer.O();
      if (needsRefresh || onLongClickAction == empty) {
        onLongClickAction = new LimitSupplier(onMenuClick, item, (byte) 28);
        composer.j0(onLongClickAction);
      }
      Function0 onLongClickAction2 = (Function0) onLongClickAction;

      boolean expanded = this.isExpanded;
      boolean compact = this.isCompact;
      boolean hasLyrics = this.hasLyrics;
      boolean isLoggedIn = this.isLoggedIn;
      Map secondaryActionLabel = this.overrides;

      LabelStyle labelResId;
      // Compact rows get no label style. Otherwise the favourite-border icon is used when there
      // are no lyrics, no login and no override match; any one of those three selects
      // CoroutineActiveCheck.I() instead.
      if (compact) {
        labelResId = null;
      } else if (!hasLyrics && !isLoggedIn && TrackUtils.findMatchForRecord(item, secondaryActionLabel) == null) {
        labelResId = AppUtils2.getFavoriteBorderIcon();
      } else {
        labelResId = CoroutineActiveCheck.I();
      }
      // hasMatch is true exactly when the favourite-border case does not apply, ignoring compact,
      // and findMatchForRecord may run a second time here. Example: no lyrics, not logged in, but
      // a match found gives hasMatch true and the CoroutineActiveCheck.I() style.
      boolean hasMatch = hasLyrics || isLoggedIn || TrackUtils.findMatchForRecord(item, secondaryActionLabel) != null;

      Function0 secondaryAction = null;
      // Compact and non-compact paths pass different constants to composer.a0, and both end at the
      // single composer.p(false) call below; in compact mode no TrackTrailingAction is built and
      // secondaryAction stays null.
      if (compact) {
        composer.a0(-1539243891);
      } else {
        composer.a0(-1539230746);
        needsRefresh = composer.g(hasLyrics);
        needsRefresh |= composer.h(uiStoreCopy);
        needsRefresh |= composer.f(sourceId);
        needsRefresh |= composer.g(isLoggedIn);
        needsRefresh |= composer.f(onOpenAlbum);
        needsRefresh |= composer.h(secondaryActionLabel);
        // titleText is captured by TrackTrailingAction and checked like its other eight inputs.
        String primaryActionResId = this.titleText;
        needsRefresh |= composer.f(primaryActionResId);
        needsRefresh |= composer.h(context);
        needsRefresh |= composer.h(item);
        Object secondaryActionCallback = composer.O();

        if (needsRefresh || secondaryActionCallback == empty) {
          secondaryActionCallback = new TrackTrailingAction(uiStoreCopy, item, context, primaryActionResId, sourceId,
              secondaryActionLabel, onOpenAlbum, hasLyrics, isLoggedIn);
          composer.j0(secondaryActionCallback);
        }
        secondaryAction = (Function0) secondaryActionCallback;
      }

      composer.p(false);

      // The callbacks go in as the menu, play, DispatchLambda4, DispatchLambda3 and long-press
      // actions in that order, with the shuffle action earlier and secondaryAction near the end;
      // the trailing integers are passed unchanged.
      MediaResolver.TrackRow(item, duration, displayIndex, false, false, false, false, false,
          favorite, this.showArtwork, selectedByName, queueValue, selected,
          ContentSlot.a, null, isPlaying, isLoading, queueStore,
          null, null, shortPressAction, onPinWithLyrics, onUnpinWithText, onOpenAlbumAction,
          expanded, onLongClickAction2, compact, api, labelResId,
          hasMatch, false, secondaryAction,
          composer, 27648, 3072, 1074544864);
    } else {
      composer.U();
    }
    return Unit.INSTANCE;
  }
}
