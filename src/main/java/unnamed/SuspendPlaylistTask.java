/*
 * Runs one of twenty-two coroutine bodies, chosen by caseId, each working on up to three captured
 * values held in firstArg, secondArg and extraArg. The bodies register a push token, adjust
 * navigation, start or stop playback sync, write auth, notification, equalizer, cover and profile
 * preferences, cache artwork, build or set playback queues, read a uri's text and parse imported
 * playlist files. The constructors fix caseId and fill the fields. create copies those fields into
 * a fresh instance bound to the new completion, and in some cases also stores the value it
 * receives. invoke always goes through create and then invokeSuspend, which switches on caseId and
 * rethrows any throwable unchecked through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.talvador.music.push.AoiFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AuthResponseDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body shared by several call sites; {@code caseId} selects which one runs.
 */
public final class SuspendPlaylistTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Fixed at construction. Values 0 to 20 select a matching case in create and invokeSuspend, and
    * any other value reaches the default branches, which rebuild the task with caseId 21. What the
    * three Object fields hold depends entirely on this value.
    */
   public final byte caseId;
   /**
    * In cases 5 to 10 create overwrites this with the received value, the preferences object the
    * body reads and writes. In cases 15 and 16 the received value goes into secondArg instead.
    */
   public Object firstArg;
   public Object secondArg;
   public final Object extraArg;

   /**
    * Used for case 7. firstArg stays null here until create stores the preferences object in it.
    */
   public SuspendPlaylistTask(ProtocolType type, AuthSessionManager sessionManager, Continuation continuation) {
      super(2, continuation);
      this.caseId = 7;
      this.extraArg = type;
      this.secondArg = sessionManager;
   }

   /**
    * Used for case 15. secondArg is left empty for create to fill with the scope that the two
    * consumers are launched in.
    */
   public SuspendPlaylistTask(Flow sourceFlow, CoroutineSink collector, Continuation continuation) {
      super(2, continuation);
      this.caseId = 15;
      this.firstArg = sourceFlow;
      this.extraArg = collector;
   }

   /**
    * Two-value form used by create for cases 5, 6, 8, 9 and 10. The caseId is taken as passed, so
    * it must match the kind of value placed in extraArg or the casts in invokeSuspend fail.
    */
   public SuspendPlaylistTask(AuthSessionManager sessionManager, Object value, Continuation continuation, byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.secondArg = sessionManager;
      this.extraArg = value;
   }

   /**
    * Used for case 16. secondArg is filled by create with the receiving scope.
    */
   public SuspendPlaylistTask(Context context, Uri uri, Continuation continuation) {
      super(2, continuation);
      this.caseId = 16;
      this.extraArg = context;
      this.firstArg = uri;
   }

   /**
    * Three-value form shared by most cases. Parameter order is secondArg, firstArg, extraArg,
    * which is the order create passes them back in, so the fields keep their roles across copies.
    */
   public SuspendPlaylistTask(Object secondArg, Object firstArg, Object extraArg, Continuation continuation, byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.extraArg = extraArg;
   }

   /**
    * Used for case 11. The key goes to secondArg, the context to extraArg and the image bytes to
    * firstArg.
    */
   public SuspendPlaylistTask(String key, Context context, byte[] data, Continuation continuation) {
      super(2, continuation);
      this.caseId = 11;
      this.secondArg = key;
      this.extraArg = context;
      this.firstArg = data;
   }

   /**
    * Used for case 20. The uri is stored in secondArg and the file format in firstArg, unlike case
    * 16, which keeps its uri in firstArg.
    */
   public SuspendPlaylistTask(Context context, Uri uri, TrackListSource format, Continuation continuation) {
      super(2, continuation);
      this.caseId = 20;
      this.extraArg = context;
      this.secondArg = uri;
      this.firstArg = format;
   }

   /**
    * Builds a new task for each run so the captured values are reused while the completion is
    * fresh. Each cast must match the type the original constructor stored, or a ClassCastException
    * is thrown here. Only cases 5 to 10, 15 and 16 keep value, and every other case ignores it.
    */
   @Override
   public final Continuation create(Object value, Continuation $completion) {
      switch(this.caseId) {
      case 0:
         return new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (BackendApi)this.firstArg, (Context)this.extraArg, $completion, (byte) 0);
      case 1:
         return new SuspendPlaylistTask((Navigator)this.secondArg, (Function0)this.firstArg, (MutableState)this.extraArg, $completion, (byte) 1);
      case 2:
         return new SuspendPlaylistTask((Integer)this.secondArg, (String)this.firstArg, (Navigator)this.extraArg, $completion, (byte) 2);
      case 3:
         return new SuspendPlaylistTask((PlaybackSyncManager)this.secondArg, (SocialWebSocketClient)this.firstArg, (MutableState)this.extraArg, $completion, (byte) 3);
      case 4:
         return new SuspendPlaylistTask((MutableState)this.secondArg, (Serializable)this.firstArg, (MutableState)this.extraArg, $completion, (byte) 4);
      // For cases 5 to 10, value is the preferences object that invoke passes in as its first
      // argument, and it lands in firstArg.
      case 5: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (Collection)this.extraArg, $completion, (byte) 5);
         task.firstArg = value;
         return task;
      }
      case 6: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (AuthResponseDto)this.extraArg, $completion, (byte) 6);
         task.firstArg = value;
         return task;
      }
      case 7: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((ProtocolType)this.extraArg, (AuthSessionManager)this.secondArg, $completion);
         task.firstArg = value;
         return task;
      }
      case 8: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (Set)this.extraArg, $completion, (byte) 8);
         task.firstArg = value;
         return task;
      }
      case 9: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (Map)this.extraArg, $completion, (byte) 9);
         task.firstArg = value;
         return task;
      }
      case 10: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (CodeHolder)this.extraArg, $completion, (byte) 10);
         task.firstArg = value;
         return task;
      }
      case 11:
         return new SuspendPlaylistTask((String)this.secondArg, (Context)this.extraArg, (byte[])this.firstArg, $completion);
      case 12:
         return new SuspendPlaylistTask((MutableState)this.secondArg, (DialogNavigator)this.firstArg, (androidx.compose.runtime.snapshots.SnapshotStateList)this.extraArg, $completion, (byte) 12);
      case 13:
         return new SuspendPlaylistTask((List)this.secondArg, (BackendApi)this.firstArg, (PlaybackController)this.extraArg, $completion, (byte) 13);
      case 14:
         return new SuspendPlaylistTask((PlaybackController)this.secondArg, (List)this.firstArg, (PlaylistEntry)this.extraArg, $completion, (byte) 14);
      // For cases 15 and 16, value is the coroutine scope, and it lands in secondArg because
      // firstArg already holds the flow or the uri.
      case 15: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((Flow)this.firstArg, (CoroutineSink)this.extraArg, $completion);
         task.secondArg = value;
         return task;
      }
      case 16: {
         SuspendPlaylistTask task = new SuspendPlaylistTask((Context)this.extraArg, (Uri)this.firstArg, $completion);
         task.secondArg = value;
         return task;
      }
      case 17:
         return new SuspendPlaylistTask((Activity)this.secondArg, (View)this.firstArg, (String)this.extraArg, $completion, (byte) 17);
      case 18:
         return new SuspendPlaylistTask((AuthSessionManager)this.secondArg, (MutableState)this.firstArg, (MutableState)this.extraArg, $completion, (byte) 18);
      case 19:
         return new SuspendPlaylistTask((ImportPlaylistMode)this.secondArg, (String)this.firstArg, (Function1)this.extraArg, $completion, (byte) 19);
      case 20:
         return new SuspendPlaylistTask((Context)this.extraArg, (Uri)this.secondArg, (TrackListSource)this.firstArg, $completion);
      default:
         // Any caseId outside 0 to 20 produces a task with caseId 21, so a copy made by create
         // always has a definite case.
         return new SuspendPlaylistTask((SearchResetter)this.secondArg, (MutableState)this.firstArg, (MutableState)this.extraArg, $completion, (byte) 21);
      }
   }

   /**
    * Cases 13, 15, 16 and 20 hand back what invokeSuspend returns: a queue list, a job, text or
    * tracks. Every other case discards the body's result and returns Unit. Cases 5 to 10 receive
    * the preferences object as the scope argument, which is why they cast it to BooleanResult.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.caseId) {
      case 0:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 9:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 10:
         ((SuspendPlaylistTask)this.create((BooleanResult)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 11:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 13:
         // The list of resolved queue entries from case 13 is the caller's result.
         return ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 14:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 15:
         return ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 16:
         return ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 17:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 18:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 19:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 20:
         return ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         ((SuspendPlaylistTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   /**
    * Each case first calls ResultKt.throwOnFailure, so a failed resume result is rethrown before
    * any body work runs. No branch in this method suspends, and each returns its result directly.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         switch(this.caseId) {
         case 0:
            ResultKt.throwOnFailure($result);
            // Push registration happens only while the session has a valid token. Without one the
            // case returns Unit and does nothing.
            if (((AuthSessionManager)this.secondArg).getValidToken() != null) {
               AtomicInteger idCounter = AoiFirebaseMessagingService.notificationIdCounter;
               BackendApi backendApi = (BackendApi)this.firstArg;
               // Device details are taken from the installation id map and sent along with the
               // token registration.
               Map deviceInfo = PlaylistItemMapper.getInstallationId((Context)this.extraArg);
               // The registration result gets a callback holding the backend api and the device
               // map, and that callback performs the upload once the token is available.
               FirebaseMessaging.getInstance().register().a(new PushTokenRegistrationCallback(backendApi, deviceInfo, (byte) 0));
            }

            return Unit.INSTANCE;
         case 1: {
            // Pops the back stack and runs the Function0 only when the state flag is false and the
            // current entry's route is exactly "downloads". With no current entry the route
            // compares as null, so nothing happens.
            Navigator navigator = (Navigator)this.secondArg;
            ResultKt.throwOnFailure($result);
            MutableState state = (MutableState)this.extraArg;
            RouteDefaults defaults = Routes.DEFAULTS;
            if (!(Boolean)state.getValue()) {
               BackStackEntry entry = navigator.backStackHolder.currentEntry();
               if (Intrinsics.areEqual(entry != null ? ((RouteDestination) entry.destination).route : null, "downloads")) {
                  navigator.popBackStackIfNeeded();
                  ((Function0)this.firstArg).invoke();
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure($result);
            Integer ownerId = (Integer)this.secondArg;
            String playlistKey = (String)this.firstArg;
            // Navigation needs both a non-null owner id and a non-blank playlist key. For example,
            // owner 42 with key "abc" builds the "shared-playlist" route with ownerPublicId "42"
            // and playlistKey "abc".
            if (ownerId != null && playlistKey != null && !StringUtils.isBlankText(playlistKey)) {
               Navigator navigator = (Navigator)this.extraArg;
               navigator.navigate(Routes.build("shared-playlist", MapsKt.mapOf(new Pair[]{new Pair("ownerPublicId", String.valueOf(ownerId)), new Pair("playlistKey", playlistKey)})), new NavOptionsLambda((byte) 12));
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Starts sync only when the state holds a value and a sync manager exists. Otherwise
            // control falls through to the stop branch below.
            ResultKt.throwOnFailure($result);
            MutableState state = (MutableState)this.extraArg;
            RouteDefaults defaults = Routes.DEFAULTS;
            if (state.getValue() != null) {
               PlaybackSyncManager syncManager = (PlaybackSyncManager)this.secondArg;
               if (syncManager != null) {
                  kotlinx.coroutines.flow.MutableSharedFlow events = ((SocialWebSocketClient)this.firstArg).eventFlow;
                  // The stopped flag is cleared before the jobs launch, so the startup and poll
                  // tasks see the manager as running.
                  syncManager.stopped = false;
                  CoroutineLauncher.launch(syncManager.getScope(), null, null, new StartupTask(syncManager, null, (byte) 2), 3);
                  // The earlier poll job is cancelled before the new one is stored, so a repeat
                  // start does not leave two pollers collecting the same event flow.
                  kotlinx.coroutines.Job previousJob = syncManager.pollJob;
                  if (previousJob != null) {
                     previousJob.cancel(null);
                  }

                  syncManager.pollJob = CoroutineLauncher.launch(syncManager.getScope(), null, null, new SuspendTask4(events, syncManager, (byte) 25), 3);
                  // Starting sync ends with the reconcile loop, the last of the jobs stop() cancels.
                  ((PlaybackSyncManager)this.secondArg).ensureReconcileLoop();
                  return Unit.INSTANCE;
               }
            }

            // Reached when the state is null or there is no manager. stop is called only when a
            // manager is present.
            PlaybackSyncManager syncManager = (PlaybackSyncManager)this.secondArg;
            if (syncManager != null) {
               syncManager.stop();
            }

            return Unit.INSTANCE;
         }
         case 4:
            ResultKt.throwOnFailure($result);
            // Copies the serializable value into the target state only while the flag state is
            // false. When the flag is true the target keeps its current value.
            if (!(Boolean)((MutableState)this.extraArg).getValue()) {
               ((MutableState)this.secondArg).setValue((Serializable)this.firstArg);
            }

            return Unit.INSTANCE;
         case 5: {
            // Merges newly read notification ids into the stored JSON set. SetsKt.plus keeps
            // insertion order and drops duplicates. For example, stored ["a"] and fresh parts "a",
            // "b" and "" give ["a","b"], because the blank part is filtered out first.
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            Set readIds = AuthSessionManager.parseStringSet((String)prefs.get(PreferenceKeys.readNotificationIdsJson));
            // Each fresh id is trimmed by ListUtils.addSplit. Blank parts are dropped below.
            Iterable freshIds = (Iterable)(Collection)this.extraArg;
            ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(freshIds, 10));
            for (String id : (Iterable<String>)freshIds) {
               ListUtils.addSplit(id, parts);
            }

            // An index loop over the parts list keeps only the non-blank strings, in their
            // original order.
            ArrayList nonBlank = new ArrayList<>();
            int size = parts.size();
            int i = 0;
            while (i < size) {
               Object part = parts.get(i);
               i++;
               if (!StringUtils.isBlankText((String)part)) {
                  nonBlank.add(part);
               }
            }

            // The cast relies on plus over a Set returning a LinkedHashSet, which keeps the stored
            // ids first and the new ones after them.
            LinkedHashSet merged = (LinkedHashSet)SetsKt.plus(readIds, nonBlank);
            prefs.put(PreferenceKeys.readNotificationIdsJson, AuthSessionManager.stringSetToJson(merged));
            return Unit.INSTANCE;
         }
         case 6: {
            // Applies an auth response. It clears the expired-session notice and writes both
            // tokens to the secure store, each through its own DataStoreEditor. It stores the
            // expiry times in preferences and then removes the authAccessToken and
            // authRefreshToken preference entries, so this path keeps the tokens only in the
            // secure store.
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            prefs.remove(PreferenceKeys.sessionExpiredNotice);
            AuthSessionManager sessionManager = (AuthSessionManager)this.secondArg;
            DataStoreEditor store = new DataStoreEditor(sessionManager.getContext());
            Context ctx = sessionManager.getContext();
            AuthResponseDto response = (AuthResponseDto)this.extraArg;
            String accessToken = response.getTokens().getAccessToken();
            store.secureStore().putString("access_token", accessToken);
            prefs.put(PreferenceKeys.authAccessExpiresAt, response.getTokens().getAccessTokenExpiresAt());
            store = new DataStoreEditor(sessionManager.getContext());
            String refreshToken = response.getTokens().getRefreshToken();
            store.secureStore().putString("refresh_token", refreshToken);
            prefs.put(PreferenceKeys.authRefreshExpiresAt, response.getTokens().getRefreshTokenExpiresAt());
            prefs.remove(PreferenceKeys.authAccessToken);
            prefs.remove(PreferenceKeys.authRefreshToken);
            prefs.put(PreferenceKeys.authUserId, response.getUser().getId());
            // The public id is stored as its decimal text, for example 7 becomes "7". A null id
            // removes the key, so a previous user's id does not remain.
            Integer publicId = response.getUser().getPublicId();
            String publicIdText = publicId != null ? String.valueOf(publicId.intValue()) : null;
            if (publicIdText != null) {
               prefs.put(PreferenceKeys.authUserPublicId, publicIdText);
            } else {
               prefs.remove(PreferenceKeys.authUserPublicId);
            }

            prefs.put(PreferenceKeys.authUserHandle, response.getUser().getHandle());
            prefs.put(PreferenceKeys.authUserDisplayName, response.getUser().getDisplayName());
            String email = response.getUser().getEmail();
            String trimmedEmail;
            // Email is trimmed, and a null or blank result clears the stored key instead of saving
            // an empty value.
            if (email == null || (trimmedEmail = StringUtils.trimText(email).toString()) == null || StringUtils.isBlankText(trimmedEmail)) {
               trimmedEmail = null;
            }

            if (trimmedEmail == null) {
               prefs.remove(PreferenceKeys.authUserEmail);
            } else {
               prefs.put(PreferenceKeys.authUserEmail, trimmedEmail);
            }

            // The avatar url is trimmed, blank becomes null, and anything else is normalized. When
            // the stored value is set, a local file path from resolveAvatarFile is preferred over
            // the remote url.
            String avatarUrl = response.getUser().getAvatarUrl();
            String avatar;
            if (avatarUrl != null) {
               String trimmedAvatar = StringUtils.trimText(avatarUrl).toString();
               if (trimmedAvatar != null) {
                  if (StringUtils.isBlankText(trimmedAvatar)) {
                     trimmedAvatar = null;
                  }

                  avatar = trimmedAvatar != null ? NormalizeUrlKt.normalizeUrl(trimmedAvatar, null) : null;
               } else {
                  avatar = null;
               }
            } else {
               avatar = null;
            }

            if (avatar == null) {
               prefs.remove(PreferenceKeys.authUserAvatarUrl);
            } else {
               PreferenceKey avatarKey = PreferenceKeys.authUserAvatarUrl;
               String localAvatar = ArtworkBitmap.resolveAvatarFile(ctx, avatar);
               prefs.put(avatarKey, localAvatar != null ? localAvatar : avatar);
            }

            PreferenceKey profileKey = PreferenceKeys.userProfileJson;
            // The stored profile JSON is parsed so the response can be merged into it instead of
            // replacing it.
            CodeHolder profile = AuthSessionManager.parseProfile((String)prefs.get(profileKey));
            // A display name that trims to blank does not replace the stored name. For example, "
            // " keeps profile.name, while " Ann " stores "Ann".
            String displayName = StringUtils.trimText(response.getUser().getDisplayName()).toString();
            String profileAvatarUrl = response.getUser().getAvatarUrl();
            String profileAvatar;
            if (profileAvatarUrl != null) {
               String trimmedAvatar = StringUtils.trimText(profileAvatarUrl).toString();
               if (trimmedAvatar != null) {
                  if (StringUtils.isBlankText(trimmedAvatar)) {
                     trimmedAvatar = null;
                  }

                  profileAvatar = trimmedAvatar != null ? NormalizeUrlKt.normalizeUrl(trimmedAvatar, null) : null;
               } else {
                  profileAvatar = null;
               }
            } else {
               profileAvatar = null;
            }

            // The bio is used only when its trimmed text is non-blank. Otherwise the stored
            // profile's bio is kept further down.
            String bioValue = null;
            String bio = response.getUser().getBio();
            if (bio != null) {
               String trimmedBio = StringUtils.trimText(bio).toString();
               if (trimmedBio != null && !StringUtils.isBlankText(trimmedBio)) {
                  bioValue = trimmedBio;
               }
            }

            // As with the avatar preference above, a local cached file replaces the normalized url
            // when resolveAvatarFile finds one.
            if (profileAvatar != null) {
               String localAvatar = ArtworkBitmap.resolveAvatarFile(ctx, profileAvatar);
               if (localAvatar != null) {
                  profileAvatar = localAvatar;
               }
            }

            String nameValue = StringUtils.isBlankText(displayName) ? profile.name : displayName;
            // A missing or blank avatar in the response falls back to the stored imageUrl instead
            // of clearing it.
            String avatarValue = profileAvatar == null ? profile.imageUrl : profileAvatar;
            if (bioValue == null) {
               bioValue = profile.bio;
            }

            // Only name, bio and avatar are replaced; the stored profile keeps its own values for the
            // four numeric fields and the handle.
            prefs.set(profileKey, AuthSessionManager.profileToJson(profile.copy(nameValue, bioValue, avatarValue, profile.sliderValue, profile.scaleValue, profile.statusCode, profile.endValue, profile.handle)));
            return Unit.INSTANCE;
         }
         case 7: {
            // Always stores the preset's code. For every preset other than Manual it also
            // overwrites the stored bands with that preset's values, while Manual keeps whatever
            // bands were already saved.
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            PreferenceKey presetKey = PreferenceKeys.audioEqualizerPreset;
            ProtocolType type = (ProtocolType)this.extraArg;
            prefs.put(presetKey, Boxing.boxInt(type.code));
            if (type != ProtocolType.Manual) {
               prefs.put(PreferenceKeys.audioEqualizerBands, AuthSessionManager.serializeEqBands(AudioUtils.getEqualizerPresets(type)));
            }

            return Unit.INSTANCE;
         }
         case 8: {
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            // Replaces the whole dismissed-id set with the given one. Unlike case 5, nothing is
            // merged with the stored value.
            prefs.put(PreferenceKeys.dismissedNotificationIdsJson, AuthSessionManager.stringSetToJson((Set)this.extraArg));
            return Unit.INSTANCE;
         }
         case 9: {
            // Writes the cover map as a JSON array of objects with playlistId and coverUri,
            // skipping any entry whose key or value is blank. For example, {"p1":"c1","p2":""}
            // gives [{"playlistId":"p1","coverUri":"c1"}], and an empty map gives "[]".
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            PreferenceKey coversKey = PreferenceKeys.playlistAutomaticCoverUrisJson;
            Map covers = (Map)this.extraArg;
            JSONArray array = new JSONArray();
            // Keys and values are cast to String, so a map holding other types fails here with a
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>)covers.entrySet()) {
               String playlistId = (String)entry.getKey();
               String coverUri = (String)entry.getValue();
               if (!StringUtils.isBlankText(playlistId) && !StringUtils.isBlankText(coverUri)) {
                  JSONObject object = new JSONObject();
                  object.put("playlistId", playlistId);
                  object.put("coverUri", coverUri);
                  array.put(object);
               }
            }

            String json = array.toString();
            prefs.put(coversKey, json);
            return Unit.INSTANCE;
         }
         case 10: {
            BooleanResult prefs = (BooleanResult)this.firstArg;
            ResultKt.throwOnFailure($result);
            // Overwrites the stored profile JSON with the given profile as it stands, with no
            // merge.
            prefs.put(PreferenceKeys.userProfileJson, AuthSessionManager.profileToJson((CodeHolder)this.extraArg));
            return Unit.INSTANCE;
         }
         case 11: {
            byte[] data = (byte[])this.firstArg;
            ResultKt.throwOnFailure($result);
            // A key that trims to blank leaves url null, and the case then caches nothing.
            String trimmedKey = StringUtils.trimText((String)this.secondArg).toString();
            String url = null;
            if (!StringUtils.isBlankText(trimmedKey)) {
               url = trimmedKey;
            }

            if (url != null) {
               String resolved = ArtworkBitmap.resolveUrl(url);
               if (StringUtils2.hasPrefix(resolved, "http://", false) || StringUtils2.hasPrefix(resolved, "https://", false)) {
                  ArtworkBitmap.writeCache((Context)this.extraArg, resolved, data);
               }

               // Decoding and memory caching at size 1280 happen for any non-blank key, including
               // keys that were not written to disk. The cache key pairs the same 1280 size with
               // the resolved url.
               Bitmap bitmap = ArtworkBitmap.decodeSampled(data, 1280);
               if (bitmap != null) {
                  ArtworkBitmap.memoryCache.put(ArtworkBitmap.cacheKey(1280, resolved), bitmap);
               }
            }

            return Unit.INSTANCE;
         }
         case 12: {
            ResultKt.throwOnFailure($result);
            // Marks the transition complete for each selected entry that is neither in the
            // navigator state's current list nor in the excluded list. Entries present in either
            // are left alone.
            Iterable selected = (Iterable)(Set)((MutableState)this.secondArg).getValue();
            DialogNavigator navigator = (DialogNavigator)this.firstArg;
            androidx.compose.runtime.snapshots.SnapshotStateList excluded = (androidx.compose.runtime.snapshots.SnapshotStateList)this.extraArg;
            for (eo4 entry : (Iterable<eo4>)selected) {
               if (!((List)navigator.getState().f.w.getValue()).contains(entry) && !excluded.contains(entry)) {
                  navigator.getState().markTransitionComplete(entry);
               }
            }

            return Unit.INSTANCE;
         }
         case 13: {
            ResultKt.throwOnFailure($result);
            Iterable items = (List)this.secondArg;
            BackendApi backendApi = (BackendApi)this.firstArg;
            PlaybackController playbackController = (PlaybackController)this.extraArg;
            // Each search item is resolved against the current playback state. Items that resolve
            // to null are dropped, so the returned list keeps the input order but can be shorter.
            ArrayList entries = new ArrayList<>();
            for (SearchItem item : (Iterable<SearchItem>)items) {
               QueueEntry entry = TrackUtils.resolveSearchStream(item, backendApi, playbackController.getPlaybackState());
               if (entry != null) {
                  entries.add(entry);
               }
            }

            return entries;
         }
         case 14: {
            ResultKt.throwOnFailure($result);
            PlaybackController playbackController = (PlaybackController)this.secondArg;
            List queue = (List)this.firstArg;
            PlaylistEntry playlistEntry = (PlaylistEntry)this.extraArg;
            // Replaces the playback queue with the given list, starting at index 0 and labelled
            // with the playlist entry's title and id.
            PlaybackController.setQueue$default(playbackController, queue, 0, playlistEntry.title, playlistEntry.id, false, 0L, false, 240);
            return Unit.INSTANCE;
         }
         case 15: {
            ResultKt.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope)this.secondArg;
            // UNDISPATCHED makes each launched consumer start running in the caller's thread until
            // its first suspension, so both are already collecting before this case returns.
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            Flow sourceFlow = (Flow)this.firstArg;
            CoroutineSink collector = (CoroutineSink)this.extraArg;
            // Two consumers, variants 1 and 2, run over the same flow and collector. Only the
            // second job is returned, and the first is not kept here.
            CoroutineLauncher.launch(scope, null, start, new UndispatchedFlowConsumerTask(sourceFlow, collector, null, (byte) 1), 1);
            return CoroutineLauncher.launch(scope, null, start, new UndispatchedFlowConsumerTask(sourceFlow, collector, null, (byte) 2), 1);
         }
         case 16: {
            CoroutineScope scope = (CoroutineScope)this.secondArg;
            ResultKt.throwOnFailure($result);
            Context context = (Context)this.extraArg;
            Uri uri = (Uri)this.firstArg;
            // Reads the whole text behind the uri; any failure yields null.
            Object text;
            // openInputStream can return null, which yields null text and not an exception.
            try {
               InputStream stream = context.getContentResolver().openInputStream(uri);
               if (stream == null) {
                  text = null;
               } else {
                  try {
                     text = DividerKt.readText(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192));
                  } catch (Throwable e) {
                     // The stream is closed with the failure attached before rethrowing. The outer
                     // catch then wraps it in FailureResult, so the case returns null instead of
                     // throwing.
                     CloseableKt.closeFinally(stream, e);
                     throw e;
                  }

                  // Reached only after a successful read. The failure path closes the stream
                  // through closeFinally instead.
                  stream.close();
               }
            } catch (Throwable e) {
               text = new FailureResult(e);
            }

            // Returns the text on success. Both a null stream and a caught failure give null.
            return !(text instanceof FailureResult) ? text : null;
         }
         case 17:
            ResultKt.throwOnFailure($result);
            // Requests a preferred refresh rate of 120 on the activity's view and tags the request
            // with the playlist id from extraArg.
            MediaResolver.applyPreferredRefreshRate((Activity)this.secondArg, (View)this.firstArg, 120.0F, "playlist_lock_120 playlist=".concat((String)this.extraArg));
            return Unit.INSTANCE;
         case 18: {
            ResultKt.throwOnFailure($result);
            AuthSessionManager sessionManager = (AuthSessionManager)this.secondArg;
            MutableState query = (MutableState)this.firstArg;
            List entries = SearchTypes.ENTRIES;
            String value = (String)query.getValue();
            String label = ((SearchFilter)((MutableState)this.extraArg).getValue()).label;
            // Pushes the current query text and the selected filter into the session manager's
            // search text and search type states.
            sessionManager.getSearchText().setValue(value);
            sessionManager.getSearchType().setValue((SearchFilter)((MutableState)this.extraArg).getValue());
            return Unit.INSTANCE;
         }
         case 19:
            ResultKt.throwOnFailure($result);
            // Only when the mode is TracksAlreadyInPlaylist and no string is present does the
            // callback receive ImportPlaylistMode.All. Any other combination leaves the mode
            // unchanged.
            if ((ImportPlaylistMode)this.secondArg == ImportPlaylistMode.TracksAlreadyInPlaylist && (String)this.firstArg == null) {
               ((Function1)this.extraArg).invoke(ImportPlaylistMode.All);
            }

            return Unit.INSTANCE;
         case 20: {
            // Parses an imported playlist file (plain list, CSV or M3U) into tracks.
            List result = ImportDefaults.NO_TRACKS;
            ResultKt.throwOnFailure($result);
            // Unlike case 16 there is no outer catch here, so a failure to open or read the uri
            // propagates out of invokeSuspend.
            InputStream stream = ((Context)this.extraArg).getContentResolver().openInputStream((Uri)this.secondArg);
            String raw;
            if (stream != null) {
               Charset charset = Charsets.UTF_8;
               InputStreamReader reader = new InputStreamReader(stream, charset);
               BufferedReader bufferedReader = new BufferedReader(reader, 8192);
               String content;
               try {
                  content = DividerKt.readText(bufferedReader);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(bufferedReader, e);
                  throw e;
               }

               // Closed only after a successful read. A read failure closes the reader through
               // closeFinally and rethrows.
               bufferedReader.close();
               raw = StringUtils.trimText(content).toString();
            } else {
               raw = null;
            }

            // A null stream becomes empty text. Empty text skips parsing, so the result stays
            // NO_TRACKS.
            if (raw == null) {
               raw = "";
            }

            if (!StringUtils.isBlankText(raw)) {
               // The format's ordinal picks the parser: 0 runs the mapped line pipeline, 1 runs
               // the delimiter-based table parser and 2 runs the #EXTINF line parser. Any other
               // ordinal calls noWhenBranchMatched and returns null.
               int ordinal = ((TrackListSource)this.firstArg).ordinal();
               // 9 is the tab character code. It is replaced below by 59 for ';' or 44 for ','.
               int delimiter = 9;
               List parsed;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        Failures.noWhenBranchMatched();
                        return null;
                     }

                     TrackParser defaults = TrackParser.DEFAULTS;
                     ArrayList m3uTracks = new ArrayList<>();
                     parsed = m3uTracks;
                     // Each line is trimmed and blank lines are skipped. For example,
                     // "#EXTINF:123,Some Song" yields "Some Song" for parseLine, while an #EXTINF
                     // line with no comma gives blank text and is skipped.
                     LineIterator lines = new LineIterator(raw);
                     while (lines.hasNext()) {
                        String line = StringUtils.trimText((String)lines.next()).toString();
                        if (!StringUtils.isBlankText(line)) {
                           if (StringUtils2.hasPrefix(line, "#EXTINF", true)) {
                              String info = StringUtils.trimText(StringUtils.substringAfter(',', line, "")).toString();
                              if (!StringUtils.isBlankText(info)) {
                                 m3uTracks.add(TrackParser.parseLine(info));
                              }
                              continue;
                           }

                           // Other '#' lines and http or https url lines are skipped. Any
                           // remaining line, such as a bare file path, is parsed as track text.
                           if (!StringUtils2.hasPrefix(line, "#", false) && !StringUtils2.hasPrefix(line, "http://", true)
                                 && !StringUtils2.hasPrefix(line, "https://", true)) {
                              m3uTracks.add(TrackParser.parseLine(line));
                           }
                        }
                     }
                  } else {
                     TrackParser defaults = TrackParser.DEFAULTS;
                     ReversedList source = new ReversedList(raw, (byte) 6);
                     FileParser2 mapper = new FileParser2((byte) 10);
                     SetPair mapped = new SetPair(source, mapper);
                     FileParser2 filter = new FileParser2((byte) 11);
                     // The text is split into lines and passed through the variant 10 mapper and
                     // the variant 11 filter. An empty result leaves the result as NO_TRACKS.
                     List csvLines = SequencesKt.toList(new FilteredSequence(mapped, true, filter));
                     if (!csvLines.isEmpty()) {
                        // Delimiter is ';' or ',' unless the last line holds a tab.
                        if (StringUtils.containsChar((CharSequence)ListsKt.last(csvLines), ';')) {
                           // For example, a last line of "a;b" selects ';', "a\tb" keeps the tab,
                           // and "a,b" selects ','.
                           delimiter = 59;
                        } else if (!StringUtils.containsChar((CharSequence)ListsKt.last(csvLines), '\t')) {
                           delimiter = 44;
                        }

                        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(csvLines, 10));
                        Iterator lineIterator = csvLines.iterator();
                        while (lineIterator.hasNext()) {
                           // Each line is split on the chosen delimiter, and each cell is trimmed
                           // and then stripped of surrounding quotes. For example, "\"Artist A\" ,
                           // \"Song B\"" with ',' gives ["Artist A","Song B"].
                           Iterable cells = StringUtils.splitByChars((String)lineIterator.next(), new char[]{(char)delimiter});
                           ArrayList row = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
                           for (String cell : (Iterable<String>)cells) {
                              row.add(StringUtils.trimChar(StringUtils.trimText(cell).toString(), '"'));
                           }
                           rows.add(row);
                        }

                        // The first row becomes the header candidate. result is reused here and is
                        // overwritten with the track list further down.
                        List firstRow = (List)ListsKt.firstOrNull(rows);
                        if (firstRow != null) {
                           result = firstRow;
                        }

                        ArrayList header = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
                        Iterator headerIterator = result.iterator();
                        while (headerIterator.hasNext()) {
                           // Locale.ROOT keeps the lowercasing independent of the device language,
                           // so header matching does not change with the user's locale.
                           String cell = ((String)headerIterator.next()).toLowerCase(Locale.ROOT);
                           header.add(cell);
                        }

                        // The first row is skipped when it names artist, title or track columns.
                        int headerRows;
                        headerCheck: {
                           if (!header.isEmpty()) {
                              int size = header.size();
                              int index = 0;
                              while (index < size) {
                                 Object cell = header.get(index);
                                 index++;
                                 String name = (String)cell;
                                 if (StringUtils.startsWithPrefix(name, "artist", false) || StringUtils.startsWithPrefix(name, "title", false)
                                       || StringUtils.startsWithPrefix(name, "track", false)) {
                                    headerRows = 1;
                                    break headerCheck;
                                 }
                              }
                           }
                           headerRows = 0;
                        }

                        // Finds the first column starting with "artist". For example, header
                        // ["title","artist"] gives 1, and no match gives -1, which becomes null.
                        // titleIndex is reset to -1 on each pass only so it starts at -1 for the
                        // search below.
                        int size = header.size();
                        int artistIndex = 0;
                        int position = 0;
                        int titleIndex;
                        while (true) {
                           titleIndex = -1;
                           if (position >= size) {
                              artistIndex = -1;
                              break;
                           }

                           Object cell = header.get(position);
                           position++;
                           if (StringUtils.startsWithPrefix((String)cell, "artist", false)) {
                              break;
                           }
                           artistIndex++;
                        }

                        Integer artistColumn = artistIndex;
                        if (artistIndex < 0) {
                           artistColumn = null;
                        }

                        // Finds the first column starting with "title" or "track". With
                        // ["title","artist"] this gives 0.
                        int titleSize = header.size();
                        int candidate = 0;
                        int titlePosition = 0;
                        while (titlePosition < titleSize) {
                           Object cell = header.get(titlePosition);
                           titlePosition++;
                           String name = (String)cell;
                           if (StringUtils.startsWithPrefix(name, "title", false) || StringUtils.startsWithPrefix(name, "track", false)) {
                              titleIndex = candidate;
                              break;
                           }
                           candidate++;
                        }

                        Integer titleColumn = titleIndex;
                        if (titleIndex < 0) {
                           titleColumn = null;
                        }

                        // When the first row was recognised as a header it is dropped. Otherwise
                        // every row, including the first, is treated as data.
                        Iterable dataRows = ListsKt.drop(rows, headerRows);
                        ArrayList csvTracks = new ArrayList<>();
                        for (List row : (Iterable<List>)dataRows) {
                           String title;
                           // The title comes from the matched column, or column 0 when there is no
                           // match or the row is too short. A missing or blank title drops the
                           // row.
                           if (titleColumn == null
                                 || (title = (String)ListsKt.getOrNull(row, titleColumn.intValue())) == null) {
                              title = (String)ListsKt.getOrNull(row, 0);
                           }

                           ArtistTitle track;
                           if (title != null && !StringUtils.isBlankText(title)) {
                              String artist;
                              // The artist comes from the matched column, or column 1 as a
                              // fallback. A blank artist is stored as null, so a title-only row is
                              // still kept.
                              if (artistColumn == null
                                    || (artist = (String)ListsKt.getOrNull(row, artistColumn.intValue())) == null) {
                                 artist = (String)ListsKt.getOrNull(row, 1);
                              }

                              if (artist == null || StringUtils.isBlankText(artist)) {
                                 artist = null;
                              }

                              track = new ArtistTitle(artist, title);
                           } else {
                              track = null;
                           }

                           if (track != null) {
                              csvTracks.add(track);
                           }
                        }

                        result = csvTracks;
                     }

                     parsed = result;
                  }
               } else {
                  TrackParser defaults = TrackParser.DEFAULTS;
                  ReversedList source = new ReversedList(raw, (byte) 6);
                  FileParser2 mapper = new FileParser2((byte) 7);
                  SetPair mapped = new SetPair(source, mapper);
                  FileParser2 filter = new FileParser2((byte) 8);
                  FilteredSequence filtered = new FilteredSequence(mapped, true, filter);
                  FileParser2 toTrack = new FileParser2((byte) 9);
                  parsed = SequencesKt.toList(new SetPair(filtered, toTrack));
               }

               // Final cleanup for all three formats. Titles are trimmed and blank ones dropped,
               // and artists are trimmed with blank ones set to null. For example, (" ", "x") is
               // removed, while ("", " Song ") becomes (null, "Song").
               ArrayList cleaned = new ArrayList<>();
               result = cleaned;
               for (ArtistTitle track : (List<ArtistTitle>)parsed) {
                  String title = StringUtils.trimText(track.getTitle()).toString();
                  ArtistTitle item;
                  if (StringUtils.isBlankText(title)) {
                     item = null;
                  } else {
                     String artist = track.getArtist();
                     String trimmedArtist;
                     if (artist == null || (trimmedArtist = StringUtils.trimText(artist).toString()) == null || StringUtils.isBlankText(trimmedArtist)) {
                        trimmedArtist = null;
                     }

                     item = new ArtistTitle(trimmedArtist, title);
                  }

                  if (item != null) {
                     cleaned.add(item);
                  }
               }
            }

            return result;
         }
         default: {
            ResultKt.throwOnFailure($result);
            MutableState streamKeyState = (MutableState)this.firstArg;
            String streamKey = (String)streamKeyState.getValue();
            // Nothing happens while no stream key is set.
            if (streamKey != null) {
               List songs = (List)((MutableState)this.extraArg).getValue();
               searchCheck: {
                  // If any song's stream key equals the stored key, the case returns with no
                  // change. An empty list, or no match, falls through to the reset below.
                  if (songs == null || !songs.isEmpty()) {
                     Iterator iterator = songs.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break searchCheck;
                        }
                     } while (!Intrinsics.areEqual(TrackUtils.getStreamKey((SearchItem)iterator.next()), streamKey));
                     return Unit.INSTANCE;
                  }
               }

               ((SearchResetter)this.secondArg).reset();
               streamKeyState.setValue(null);
            }

            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // Any throwable from a case, checked or not, leaves this method as the same object, with
         // no wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
