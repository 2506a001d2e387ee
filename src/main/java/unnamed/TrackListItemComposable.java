/*
 * Renders one track row in a list. invoke receives the row's list key, its selected flag, the
 * composer and the caller's changed bits; it derives display flags from the captured track, index
 * and states, then passes them with a set of callbacks to MediaResolver.trackRow. Each callback is
 * cached with rememberedValue and updateRememberedValue, and is rebuilt only when one of its
 * inputs reports a change or its slot still holds ComposerSlots.EMPTY. rememberedValue takes no
 * key, so these blocks rely on running in the same order every time; adding, removing or
 * reordering one shifts which stored value each later read gets.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class TrackListItemComposable implements ItemContentLambda {
  /**
   * The row's track: its id drives the hidden and now-playing checks, and its track key drives the
   * liked and own checks.
   */
  public final TrackItem track;

  /**
   * Zero-based position in playlist, shown as index + 1 and used for the move bounds and both move
   * actions.
   */
  public final int index;

  /**
   * Only its size is read here, to decide whether the row can move down.
   */
  public final ArrayList playlist;

  public final boolean shuffled;

  public final MutableValueState favoritesState;

  public final MutableValueState downloadState;

  public final MutableValueState offlineState;

  /**
   * Coroutine scope handed to the selection commit, move, menu and more callbacks.
   */
  public final kotlinx.coroutines.CoroutineScope sessionSource;

  /**
   * LibraryStore passed as store to the selection commit, move, menu, item, more and details
   * callbacks.
   */
  public final LibraryStore coroutineScope;

  public final String sourceId;

  public final PlaybackController player;

  /**
   * Read only by the two move actions.
   */
  public final MutableValueState repeatState;

  public final MutableValueState queueState;

  /**
   * Set of track keys; the row counts as liked when its own key is in it.
   */
  public final MutableValueState likedIdsState;

  /**
   * Its string value is compared with the track key to mark the row as own.
   */
  public final MutableValueState userNameState;

  public final Context context;

  public final MutableValueState titleState;

  public final MutableValueState shareState;

  public final ActionHandler navigator;

  /**
   * Passed to the menu handler; the row's own sleep-timer flag comes from sleepTimerFlag.
   */
  public final MutableValueState sleepTimerState;

  public final BackendApi backendApi;

  public final Function1 onAction;
  /**
   * Used only by TrackItemAction and by that action's change check.
   */
  public final int maxItems;
  public final MutableValueState volumeState;
  public final Function0 onDismiss;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final boolean isExplicit;
  public final PlaylistEntry trackRef;
  public final Function1 onMore;
  public final boolean showCover;
  public final Function1 onLongPress;
  /**
   * When true the row gets a null icon and no details callback.
   */
  public final boolean isOffline;
  /**
   * isDark or isLoading being true selects the filled info icon and keeps hasDetails true even
   * when no lyrics are found.
   */
  public final boolean isDark;
  public final boolean isLoading;
  public final Map lyricsMap;
  public final String lyricsId;
  /**
   * artistMap, playlistName and count go to resolveTrackNumber for the number shown on the row.
   */
  public final Map artistMap;
  public final String playlistName;
  public final Integer count;
  /**
   * Read as a Boolean on each run and passed to trackRow.
   */
  public final MutableValueState sleepTimerFlag;
  /**
   * Set of track ids, matched against track.id rather than the track key.
   */
  public final MutableValueState hiddenIds;

  public TrackListItemComposable(
      TrackItem track,
      int index,
      ArrayList playlist,
      boolean shuffled,
      MutableValueState favoritesState,
      MutableValueState downloadState,
      MutableValueState offlineState,
      kotlinx.coroutines.CoroutineScope sessionSource,
      LibraryStore coroutineScope,
      String sourceId,
      PlaybackController player,
      MutableValueState repeatState,
      MutableValueState queueState,
      MutableValueState likedIdsState,
      MutableValueState userNameState,
      Context context,
      MutableValueState titleState,
      MutableValueState shareState,
      ActionHandler navigator,
      MutableValueState sleepTimerState,
      BackendApi backendApi,
      Function1 onAction,
      int maxItems,
      MutableValueState volumeState,
      Function0 onDismiss,
      kotlinx.coroutines.CoroutineScope scope,
      boolean isExplicit,
      PlaylistEntry trackRef,
      Function1 onMore,
      boolean showCover,
      Function1 onLongPress,
      boolean isOffline,
      boolean isDark,
      boolean isLoading,
      Map lyricsMap,
      String lyricsId,
      Map artistMap,
      String playlistName,
      Integer count,
      MutableValueState sleepTimerFlag,
      MutableValueState hiddenIds) {
    this.track = track;
    this.index = index;
    this.playlist = playlist;
    this.shuffled = shuffled;
    this.favoritesState = favoritesState;
    this.downloadState = downloadState;
    this.offlineState = offlineState;
    this.sessionSource = sessionSource;
    this.coroutineScope = coroutineScope;
    this.sourceId = sourceId;
    this.player = player;
    this.repeatState = repeatState;
    this.queueState = queueState;
    this.likedIdsState = likedIdsState;
    this.userNameState = userNameState;
    this.context = context;
    this.titleState = titleState;
    this.shareState = shareState;
    this.navigator = navigator;
    this.sleepTimerState = sleepTimerState;
    this.backendApi = backendApi;
    this.onAction = onAction;
    this.maxItems = maxItems;
    this.volumeState = volumeState;
    this.onDismiss = onDismiss;
    this.scope = scope;
    this.isExplicit = isExplicit;
    this.trackRef = trackRef;
    this.onMore = onMore;
    this.showCover = showCover;
    this.onLongPress = onLongPress;
    this.isOffline = isOffline;
    this.isDark = isDark;
    this.isLoading = isLoading;
    this.lyricsMap = lyricsMap;
    this.lyricsId = lyricsId;
    this.artistMap = artistMap;
    this.playlistName = playlistName;
    this.count = count;
    this.sleepTimerFlag = sleepTimerFlag;
    this.hiddenIds = hiddenIds;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    ListKey listKey = (ListKey) obj;
    boolean selected = (Boolean) obj2;
    UiComposer composer = (UiComposer) obj3;
    int changed = ((Number) obj4).intValue();
    // Throws NullPointerException for a null key before any bits are computed.
    listKey.getClass();
    // change-tracking bits for the two parameters
    int dirty;
    // Mask 6 covers the key's bits: when the caller supplied neither, composer.changed decides,
    // adding 4 for changed or 2 for unchanged.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(listKey) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Mask 0x30 does the same for selected: 32 for changed, 16 for unchanged.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedBoolean(selected) ? 32 : 16;
    }
    // Starts true and is cleared below only for the first row.
    boolean canMoveUp = true;
    // Mask 0x93 checks bits 0, 1, 4 and 7; the second argument is false only when bit 0 is clear
    // and bits 1, 4 and 7 are set (146). Example: changed 0x80 with key and selected both
    // unchanged gives 0x80 | 2 | 16 = 146.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      TrackItem trackItem = this.track;
      Integer trackNumber =
              MediaResolver.resolveTrackNumber(trackItem, this.artistMap, this.playlistName, this.count);
      int i = this.index;
      // One-based position for display: index 0 is shown as 1.
      int position = i + 1;
      boolean sleepTimerOn = (Boolean) this.sleepTimerFlag.getValue();
      // Starts true; only the lyrics test further down clears it.
      boolean hasDetails = true;
      // Example: in a three-track playlist, index 0 can move only down, index 2 only up, and index
      // 1 both ways.
      if (i <= 0) {
        canMoveUp = false;
      }
      // An empty playlist gives size - 1 = -1, so canMoveDown is false.
      boolean canMoveDown = i < this.playlist.size() - 1;
      MutableValueState likedIds = this.likedIdsState;
      Set liked = (Set) likedIds.getValue();
      String trackKey = TrackMatchingKt.trackKey(trackItem);
      String trackId = trackItem.id;
      // Liked status uses the track key, while the hidden check below uses track.id.
      boolean isLiked = liked.contains(trackKey);
      MutableValueState userName = this.userNameState;
      boolean isOwn = Equality.areEqual((String) userName.getValue(), TrackMatchingKt.trackKey(trackItem));
      ReadableState title = this.titleState;
      String titleValue = (String) title.getValue();
      boolean isHidden = ((Set) this.hiddenIds.getValue()).contains(trackId);
      MutableValueState favorites = this.favoritesState;
      // The selection-change callback is rebuilt when favorites, download or offline report a
      // change.
      boolean selectionChanged = composer.changed(favorites);
      MutableValueState download = this.downloadState;
      selectionChanged = selectionChanged | composer.changed(download);
      MutableValueState offline = this.offlineState;
      selectionChanged = selectionChanged | composer.changed(offline);
      // A stored value equal to ComposerSlots.EMPTY means the slot has never been filled, so every
      // callback is also created on first run.
      Object selectionValue = composer.rememberedValue();
      Object empty = ComposerSlots.EMPTY;
      if (selectionChanged || selectionValue == empty) {
        selectionValue = new SelectionChangeCallback(favorites, offline, download, (byte) 2);
        composer.updateRememberedValue(selectionValue);
      }
      Function1 onSelectionChange = (Function1) selectionValue;
      // The commit callback depends on the same three states plus session, store and sourceId.
      boolean commitChanged = composer.changed(favorites) | composer.changed(offline) | composer.changed(download);
      kotlinx.coroutines.CoroutineScope session = this.sessionSource;
      commitChanged = commitChanged | composer.changedInstance(session);
      LibraryStore store = this.coroutineScope;
      commitChanged = commitChanged | composer.changedInstance(store);
      String sourceId = this.sourceId;
      commitChanged = commitChanged | composer.changed(sourceId);
      Object commitValue = composer.rememberedValue();
      if (commitChanged || commitValue == empty) {
        commitValue =
                new SelectionCommitCallback(
                        this.sessionSource, favorites, offline, this.downloadState, this.coroutineScope, sourceId);
        composer.updateRememberedValue(commitValue);
      }
      Function0 onSelectionCommit = (Function0) commitValue;
      // Row modifier that joins the key and the default gesture mode with the two selection
      // callbacks.
      UiModifier modifier =
              ItemGestures.selectableItem(listKey, GestureMode.DEFAULT, onSelectionChange, onSelectionCommit);
      PlaybackController player = this.player;
      boolean playing = player.isPlaying();
      Function0 onDetails = null;
      boolean isPlaying;
      // isPlaying and isPreparing are true only when the player reports that state and its current
      // entry's track id matches this track's id; a missing current entry compares null with the
      // id.
      if (playing) {
        QueueEntry current = player.currentItem();
        isPlaying = Equality.areEqual(current != null ? current.track.id : null, trackId);
      } else {
        isPlaying = false;
      }
      boolean isPreparing;
      if (player.isPreparing()) {
        QueueEntry current = player.currentItem();
        isPreparing = Equality.areEqual(current != null ? current.track.id : null, trackId);
      } else {
        isPreparing = false;
      }
      // The player action is rebuilt only when the player instance changes.
      boolean playerChanged = composer.changedInstance(player);
      Object playerValue = composer.rememberedValue();
      if (playerChanged || playerValue == empty) {
        playerValue = new PlayerAction(player, (byte) 0);
        composer.updateRememberedValue(playerValue);
      }
      Function0 onPlayerAction = (Function0) playerValue;
      MutableValueState repeat = this.repeatState;
      // Move up and move down take identical inputs and differ only in the final byte, 0 for
      // moveUp and 1 for moveDown; both capture this.index, which is why changedInt(i) is in each
      // key list.
      boolean moveUpChanged =
              composer.changedInt(i)
                      | composer.changedInstance(trackItem)
                      | composer.changed(offline)
                      | composer.changed(repeat)
                      | composer.changed(download)
                      | composer.changedInstance(session)
                      | composer.changedInstance(store)
                      | composer.changed(sourceId);
      Object moveUpValue = composer.rememberedValue();
      if (moveUpChanged || moveUpValue == empty) {
        MoveTrackAction action =
                new MoveTrackAction(
                        this.index,
                        trackItem,
                        this.sessionSource,
                        offline,
                        this.repeatState,
                        this.downloadState,
                        this.coroutineScope,
                        sourceId,
                        (byte) 0);
        composer.updateRememberedValue(action);
        moveUpValue = action;
      }
      Function0 onMoveUp = (Function0) moveUpValue;
      boolean moveDownChanged =
              composer.changedInt(i)
                      | composer.changed(offline)
                      | composer.changedInstance(trackItem)
                      | composer.changed(repeat)
                      | composer.changed(download)
                      | composer.changedInstance(session)
                      | composer.changedInstance(store)
                      | composer.changed(sourceId);
      Object moveDownValue = composer.rememberedValue();
      if (moveDownChanged || moveDownValue == empty) {
        moveDownValue =
                new MoveTrackAction(
                        this.index,
                        trackItem,
                        this.sessionSource,
                        offline,
                        this.repeatState,
                        this.downloadState,
                        this.coroutineScope,
                        sourceId,
                        (byte) 1);
        composer.updateRememberedValue(moveDownValue);
      }
      Function0 onMoveDown = (Function0) moveDownValue;
      MutableValueState queue = this.queueState;
      Context context = this.context;
      MutableValueState share = this.shareState;
      ActionHandler navigator = this.navigator;
      BackendApi api = this.backendApi;
      Function1 onAction = this.onAction;
      // The menu handler is rebuilt when any of its fifteen inputs changes, including the track
      // instance and sleepTimerState.
      boolean menuChanged =
              composer.changed(queue)
                      | composer.changed(likedIds)
                      | composer.changed(userName)
                      | composer.changedInstance(context)
                      | composer.changed(title)
                      | composer.changed(share)
                      | composer.changed(navigator)
                      | composer.changed(this.sleepTimerState)
                      | composer.changedInstance(player)
                      | composer.changed(sourceId)
                      | composer.changedInstance(session)
                      | composer.changedInstance(store)
                      | composer.changedInstance(api)
                      | composer.changed(onAction)
                      | composer.changedInstance(trackItem);
      Object menuValue = composer.rememberedValue();
      if (menuChanged || menuValue == empty) {
        menuValue =
                new TrackMenuHandler(
                        trackItem,
                        this.context,
                        navigator,
                        player,
                        sourceId,
                        this.sessionSource,
                        queue,
                        likedIds,
                        userName,
                        this.titleState,
                        share,
                        this.sleepTimerState,
                        this.backendApi,
                        this.onAction,
                        this.coroutineScope,
                        (byte) 0);
        composer.updateRememberedValue(menuValue);
      }
      Function1 onMenuAction = (Function1) menuValue;
      PlaylistEntry trackRef = this.trackRef;
      // The item action also keys on maxItems, volumeState, onDismiss, scope, isExplicit and
      // trackRef, inputs that no other callback here uses.
      boolean itemChanged =
              composer.changed(queue)
                      | composer.changed(likedIds)
                      | composer.changedInstance(trackItem)
                      | composer.changed(sourceId)
                      | composer.changedInt(i)
                      | composer.changed(offline)
                      | composer.changedInt(this.maxItems)
                      | composer.changed(this.volumeState)
                      | composer.changedInstance(api)
                      | composer.changedInstance(player)
                      | composer.changed(onAction)
                      | composer.changed(this.onDismiss)
                      | composer.changedInstance(this.scope)
                      | composer.changedBoolean(this.isExplicit)
                      | composer.changedInstance(store)
                      | composer.changedInstance(trackRef);
      Object itemValue = composer.rememberedValue();
      if (itemChanged || itemValue == empty) {
        TrackItemAction action =
                new TrackItemAction(
                        trackItem,
                        sourceId,
                        this.index,
                        this.maxItems,
                        trackRef,
                        queue,
                        likedIds,
                        offline,
                        player,
                        this.onDismiss,
                        this.scope,
                        this.volumeState,
                        this.backendApi,
                        this.onAction,
                        this.isExplicit,
                        this.coroutineScope);
        composer.updateRememberedValue(action);
        itemValue = action;
      }
      Function0 onItemAction = (Function0) itemValue;
      // The state action needs only queue, liked ids and the track.
      boolean stateChanged =
              composer.changed(queue) | composer.changed(likedIds) | composer.changedInstance(trackItem);
      Object stateValue = composer.rememberedValue();
      if (stateChanged || stateValue == empty) {
        stateValue = new TrackStateAction(trackItem, queue, likedIds, (byte) 0);
        composer.updateRememberedValue(stateValue);
      }
      Function0 onStateAction = (Function0) stateValue;
      Function1 onMore = this.onMore;
      boolean moreChanged =
              composer.changedInstance(session)
                      | composer.changedInstance(store)
                      | composer.changedInstance(trackItem)
                      | composer.changed(onMore);
      Object moreValue = composer.rememberedValue();
      if (moreChanged || moreValue == empty) {
        TrackMoreAction action = new TrackMoreAction(session, store, trackItem, onMore, (byte) 0);
        composer.updateRememberedValue(action);
        moreValue = action;
      }
      Function0 onMoreAction = (Function0) moreValue;
      Function1 onLongPress = this.onLongPress;
      boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(trackItem);
      Object longPressValue = composer.rememberedValue();
      if (longPressChanged || longPressValue == empty) {
        // Rebuilt when onLongPress or the track changes.
        longPressValue = new TrackCallbackAction(onLongPress, trackItem, (byte) 0);
        composer.updateRememberedValue(longPressValue);
      }
      Function0 onLongPressAction = (Function0) longPressValue;
      Map lyricsMap = this.lyricsMap;
      boolean isLoading = this.isLoading;
      boolean isDark = this.isDark;
      boolean isOffline = this.isOffline;
      // The icon is null when offline; it is the outline info icon when isDark and isLoading are
      // both false and LyricsLookup finds nothing for the track; otherwise it is the filled info
      // icon.
      IconImage icon =
              isOffline
                      ? null
                      : !isDark && !isLoading && LyricsLookup.lookup(trackItem, lyricsMap) == null
                              ? OutlineIcons.infoOutline()
                              : FilledIcons.info();
      // Uses the same test as the outline icon and clears hasDetails even when offline, where the
      // icon is null.
      if (!isDark && !isLoading && LyricsLookup.lookup(trackItem, lyricsMap) == null) {
        hasDetails = false;
      }
      // The two branches use different group keys, so the remembered details action, which exists
      // only when not offline, sits in its own group; the single endGroup after the if closes
      // whichever branch ran.
      if (this.isOffline) {
        composer.startReplaceGroup(-1305303438);
      } else {
        composer.startReplaceGroup(-1305290293);
        boolean detailsChanged =
                composer.changedBoolean(isDark)
                        | composer.changedInstance(store)
                        | composer.changed(sourceId)
                        | composer.changedBoolean(isLoading)
                        | composer.changed(onMore)
                        | composer.changedInstance(lyricsMap)
                        | composer.changed(this.lyricsId)
                        | composer.changedInstance(context)
                        | composer.changedInstance(trackItem);
        Object detailsValue = composer.rememberedValue();
        if (detailsChanged || detailsValue == empty) {
          TrackDetailsAction action =
                  new TrackDetailsAction(
                          trackItem,
                          this.isDark,
                          this.isLoading,
                          this.lyricsMap,
                          this.lyricsId,
                          this.coroutineScope,
                          this.context,
                          sourceId,
                          this.onMore,
                          (byte) 0);
          composer.updateRememberedValue(action);
          detailsValue = action;
        }
        // Offline rows leave onDetails null.
        onDetails = (Function0) detailsValue;
      }
      composer.endGroup(false);
      // Shifting dirty left by 6 and masking with 0x1c00 moves the bits for selected from 4-6 up
      // to 10-12; example: dirty 0x20 (selected changed) gives 0x800, which becomes 0x6800 with
      // the constant 0x6000.
      MediaResolver.trackRow(
              trackItem, trackNumber, position, selected, true, sleepTimerOn, canMoveUp, canMoveDown, isLiked,
              this.shuffled, isOwn, titleValue, isHidden, modifier, null, isPlaying, isPreparing, onPlayerAction,
              onMoveUp, onMoveDown, onMenuAction, onItemAction, onStateAction, onMoreAction, this.showCover,
              onLongPressAction, isOffline, this.backendApi, icon, hasDetails, false, onDetails, composer,
              0x6000 | dirty << 6 & 0x1c00, 0, 1073758208);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
