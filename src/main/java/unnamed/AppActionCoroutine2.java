/*
 * Runs one of eleven small suspend bodies, chosen by a byte tag. They clear push registration when
 * a session ends, start a playback queue, edit disliked tracks, playlist tracks and search history
 * in stored preferences, cancel a pending login, launch two screen tasks, prepare an ExoPlayer
 * item from a uri, and resolve track links. The coroutine machinery calls create to get a fresh
 * instance bound to a new continuation, carrying the same tag and captured values, and invoke then
 * runs invokeSuspend on it. Bodies 2 to 6 read a MutablePreferences from receiver, and bodies 8
 * and 9 read a CoroutineScope from it. No body suspends, so each finishes in one call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.talvador.music.push.AoiFirebaseMessagingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Several coroutine bodies merged into one class; switchingField selects which body runs.
 * @noinspection ALL
 */
public final class AppActionCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Picks the body in create, invoke and invokeSuspend. Values 0 to 9 have their own cases; any
   * other value, including the 10 set by the list constructor, takes the default body.
   */
  public final byte switchingField;
  /**
   * Not final because create fills it after construction. For bodies 2 to 6, 8 and 9 it holds the
   * argument passed to create; for the others it holds a captured value from the constructor.
   */
  public Object receiver;
  /**
   * The three captured inputs have a meaning that depends on switchingField. create casts them
   * back to the types each body expects, so a value of the wrong type fails there with a
   * ClassCastException.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;

  /**
   * Leaves receiver null, because the bodies built through this constructor get receiver from
   * create's argument.
   */
  public AppActionCoroutine2(Object primary, Object secondary, Object tertiary, Continuation continuation, byte b) {
    super(2, continuation);
    this.switchingField = b;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Used by create for bodies 0 and 1, which carry receiver as a captured value rather than taking
   * it from the argument.
   */
  public AppActionCoroutine2(Object receiver, Object primary, Object secondary, Object tertiary, Continuation continuation, byte b) {
    super(2, continuation);
    this.switchingField = b;
    this.receiver = receiver;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Fixes the tag at 7 and stores the context in tertiary and the two states in primary and
   * secondary; create case 7 passes them back in this same order.
   */
  public AppActionCoroutine2(Function1 function1, Context context, MutableState mutablestate, MutableState mutablestate1, Continuation continuation) {
    super(2, continuation);
    this.switchingField = 7;
    this.receiver = function1;
    this.tertiary = context;
    this.primary = mutablestate;
    this.secondary = mutablestate1;
  }

  /**
   * Fixes the tag at 10, which falls to the default body. The api goes into receiver, the list
   * into primary, the player into secondary and the callback into tertiary.
   */
  public AppActionCoroutine2(List list, BackendApi backendapi, PlaybackController audioplayer, Function1 function1, Continuation continuation) {
    super(2, continuation);
    this.switchingField = 10;
    this.primary = list;
    this.receiver = backendapi;
    this.secondary = audioplayer;
    this.tertiary = function1;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.switchingField) {
      case 0:
        return new AppActionCoroutine2((BackendApi) this.receiver, (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary, continuation, (byte) 0);
      case 1:
        return new AppActionCoroutine2((PlaybackController) this.receiver, (ArrayList) this.primary, (String) this.secondary, (Function0) this.tertiary, continuation, (byte) 1);
      case 2: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((AuthSessionManager) this.primary, (String) this.secondary, (TrackInfo) this.tertiary, continuation, (byte) 2);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 3: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((AuthSessionManager) this.primary, (TrackItem) this.secondary, (String) this.tertiary, continuation, (byte) 3);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 4: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((AuthSessionManager) this.primary, (ArrayList) this.secondary, (String) this.tertiary, continuation, (byte) 4);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 5: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((AlbumItem) this.primary, (AuthSessionManager) this.secondary, (String) this.tertiary, continuation, (byte) 5);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 6: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((AuthSessionManager) this.primary, (List) this.secondary, (String) this.tertiary, continuation, (byte) 6);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 7:
        return new AppActionCoroutine2((Function1) this.receiver, (Context) this.tertiary, (MutableState) this.primary, (MutableState) this.secondary, continuation);
      case 8: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((ScreenController) this.primary, (SessionStore) this.secondary, (ActionRequest) this.tertiary, continuation, (byte) 8);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      case 9: {
        AppActionCoroutine2 appActionCoroutine2 = new AppActionCoroutine2((MutableState) this.primary, (MutableState) this.secondary, (ExoPlayer) this.tertiary, continuation, (byte) 9);
        appActionCoroutine2.receiver = obj;
        return appActionCoroutine2;
      }
      default:
        return new AppActionCoroutine2((List) this.primary, (BackendApi) this.receiver, (PlaybackController) this.secondary, (Function1) this.tertiary, continuation);
    }
  }

  @Override
  public final Object invoke(Object coroutinescope, Object obj2) {
    switch (this.switchingField) {
      case 0:
        ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        ((AppActionCoroutine2)create((MutablePreferences)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        ((AppActionCoroutine2)create((MutablePreferences)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        ((AppActionCoroutine2)create((MutablePreferences)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        ((AppActionCoroutine2)create((MutablePreferences)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        ((AppActionCoroutine2)create((MutablePreferences)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 8:
        ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        return ((AppActionCoroutine2)create((CoroutineScope)coroutinescope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Search state shared by bodies 3, 4 and 6: i stays -1 unless an entry of the wanted playlist
    // is found, and j counts positions while scanning.
    int i = -1;
    int j = 0;
    switch (this.switchingField) {
      case 0: {
        Unit unit6 = Unit.INSTANCE;
        // Each body first rethrows any failure carried in obj, before touching any state.
        ResultUtils2.throwIfFailed(obj);
        MutableState mutablestate = (MutableState) this.primary;
        CoroutineContext dispatcher = AppDispatchers.INSTANCE.getWorker();
        // The old flag is read before it is overwritten so the check below can detect a change
        // from true to false. For example, old true, token now null and the third state true leads
        // to unregistration.
        boolean flag1 = (Boolean) mutablestate.getValue();
        State authToken = (MutableState) this.secondary;
        mutablestate.setValue(Boolean.valueOf(authToken.getValue() != null));
        if (flag1 && authToken.getValue() == null && (Boolean) ((MutableState) this.tertiary).getValue()) {
          try {
            AtomicInteger atomicinteger = AoiFirebaseMessagingService.notificationIdCounter;
            PushRegistration.unregisterPushToken((BackendApi) this.receiver);
          } catch (Exception e) {
            Logger2 logger2 = Logger2.instance;
            ComposeNodeHelper.logError("unregister_push_fid_failed: ", e.getMessage(), "Auth");
          }
        }
        return unit6;
      }
      case 1: {
          ResultUtils2.throwIfFailed(obj);
          // Replaces the player queue with the captured list, starting at index 0, under a fixed
          // label and the captured string; the other arguments are passed as given. The callback
          // then runs.
          PlaybackController.setQueue((PlaybackController) receiver, (ArrayList) primary, 0, "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", (String) secondary, false, 0L, false, 242);
          ((Function0) tertiary).invoke();
          return Unit.INSTANCE;
      }
      case 2: {
          MutablePreferences mutablepreferences = (MutablePreferences) receiver;
          ResultUtils2.throwIfFailed(obj);
          // A disliked track is recorded in two stored values: a JSON set of ids under this key,
          // and a JSON list of track entries under dislikedTracksJson. Because the ids go into a
          // set, adding an id that is already there changes nothing.
          PreferenceKey<String> dislikedKeysKey = PreferenceKeys.dislikedRecommendationTrackKeys;
          String storedKeys = (String) mutablepreferences.get(dislikedKeysKey);
          Set set = CollectionUtils.toMutableSet((Iterable) AuthSessionManager.parseStringSet(storedKeys));
          String requestId = (String) secondary;
          set.add(requestId);
          mutablepreferences.set(dislikedKeysKey, AuthSessionManager.stringSetToJson(set));
          List rawList = IsPlayable.parseList((String) mutablepreferences.get(PreferenceKeys.dislikedTracksJson));
          ArrayList mutableList = new ArrayList<>(rawList);
          // If an entry with the same id already exists, the search returns early; otherwise the
          // new entry is inserted at index 0, so the newest dislike comes first.
          if (!mutableList.isEmpty()) {
            Iterator iterator = mutableList.iterator();
            while (iterator.hasNext()) {
              if (ObjectUtils.equal(((MemberItem)iterator.next()).id, requestId)) {
                // Already stored: the list is written back unchanged.
                mutablepreferences.set(PreferenceKeys.dislikedTracksJson, IsPlayable.toJson(mutableList));
                return Unit.INSTANCE;
              }
            }
          }
          TrackInfo trackinfo2 = (TrackInfo) tertiary;
          String title = trackinfo2.title;
          String rawArtist = trackinfo2.artist;
          // Removes every occurrence of the escaped separator character from the artist text and
          // trims the result; a null artist becomes an empty string.
          String extractedArtist = rawArtist != null ? StringUtils.trim(StringUtils.removeAll(rawArtist, "\u2022")).toString() : "";
          String thumb = trackinfo2.artworkUrl;
          String genre = trackinfo2.genre;
          mutableList.add(0, new MemberItem(requestId, title, extractedArtist, thumb, genre));
          mutablepreferences.set(PreferenceKeys.dislikedTracksJson, IsPlayable.toJson(mutableList));
          return Unit.INSTANCE;
      }
      case 3: {
          MutablePreferences mutablepreferences = (MutablePreferences) receiver;
          ResultUtils2.throwIfFailed(obj);
          // All playlists share one flat stored list of tracks. A track is added to one playlist
          // unless that playlist already holds a track with the same id.
          List parseTrackList = AuthSessionManager.parseTrackList((String) mutablepreferences.get(PreferenceKeys.playlistTracksJson));
          String requestId = (String) tertiary;
          TrackItem playlistTrack = (TrackItem) secondary;
          if (!parseTrackList.isEmpty()) {
            Iterator iterator = parseTrackList.iterator();
            while (iterator.hasNext()) {
              TrackItem existing = (TrackItem) iterator.next();
              if (ObjectUtils.equal(existing.playlistId, requestId) && ObjectUtils.equal(existing.id, playlistTrack.id)) {
                return Unit.INSTANCE;
              }
            }
          }
          TrackItem copy = TrackItem.copyWith(playlistTrack, requestId, null, null, null, null, null, null, null, null, 0L, 131070);
          // Finds the first stored entry of this playlist. The new track is inserted before it,
          // making it the playlist's first track, or appended when the playlist has no entries.
          // Example: [A:p1, B:p2, C:p2] with requestId p2 gives i = 1, so the copy lands at index
          // 1.
          for (TrackItem entry : (List<TrackItem>) parseTrackList) {
            if (ObjectUtils.equal(entry.playlistId, requestId)) {
              i = j;
              break;
            }
            j++;
          }
          ArrayList mutableList = new ArrayList<>(parseTrackList);
          if (i >= 0) {
            mutableList.add(i, copy);
          } else {
            Boxing.boxBoolean(mutableList.add(copy));
          }
          mutablepreferences.set(PreferenceKeys.playlistTracksJson, AuthSessionManager.tracksToJson(mutableList));
          return Unit.INSTANCE;
      }
      case 4: {
          MutablePreferences mutablepreferences = (MutablePreferences) receiver;
          ResultUtils2.throwIfFailed(obj);
          // Adds several tracks to one playlist, skipping any whose id is already in the set built
          // from the stored list.
          List parseTrackList = AuthSessionManager.parseTrackList((String) mutablepreferences.get(PreferenceKeys.playlistTracksJson));
          String requestId = (String) tertiary;
          // Built from the stored entries picked by a predicate on requestId; it is matched
          // against trackId below. (The stored list is read as a sequence; its predicate is
          // PlaylistIdPredicate, which the code had named PredicateHolder.)
          Set set = SetFactory.toSet(new SetPair(new FilteredSequence(kotlin.collections.CollectionsKt.asSequence(CollectionUtils.reverseView(parseTrackList)), true, new PlaylistIdPredicate(requestId, (byte) 0)), new IdentityFunction((byte) 29)));
          ArrayList tracks = (ArrayList) secondary;
          // Holds the incoming tracks whose id is not in set, kept in their incoming order.
          ArrayList collection = new ArrayList<>();
          Iterator iterator = tracks.iterator();
          while (iterator.hasNext()) {
            Object obj2 = iterator.next();
            if (!set.contains(((TrackItem)obj2).id)) {
              collection.add(obj2);
            }
          }
          // Nothing is written when the incoming list is empty or every incoming track is already
          // present.
          if (!collection.isEmpty()) {
            // Uses the same first-entry search as body 3, so the new tracks go in as one block
            // before the playlist's first stored entry, or at the end if the playlist has none.
            for (TrackItem entry : (List<TrackItem>) parseTrackList) {
              if (ObjectUtils.equal(entry.playlistId, requestId)) {
                i = j;
                break;
              }
              j++;
            }
            ArrayList mutableList = new ArrayList<>(parseTrackList);
            if (i >= 0) {
              mutableList.addAll(i, collection);
            } else {
              mutableList.addAll(collection);
            }
            mutablepreferences.set(PreferenceKeys.playlistTracksJson, AuthSessionManager.tracksToJson(mutableList));
            return Unit.INSTANCE;
          }
          return Unit.INSTANCE;
      }
      case 5: {
          MutablePreferences mutablepreferences = (MutablePreferences) receiver;
          ResultUtils2.throwIfFailed(obj);
          // Puts the given album at the front of the stored search history. Older items whose name
          // equals the captured string, ignoring case, are dropped, and at most five are kept.
          // Example: history [X, Y, Z, W, V] with new item N and no name match gives [N, X, Y, Z,
          // W].
          List singleton = ListFactory.singletonList((AlbumItem) primary);
          Iterable iterable = AuthSessionManager.parseAlbumItems((String) mutablepreferences.get(PreferenceKeys.searchHistory));
          String str = (String) tertiary;
          ArrayList collection = new ArrayList<>();
          Iterator iterator = iterable.iterator();
          while (iterator.hasNext()) {
            Object object = iterator.next();
            if (!StringsUtils.equalsIgnoreCase(((AlbumItem)object).name, str, true)) {
              collection.add(object);
            }
          }
          ArrayList plus = CollectionUtils.plus(singleton, collection);
          mutablepreferences.set(PreferenceKeys.searchHistory, AuthSessionManager.albumsToJson(CollectionUtils.take(plus, 5)));
          return Unit.INSTANCE;
      }
      case 6: {
          // Reorders one playlist. Its stored entries are replaced, slot by slot, with the given
          // entries, while entries of other playlists keep their positions.
          List entries = (List) secondary;
          MutablePreferences mutablepreferences = (MutablePreferences) receiver;
          ResultUtils2.throwIfFailed(obj);
          Iterable parseTrackList = AuthSessionManager.parseTrackList((String) mutablepreferences.get(PreferenceKeys.playlistTracksJson));
          String str = (String) tertiary;
          ArrayList collection = new ArrayList<>();
          Iterator iterator = parseTrackList.iterator();
          while (iterator.hasNext()) {
            Object object = iterator.next();
            if (ObjectUtils.equal(((TrackItem)object).playlistId, str)) {
              collection.add(object);
            }
          }
          // Runs only when the counts match, which keeps j inside the new list; otherwise nothing
          // is written. Example: stored [A:p, X:q, B:p] with entries [B, A] becomes [B:p, X:q,
          // A:p].
          if (collection.size() == entries.size()) {
            ArrayList tracksToJson = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
            Iterator iterator2 = entries.iterator();
            while (iterator2.hasNext()) {
              TrackItem entry = (TrackItem)iterator2.next();
              tracksToJson.add(TrackItem.copyWith(entry, str, null, null, null, null, null, null, null, null, 0L, 131070));
            }
            ArrayList tracksToJson2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parseTrackList, 10));
            for (TrackItem entry2 : (Iterable<TrackItem>) parseTrackList) {
              // Entries of this playlist are replaced in order by the new ones.
              if (ObjectUtils.equal(entry2.playlistId, str)) {
                entry2 = (TrackItem) tracksToJson.get(j);
                j++;
              }
              tracksToJson2.add(entry2);
            }
            mutablepreferences.set(PreferenceKeys.playlistTracksJson, AuthSessionManager.tracksToJson(tracksToJson2));
          }
          return Unit.INSTANCE;
      }
      case 7: {
          Context context = (Context) tertiary;
          MutableState mutablestate = (MutableState) secondary;
          ResultUtils2.throwIfFailed(obj);
          // Acts only while the first state is true. It then clears the second state, removes the
          // pending link and login keys from two shared preference files, and logs the cancel.
          if ((Boolean) ((MutableState) primary).getValue()) {
            // The message callback runs only if the second state read true before being cleared.
            if (AuthSessionUtils.readBoolean(mutablestate)) {
              ((Function1) receiver).invoke("Telegram \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d.");
            }
            mutablestate.setValue(Boolean.FALSE);
            // Mode 0 opens the files as private, and apply writes the removals asynchronously.
            context.getSharedPreferences("aoi_telegram_link", 0).edit().remove("pending_link_state")
                .remove("pending_link_started_at").apply();
            context.getSharedPreferences("aoi_telegram_auth", 0).edit().remove("login_in_progress")
                .remove("login_started_at").apply();
            Log.d("AoiTelegramAuth", "Login cancelled");
          }
          return Unit.INSTANCE;
      }
      case 8: {
          ResultUtils2.throwIfFailed(obj);
          CoroutineScope coroutinescope = (CoroutineScope) receiver;
          ScreenController controller = (ScreenController) primary;
          SessionStore sessionStore = (SessionStore) secondary;
          // Two child coroutines are launched in the given scope, both with UNDISPATCHED as the
          // start mode. The first gets the controller and the session store; the second gets the
          // controller and the action request.
          UndispatchedTask task = new UndispatchedTask(controller, sessionStore, null, (byte) 0);
          CoroutineStart mode = CoroutineStart.UNDISPATCHED;
          CoroutineLauncher.launch(coroutinescope, null, mode, task, 1);
          ActionRequest actionRequest = (ActionRequest) tertiary;
          CoroutineLauncher.launch(coroutinescope, null, mode, new ScopedLaunchTask(controller, actionRequest, null, (byte) 24), 1);
          return Unit.INSTANCE;
      }
      case 9: {
          MutableState mutablestate = (MutableState) secondary;
          CoroutineScope coroutinescope = (CoroutineScope) receiver;
          ResultUtils2.throwIfFailed(obj);
          State uriState = (MutableState) primary;
          WeakHashMap registry = WeakRegistry.map;
          // Does nothing when no uri is held. Otherwise it clears the flag, builds a MediaItem for
          // the uri with empty clipping, DRM, live and metadata settings, and hands it to the
          // player.
          Uri cached = (Uri) uriState.getValue();
          if (cached != null) {
            mutablestate.setValue(Boolean.FALSE);
            ExoPlayer player = (ExoPlayer) tertiary;
            Object result;
            try {
              // Builds a media item for the uri and starts preparing it.
              MediaItem emptyItem = MediaItem.EMPTY;
              ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
              DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
              List streamKeys = Collections.EMPTY_LIST;
              ImmutableMap emptyHeaders = RegularImmutableMap.EMPTY;
              RegularImmutableList subtitles = RegularImmutableList.EMPTY;
              LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
              RequestMetadata requestMetadata = RequestMetadata.EMPTY;
              Assertions.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
              LocalConfiguration localConfiguration = new LocalConfiguration(cached, null,
                  (UUID) drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null, null, streamKeys, null,
                  subtitles, -9223372036854775807L);
              ClippingProperties clippingProperties = new ClippingProperties(clippingBuilder);
              LiveConfiguration liveConfiguration = new LiveConfiguration(liveBuilder);
              MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
              MediaItem mediaItem = new MediaItem("", clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
              // If the player is not a MediaPlayerCore (ExoPlayerImpl), the cast throws and is recorded as a
              // failure.
              MediaPlayerCore playerImpl = (MediaPlayerCore) player;
              playerImpl.setMediaItem(mediaItem);
              playerImpl.prepare();
              result = Unit.INSTANCE;
            } catch (Throwable th) {
              result = new FailureResult(th);
            }
            // A failure sets the flag back to true, so after this body the flag is true only when
            // setup failed.
            Throwable cached2 = ResultUtils.exceptionOrNull(result);
            if (cached2 != null)
              mutablestate.setValue(Boolean.TRUE);
          }
          return Unit.INSTANCE;
      }
      default: {
          ResultUtils2.throwIfFailed(obj);
          // Resolves each track through resolveTrackLink and keeps only the non-null results, in
          // input order. The list is this coroutine's result, which invoke returns.
          List list = (List) primary;
          BackendApi backendapi = (BackendApi) receiver;
          PlaybackController audioplayer = (PlaybackController) secondary;
          Function1 onOpenTrackInfo = (Function1) tertiary;
          ArrayList filterNotNull = new ArrayList<>();
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            QueueEntry queueitem = PlaylistScreenRenderer.resolveTrackLink(backendapi, audioplayer, onOpenTrackInfo, (TrackItem)iterator.next());
            if (queueitem != null)
              filterNotNull.add(queueitem);
          }
          return filterNotNull;
      }
    }
  }
}
