/*
 * Composable lambda that draws one track row. On each pass it derives the row's display flags from
 * the track, the observed id flows and the playback controller. It then builds or reuses one
 * callback per user action, each keyed on the inputs it captures, and hands the flags and
 * callbacks to MediaResolver.TrackItem. The constructor only stores its arguments; all work
 * happens in invoke, and none of it runs when composer.R returns false.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class ScreenContentLambda4 implements Function2 {
   public final TrackItem state;
   public final int pageIndex;
   public final boolean isVisible;
   public final PlaybackController prefs;
   public final wm4 selectedIds;
   public final wm4 favoriteIds;
   public final wm4 blockedIds;
   public final Context appContext;
   public final wm4 searchFlow;
   public final wm4 downloadFlow;
   public final ActionHandler playerState;
   public final wm4 historyFlow;
   public final String title;
   public final CoroutineScope queueState;
   public final LibraryStore userInfo;
   public final BackendApi backendApi;
   public final Function1 onSelect;
   public final r27 navigator;
   public final wm4 errorFlow;
   public final Function0 onRefresh;
   public final CoroutineScope volumeState;
   public final boolean isReadOnly;
   public final PlaylistEntry config;
   public final Function1 onAction;
   public final boolean isEnabled;
   public final Function1 onDismiss;
   public final boolean isLoadingMore;
   public final boolean isEmpty;
   public final boolean isCompact;
   public final Map extras;
   public final String query;
   public final Map headers;
   public final String userId;
   public final Integer maxCount;
   public final wm4 cacheFlow;

   public ScreenContentLambda4(
      TrackItem state,
      int pageIndex,
      boolean isVisible,
      PlaybackController prefs,
      wm4 selectedIds,
      wm4 favoriteIds,
      wm4 blockedIds,
      Context appContext,
      wm4 searchFlow,
      wm4 downloadFlow,
      ActionHandler playerState,
      wm4 historyFlow,
      String title,
      CoroutineScope queueState,
      LibraryStore userInfo,
      BackendApi backendApi,
      Function1 onSelect,
      r27 navigator,
      wm4 errorFlow,
      Function0 onRefresh,
      CoroutineScope volumeState,
      boolean isReadOnly,
      PlaylistEntry config,
      Function1 onAction,
      boolean isEnabled,
      Function1 onDismiss,
      boolean isLoadingMore,
      boolean isEmpty,
      boolean isCompact,
      Map extras,
      String query,
      Map headers,
      String userId,
      Integer maxCount,
      wm4 cacheFlow
   ) {
      this.state = state;
      this.pageIndex = pageIndex;
      this.isVisible = isVisible;
      this.prefs = prefs;
      this.selectedIds = selectedIds;
      this.favoriteIds = favoriteIds;
      this.blockedIds = blockedIds;
      this.appContext = appContext;
      this.searchFlow = searchFlow;
      this.downloadFlow = downloadFlow;
      this.playerState = playerState;
      this.historyFlow = historyFlow;
      this.title = title;
      this.queueState = queueState;
      this.userInfo = userInfo;
      this.backendApi = backendApi;
      this.onSelect = onSelect;
      this.navigator = navigator;
      this.errorFlow = errorFlow;
      this.onRefresh = onRefresh;
      this.volumeState = volumeState;
      this.isReadOnly = isReadOnly;
      this.config = config;
      this.onAction = onAction;
      this.isEnabled = isEnabled;
      this.onDismiss = onDismiss;
      this.isLoadingMore = isLoadingMore;
      this.isEmpty = isEmpty;
      this.isCompact = isCompact;
      this.extras = extras;
      this.query = query;
      this.headers = headers;
      this.userId = userId;
      this.maxCount = maxCount;
      this.cacheFlow = cacheFlow;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      xm2 composer = (xm2) composerArg;
      // changedArg is accepted as any Number and narrowed with intValue.
      int changed = ((Number) changedArg).intValue();
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         // Duration is resolved through MediaResolver from the track together with headers, userId
         // and maxCount, not from the track alone.
         Integer duration = MediaResolver.resolveDuration(state, headers, userId, maxCount);
         // Position is one-based: pageIndex 0 shows as 1.
         int position = pageIndex + 1;
         Set favorites = (Set) favoriteIds.getValue();
         String identity = MediaResolver.trackIdentity(state);
         String trackId = state.id;
         // Favorites and the blocked value are matched against trackIdentity, while isCached looks
         // up the raw state.id in the cache set.
         boolean isFavorite = favorites.contains(identity);
         // blockedIds holds a single string, not a set, and it is compared with this track's
         // identity through Objects2.e.
         boolean isBlocked = Objects2.e((String) blockedIds.getValue(), MediaResolver.trackIdentity(state));
         r27 search = searchFlow;
         String searchText = (String) search.getValue();
         boolean isCached = ((Set) cacheFlow.getValue()).contains(trackId);
         PlaybackController controller = prefs;
         boolean isPlayingTrack;
         // A track counts as playing only when the controller reports playing and the current
         // track's id matches through Objects2.e. When there is no current track, null is compared
         // instead.
         if (controller.isPlaying()) {
            TrackInfo current = controller.getCurrentTrack();
            isPlayingTrack = Objects2.e(current != null ? current.id : null, trackId);
         } else {
            isPlayingTrack = false;
         }

         boolean isPausedTrack;
         // The paused check repeats the same test on its own, calling getCurrentTrack again.
         if (controller.isPaused()) {
            TrackInfo current = controller.getCurrentTrack();
            isPausedTrack = Objects2.e(current != null ? current.id : null, trackId);
         } else {
            isPausedTrack = false;
         }

         // The play/pause callback captures only the controller. A new ShuffleAction is stored
         // with j0 only if the controller changed or composer.O yields nd1.a; otherwise the stored
         // one is reused.
         boolean controllerChanged = composer.h(controller);
         Object remembered = composer.O();
         Object empty = nd1.a;
         if (controllerChanged || remembered == empty) {
            remembered = new ShuffleAction(controller, (byte) 9);
            composer.j0(remembered);
         }

         Function0 onPlayPause = (Function0) remembered;
         // The non-short-circuit | makes every composer.f and composer.h call run on each pass.
         // With ||, the calls after the first true result would be skipped.
         boolean invalid = composer.f(selectedIds) | composer.f(favoriteIds) | composer.f(blockedIds);
         invalid = invalid | composer.h(appContext) | composer.f(search);
         invalid |= composer.f(downloadFlow);
         invalid = invalid | composer.f(playerState) | composer.f(historyFlow) | composer.h(controller);
         invalid |= composer.f(title);
         invalid |= composer.h(queueState);
         invalid |= composer.h(userInfo);
         invalid |= composer.h(backendApi);
         invalid = invalid | composer.f(onSelect) | composer.h(state);
         Object menuAction = composer.O();
         // The menu action is rebuilt if any captured input checked above changed; otherwise the
         // object from composer.O is used again.
         if (invalid || menuAction == empty) {
            menuAction = new TrackRowMenuAction(
               state,
               appContext,
               playerState,
               controller,
               title,
               queueState,
               selectedIds,
               favoriteIds,
               blockedIds,
               searchFlow,
               downloadFlow,
               historyFlow,
               backendApi,
               onSelect,
               userInfo,
               (byte) 2
            );
            composer.j0(menuAction);
         }

         Function1 onMenu = (Function1) menuAction;
         // The play action's key includes pageIndex through composer.d and isReadOnly through
         // composer.g, so moving a row or toggling read-only also rebuilds it.
         invalid = composer.f(selectedIds) | composer.f(favoriteIds) | composer.h(state) | composer.f(title) | composer.d(pageIndex);
         invalid = invalid
            | composer.f(navigator)
            | composer.f(errorFlow)
            | composer.h(backendApi)
            | composer.h(controller)
            | composer.f(onSelect)
            | composer.f(onRefresh)
            | composer.h(volumeState)
            | composer.g(isReadOnly)
            | composer.h(userInfo);
         invalid |= composer.h(config);
         Object playAction = composer.O();
         if (invalid || playAction == empty) {
            playAction = new TrackPlayAction(
               state,
               title,
               pageIndex,
               config,
               selectedIds,
               favoriteIds,
               navigator,
               controller,
               onRefresh,
               volumeState,
               errorFlow,
               backendApi,
               onSelect,
               isReadOnly,
               userInfo
            );
            composer.j0(playAction);
         }

         Function0 onPlay = (Function0) playAction;
         // Selection toggling captures only the track and the two id flows, so only those three
         // are checked.
         invalid = composer.f(selectedIds) | composer.f(favoriteIds) | composer.h(state);
         Object selectAction = composer.O();
         if (invalid || selectAction == empty) {
            selectAction = new TrackSelectAction(state, selectedIds, favoriteIds, (byte) 1);
            composer.j0(selectAction);
         }

         Function0 onSelectTrack = (Function0) selectAction;
         invalid = composer.h(queueState) | composer.h(userInfo) | composer.h(state);
         invalid |= composer.f(onAction);
         Object optionsAction = composer.O();
         if (invalid || optionsAction == empty) {
            optionsAction = new TrackOptionsAction(queueState, userInfo, state, onAction, (byte) 2);
            composer.j0(optionsAction);
         }

         Function0 onOptions = (Function0) optionsAction;
         // The dismiss callback is keyed on onDismiss and the track alone.
         invalid = composer.f(onDismiss) | composer.h(state);
         Object dismissAction = composer.O();
         if (invalid || dismissAction == empty) {
            dismissAction = new TrackCallbackAction(onDismiss, state, (byte) 2);
            composer.j0(dismissAction);
         }

         Function0 onTrackDismiss = (Function0) dismissAction;
         // The icon is null while loading more. Otherwise it is su8.w() only when the list is not
         // empty, not compact, and findMatchForRecord finds nothing for the track in extras; every
         // other case gets n59.I(). Example: isLoadingMore=false, isEmpty=false, isCompact=false
         // and no match gives su8.w().
         j13 icon = isLoadingMore
            ? null
            : !isEmpty && !isCompact && AppExtensions.findMatchForRecord(state, extras) == null ? su8.w() : n59.I();
         // hasMatch repeats that test, calling findMatchForRecord a second time. It is false under
         // exactly the condition that picks su8.w(), and it is worked out even while loading more,
         // when the icon is null.
         boolean hasMatch = true;
         if (!isEmpty && !isCompact && AppExtensions.findMatchForRecord(state, extras) == null) {
            hasMatch = false;
         }

         Function0 onDetails = null;
         // While loading more, no details callback is built and onDetails stays null. Each branch
         // calls composer.a0 with its own constant and ends with composer.p(false).
         if (isLoadingMore) {
            composer.a0(-1279631825);
            composer.p(false);
         } else {
            composer.a0(-1279618680);
            // The details action is keyed on the booleans, extras, query, context and callbacks it
            // captures, using composer.g for isEmpty and isCompact.
            invalid = composer.g(isEmpty)
               | composer.h(userInfo)
               | composer.f(title)
               | composer.g(isCompact)
               | composer.f(onAction)
               | composer.h(extras)
               | composer.f(query)
               | composer.h(appContext)
               | composer.h(state);
            Object detailsAction = composer.O();
            if (invalid || detailsAction == empty) {
               detailsAction = new TrackDetailsAction(
                  state,
                  isEmpty,
                  isCompact,
                  extras,
                  query,
                  userInfo,
                  appContext,
                  title,
                  onAction,
                  (byte) 2
               );
               composer.j0(detailsAction);
            }

            onDetails = (Function0) detailsAction;
            composer.p(false);
         }

         // The five false literals after position, and the two null callback slots, are the same
         // for every row drawn by this lambda.
         MediaResolver.TrackItem(
            state,
            duration,
            position,
            false,
            false,
            false,
            false,
            false,
            isFavorite,
            isVisible,
            isBlocked,
            searchText,
            isCached,
            ContentSlot.a,
            null,
            isPlayingTrack,
            isPausedTrack,
            onPlayPause,
            null,
            null,
            onMenu,
            onPlay,
            onSelectTrack,
            onOptions,
            isEnabled,
            onTrackDismiss,
            isLoadingMore,
            backendApi,
            icon,
            hasMatch,
            false,
            onDetails,
            composer,
            27648,
            3072,
            1074544864
         );
      } else {
         // composer.U runs in place of drawing when composer.R returned false.
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
