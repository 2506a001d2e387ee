/*
 * Packs up to six captured values into a Function0 whose invoke picks one of twelve numbered
 * branches, or a default branch, by a one-byte kind. The branches cover update download or
 * install, pausing playback and selecting a track, account linking, guarded refreshes and syncs,
 * toggling a saved track, offline saving, and rebinding an r96 object. Each constructor writes its
 * arguments into the same six untyped fields, but the slots differ by kind, so each branch's casts
 * must match the constructor that set that kind. Most branches only update holders and pass a task
 * object with a CoroutineScope to lu8.I.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talvador.music.updates.AppUpdateDownloadReceiver;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.AuthUserDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ListenTogetherSessionStateDto;

// Runs one of several deferred UI actions; taskKind selects which one and how the captured values are used.
public final class DeferredActionRunner implements Function0 {
    /**
     * Chooses the branch in invoke: values 0 through 11 have their own branch and any other value
     * reaches the default branch.
     */
    public final byte taskKind;
    /**
     * Untyped slot reused by every kind. It holds a Context for kinds 3, 4 and 10, an OfflineStore
     * for kind 9, a state holder for kind 11 and a String uri for kind 1.
     */
    public final Object second;
    /**
     * Despite its name, this slot holds a LibraryStore in kind 8, a BackendApi in kind 7 and an
     * x96 in the default branch. In most other kinds it holds a CoroutineScope.
     */
    public final Object scope;
    /**
     * For the default branch this slot carries the String key compared against r96.y, not a
     * holder.
     */
    public final Object stateOne;
    /**
     * In kind 8 this slot holds the selected TrackInfo, and in kind 3 it holds the
     * AuthSessionManager.
     */
    public final Object stateTwo;
    /**
     * Holds the BackendApi for kinds 3 and 4, the AuthSessionManager for kind 2 and the
     * LibraryStore for kinds 10 and 11.
     */
    public final Object first;
    /**
     * Holds whichever extra argument the kind needs, such as a callback, a fallback Function0, a
     * PlaylistEntry or the args array of the default branch.
     */
    public final Object third;

    /**
     * Builds kind 3. The AuthSessionManager goes into stateTwo and the callback into third, which
     * are the slots case 3 reads back.
     */
    public DeferredActionRunner(AuthSessionManager authSessionManager, CoroutineScope scope, wm4 stateOne, Context context, Function1 function, BackendApi api) {
        this.taskKind = (byte)3;
        this.scope = scope;
        this.second = context;
        this.first = api;
        this.stateTwo = authSessionManager;
        this.third = function;
        this.stateOne = stateOne;
    }

    /**
     * Positional constructor for kinds chosen by the caller. Nothing checks that the values fit
     * the branch for kind, so a mismatch surfaces as a ClassCastException when invoke casts them.
     */
    public DeferredActionRunner(Object first, Object second, Object scope, Object stateOne, Object stateTwo, Object third, byte kind) {
        this.taskKind = kind;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.third = third;
    }

    /**
     * Builds kind 11. Here second and third hold state holders rather than a Context or callback,
     * matching the casts in case 11.
     */
    public DeferredActionRunner(LibraryStore libraryStore, wm4 stateOne, wm4 stateTwo, wm4 second, wm4 third, CoroutineScope scope) {
        this.taskKind = (byte)11;
        this.first = libraryStore;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.second = second;
        this.third = third;
        this.scope = scope;
    }

    /**
     * Builds kind 9. The track may be null, and case 9 handles that by writing a message instead
     * of launching a save.
     */
    public DeferredActionRunner(TrackInfo track, CoroutineScope scope, wm4 stateOne, wm4 stateTwo, OfflineStore offlineStore, BackendApi api) {
        this.taskKind = (byte)9;
        this.first = track;
        this.scope = scope;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.second = offlineStore;
        this.third = api;
    }

    /**
     * Builds kind 4, with the same slot layout as kind 3 except that stateTwo holds a holder for
     * the linked user.
     */
    public DeferredActionRunner(Context context, CoroutineScope scope, wm4 stateOne, wm4 stateTwo, BackendApi api, Function1 function) {
        this.taskKind = (byte)4;
        this.second = context;
        this.scope = scope;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.first = api;
        this.third = function;
    }

    /**
     * Scope-first variant of the positional constructor. The caller supplies kind, and the slots
     * fill by parameter name.
     */
    public DeferredActionRunner(CoroutineScope scope, wm4 stateOne, wm4 stateTwo, Object first, Object second, Object third, byte kind) {
        this.taskKind = kind;
        this.scope = scope;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 8. The scope slot carries the LibraryStore and stateTwo the selected TrackInfo,
     * so neither is a scope or holder here.
     */
    public DeferredActionRunner(String key, TrackInfo playingTrack, LibraryStore libraryStore, TrackInfo selectedTrack, PlaybackController playbackController, wm4 stateOne) {
        this.taskKind = (byte)8;
        this.first = key;
        this.second = playingTrack;
        this.scope = libraryStore;
        this.stateTwo = selectedTrack;
        this.third = playbackController;
        this.stateOne = stateOne;
    }

    /**
     * Builds kind 2. The third slot holds a holder that case 2 forwards to SuspendTask6.
     */
    public DeferredActionRunner(AuthSessionManager authSessionManager, CoroutineScope scope, wm4 stateOne, wm4 stateTwo, wm4 thirdState, BackendApi api) {
        this.taskKind = (byte)2;
        this.stateOne = stateOne;
        this.scope = scope;
        this.stateTwo = stateTwo;
        this.first = authSessionManager;
        this.second = api;
        this.third = thirdState;
    }

    /**
     * Builds kind 10. The PlaylistEntry sits in third and the Context in second.
     */
    public DeferredActionRunner(CoroutineScope scope, wm4 stateOne, LibraryStore libraryStore, PlaylistEntry item, Context context, wm4 stateTwo) {
        this.taskKind = (byte)10;
        this.scope = scope;
        this.stateOne = stateOne;
        this.first = libraryStore;
        this.third = item;
        this.second = context;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke() {
        byte kind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        // Used only by the default branch, where it ends true when the owner or key changed.
        boolean componentRestored = true;
        switch (kind) {
            case (byte)0 -> {
                AppVersionDto updateInfo = (AppVersionDto)this.first;
                Context context = (Context)this.second;
                CoroutineScope scope = (CoroutineScope)this.scope;
                wm4 updateState = (wm4)this.stateOne;
                wm4 latestVersion = (wm4)this.stateTwo;
                SessionLock controller = (SessionLock)this.third;
                LoadState loadState = (LoadState) updateState.getValue();
                boolean componentRestored2 = true;
                // After a failed update state with an installable update already present, the
                // install resumes instead of downloading again. On that path componentRestored2
                // stays true.
                if (loadState instanceof UpdateFailedEvent) {
                    RegexWrapper pattern = AppUpdater.SHA256_PATTERN;
                    boolean hasIt = AppUpdater.hasInstallableUpdate(context, updateInfo.getLatest());
                    if (hasIt) {
                        AppUpdater.resumeInstall(context);
                    } else {
                        int flags = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
                        String targetHash2 = updateInfo.getSha256();
                        // Holds whether the download started. The URL, version and SHA-256 hash
                        // all come from the same AppVersionDto.
                        componentRestored2 = AppUpdater.startDownload(context, updateInfo.getDownloadUrl(), updateInfo.getLatest(), targetHash2);
                    }
                } else {
                    int flags = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
                    String targetHash = updateInfo.getSha256();
                    componentRestored2 = AppUpdater.startDownload(context, updateInfo.getDownloadUrl(), updateInfo.getLatest(), targetHash);
                }
                // The latest version is recorded only when the download started or the install
                // resumed, and only for a non-forced update. A forced update leaves latestVersion
                // unchanged.
                if (componentRestored2 && !updateInfo.getForce()) {
                    latestVersion.setValue(updateInfo.getLatest());
                }
                AnalyticsLogger analytics = AnalyticsLogger.instance;
                analytics.track(null);
                NotificationPoster appNotificationHelper = new NotificationPoster(context);
                int flags = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
                // Cancels the notification with id 2003 on every path, including when the download
                // failed to start.
                appNotificationHelper.cancel(2003);
                if (!componentRestored2) {
                    // Only a failed start reaches this, passing the controller in a
                    // MessageCoroutine of kind 3 along with the scope to lu8.I.
                    lu8.I(scope, null, null, new MessageCoroutine(controller, null, (byte) 3), 3);
                }
                return unit;
            }
            case (byte)1 -> {
                PlaybackController playbackController = (PlaybackController)this.first;
                String uri = (String)this.second;
                CoroutineScope scope2 = (CoroutineScope)this.scope;
                wm4 playingSpotifyTrackId = (wm4)this.stateOne;
                wm4 selectedSpotifyTrackId = (wm4)this.stateTwo;
                AuthSessionManager sessionManager = (AuthSessionManager)this.third;
                // Playback pauses and the buffering flag clears before the new track id is
                // published to both holders.
                playbackController.pausePlayback2();
                playbackController.bufferingState.setValue(Boolean.FALSE);
                // Both holders take the uri even when it is null. Only a non-null uri schedules
                // the NamedResumeTask.
                playingSpotifyTrackId.setValue(uri);
                selectedSpotifyTrackId.setValue(uri);
                if (uri != null) {
                    lu8.I(scope2, null, null, new NamedResumeTask(sessionManager, uri, null, (byte) 0), 3);
                }
                return unit;
            }
            case (byte)2 -> {
                wm4 playingSpotify2 = (wm4)this.stateOne;
                CoroutineScope scope3 = (CoroutineScope)this.scope;
                wm4 latestVersion2 = (wm4)this.stateTwo;
                AuthSessionManager sessionManager2 = (AuthSessionManager)this.first;
                BackendApi backendApi2 = (BackendApi)this.second;
                wm4 showAddPlaylistSheet = (wm4)this.third;
                // The holder is cleared before any work starts, and Callback4 wraps that same
                // holder.
                playingSpotify2.setValue(null);
                Callback4 callback = new Callback4(playingSpotify2, (byte) 4);
                PlaybackState pendingTrack = (PlaybackState) latestVersion2.getValue();
                // With a pending PlaybackState the work goes through SuspendTask6. Without one the
                // callback runs at once with null, so both paths end in the same callback.
                if (pendingTrack != null) {
                    lu8.I(scope3, null, null, new SuspendTask6(sessionManager2, pendingTrack, backendApi2, callback, showAddPlaylistSheet, null, (byte) 2), 3);
                } else {
                    callback.invoke(null);
                }
                return unit;
            }
            case (byte)3 -> {
                CoroutineScope scope4 = (CoroutineScope)this.scope;
                Context context3 = (Context)this.second;
                BackendApi backendApi3 = (BackendApi)this.first;
                AuthSessionManager authSessionManager = (AuthSessionManager)this.stateTwo;
                Function1 appContainer = (Function1)this.third;
                wm4 loginInFlight = (wm4)this.stateOne;
                // The lambda ignores its first parameter and forwards only the continuation, so
                // linking runs inside the coroutine scheduled on scope4.
                lu8.I(scope4, null, null, (Function2) (launched, continuation) -> AoiTaskLambda.INSTANCE.linkGoogle(context3, backendApi3, authSessionManager, appContainer, loginInFlight, (Continuation) continuation), 3);
                return unit;
            }
            case (byte)4 -> {
                Context context2 = (Context)this.second;
                CoroutineScope scope5 = (CoroutineScope)this.scope;
                wm4 landscapeMode = (wm4)this.stateOne;
                wm4 loginInFlight2 = (wm4)this.stateTwo;
                BackendApi backendApi4 = (BackendApi)this.first;
                Function1 function12 = (Function1)this.third;
                // The in-progress flag is set before either login path is tried.
                landscapeMode.setValue(Boolean.TRUE);
                // A non-Activity Context can't start the native flow and always takes the browser
                // fallback below.
                Activity activity = context2 instanceof Activity ? (Activity)context2 : null;
                if (activity != null && AoiMiscUtils.startTelegramLogin(activity)) {
                    AppLogger appLogger = AppLogger.instance;
                    AuthUserDto pendingLink = (AuthUserDto) loginInFlight2.getValue();
                    String targetArtist2 = null;
                    if (pendingLink != null) {
                        targetArtist2 = pendingLink.getHandle();
                    }
                    // With no linked user the handle is null, and the string concatenation logs it
                    // as "null".
                    appLogger.logInfo("TelegramLink", "link_button_pressed handle=" + targetArtist2 + " flow=native_sdk");
                } else {
                    AppLogger appLogger2 = AppLogger.instance;
                    AuthUserDto pendingLink2 = (AuthUserDto) loginInFlight2.getValue();
                    String targetTitle;
                    if (pendingLink2 != null) {
                        targetTitle = pendingLink2.getHandle();
                    } else {
                        targetTitle = null;
                    }
                    appLogger2.logInfo("TelegramLink", "link_button_pressed handle=" + targetTitle + " flow=oidc_browser_fallback");
                    // The fallback coroutine gets the same flag holder it was set on.
                    lu8.I(scope5, null, null, new BackgroundTaskCoroutine(context2, backendApi4, function12, landscapeMode), 3);
                }
                return unit;
            }
            case (byte)5 -> {
                CoroutineScope scope6 = (CoroutineScope)this.scope;
                wm4 landscapeMode2 = (wm4)this.stateOne;
                wm4 loginInFlight3 = (wm4)this.stateTwo;
                SocialRepository socialRepository = (SocialRepository)this.first;
                PlaylistUpdate connection = (PlaylistUpdate)this.second;
                Function0 replaceRefreshToken = (Function0)this.third;
                // Acts only while the flag is false, and sets it true before launching. A second
                // invoke before SettingsSyncApplier resets it does nothing.
                if (!((Boolean) landscapeMode2.getValue()).booleanValue()) {
                    landscapeMode2.setValue(Boolean.TRUE);
                    // The second holder is cleared to false before the sync starts.
                    loginInFlight3.setValue(Boolean.FALSE);
                    lu8.I(scope6, null, null, new SettingsSyncApplier(socialRepository, connection, replaceRefreshToken, landscapeMode2, null, (byte) 18), 3);
                }
                return unit;
            }
            case (byte)6 -> {
                CoroutineScope scope7 = (CoroutineScope)this.scope;
                wm4 landscapeMode3 = (wm4)this.stateOne;
                wm4 loginInFlight4 = (wm4)this.stateTwo;
                ListenTogetherController inputStream = (ListenTogetherController)this.first;
                Function0 replaceTrackCache = (Function0)this.second;
                ListenTogetherSessionStateDto onFinish = (ListenTogetherSessionStateDto)this.third;
                // Uses the same guard as case 5. Here the second holder is cleared to null and
                // passed with the flag to StreamActionCoroutine.
                if (!((Boolean) landscapeMode3.getValue()).booleanValue()) {
                    landscapeMode3.setValue(Boolean.TRUE);
                    loginInFlight4.setValue(null);
                    lu8.I(scope7, null, null, new StreamActionCoroutine(inputStream, replaceTrackCache, onFinish, loginInFlight4, landscapeMode3, null), 3);
                }
                return unit;
            }
            case (byte)7 -> {
                List releaseTracks = (List)this.first;
                NewReleaseFlatTrack releaseTrack = (NewReleaseFlatTrack)this.second;
                BackendApi backendApi2 = (BackendApi)this.scope;
                PlaybackController playerManager = (PlaybackController)this.stateOne;
                Function0 target = (Function0)this.stateTwo;
                Function0 second = (Function0)this.third;
                // A track without a search item skips the playlist attempt and runs the fallback
                // action directly.
                if (releaseTrack.searchItem != null) {
                    // Finds the position by comparing each item's index field, not by object
                    // identity. The search ends at the first match or yields -1.
                    Iterator iterator = releaseTracks.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        NewReleaseFlatTrack item = (NewReleaseFlatTrack)iterator.next();
                        if (item.index == releaseTrack.index) {
                            break;
                        }
                        index++;
                    }
                    int currentIndex = index;
                    List list = releaseTracks;
                    // A missing match starts the playlist at position 0. For example, a three-item
                    // list without the track plays from its first item.
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                    // When showNewReleasesPlaylist returns false, the third-slot fallback runs
                    // instead.
                    if (!AppHelpers3.showNewReleasesPlaylist(list, currentIndex, backendApi2, playerManager, target, false)) {
                        second.invoke();
                    }
                } else {
                    second.invoke();
                }
                return unit;
            }
            case (byte)8 -> {
                String str1 = (String)this.first;
                TrackInfo playingSpotifyTrack = (TrackInfo)this.second;
                LibraryStore libraryStore = (LibraryStore)this.scope;
                TrackInfo selectedSpotifyTrack = (TrackInfo)this.stateTwo;
                PlaybackController playbackController2 = (PlaybackController)this.third;
                wm4 isSaved = (wm4)this.stateOne;
                // Needs both a key and a playing track whose id is non-null. Otherwise the branch
                // changes nothing.
                if (str1 != null && playingSpotifyTrack != null) {
                    String updatedTitle = playingSpotifyTrack.id;
                    if (updatedTitle != null) {
                        Boolean previous = (Boolean) isSaved.getValue();
                        boolean wasSaved = previous.booleanValue();
                        // The saved flag flips before the store is updated, so the holder shows
                        // the new state at once.
                        isSaved.setValue(Boolean.valueOf(!wasSaved));
                        if (wasSaved) {
                            TrackItem candidate3 = TrackUtils.findLocalMatch(playingSpotifyTrack, str1, (List) libraryStore.tracksFlow.getValue());
                            String providerTrackId;
                            // Removal prefers the id of a local match from the store's
                            // playlists. It falls back to the playing track's own id when there is
                            // no match.
                            if (candidate3 == null || (providerTrackId = candidate3.id) == null) {
                                providerTrackId = updatedTitle;
                            }
                            // Removal passes a null entry with the chosen id and the playing
                            // track's album. It uses mask 16, while the add path uses 24.
                            LibraryStore.updateTrackEntry(libraryStore, str1, null, providerTrackId, playingSpotifyTrack.album, 16);
                        } else {
                            // Adding builds the entry from the selected track, not the playing
                            // track checked above.
                            TrackItem candidate2 = null;
                            if (selectedSpotifyTrack != null) {
                                Integer durationSec = selectedSpotifyTrack.durationSeconds;
                                if (durationSec == null) {
                                    // Fall back to the player's duration in milliseconds, clamped to int seconds.
                                    long ms = playbackController2.durationState.getLongValue();
                                    if (ms > 0L) {
                                        // Integer division truncates, so 185900 ms becomes 185
                                        // seconds. A non-positive duration leaves durationSec
                                        // null.
                                        long seconds = ms / 1000L;
                                        durationSec = (int) (seconds > 2147483647L ? 2147483647L : seconds);
                                    }
                                }
                                // The copy replaces only the duration and keeps the other fields
                                // of the selected track.
                                candidate2 = TrackUtils.toTrackEntry(TrackInfo.copy$default(selectedSpotifyTrack, null, null, durationSec, null, false, 7679), str1);
                            }
                            if (candidate2 != null) {
                                LibraryStore.updateTrackEntry(libraryStore, str1, candidate2, null, null, 24);
                            } else {
                                // With no selected track there is nothing to add, so the flag
                                // reverts to its earlier value.
                                isSaved.setValue(previous);
                            }
                        }
                    }
                }
                return unit;
            }
            case (byte)9 -> {
                TrackInfo selectedSpotifyTrack2 = (TrackInfo)this.first;
                CoroutineScope scope8 = (CoroutineScope)this.scope;
                wm4 snackbarMessage = (wm4)this.stateOne;
                wm4 selectedTrackSpotifyFileName = (wm4)this.stateTwo;
                OfflineStore offlineStore = (OfflineStore)this.second;
                BackendApi backendApi5 = (BackendApi)this.third;
                // The first holder is set to false before the null check, on both paths.
                PlayerScreens.setBooleanValue(snackbarMessage, false);
                if (selectedSpotifyTrack2 == null) {
                    // A null track writes a fixed message into the second holder instead of
                    // starting a save.
                    selectedTrackSpotifyFileName.setValue("Этот трек нельзя сохранить офлайн.");
                } else {
                    // OfflineSaveTask receives that same holder, so its outcome can be reported in
                    // the same place.
                    lu8.I(scope8, null, null, new OfflineSaveTask(selectedSpotifyTrack2, offlineStore, backendApi5, selectedTrackSpotifyFileName, null, (byte) 0), 3);
                }
                return unit;
            }
            case (byte)10 -> {
                CoroutineScope scope9 = (CoroutineScope)this.scope;
                wm4 loginInFlight5 = (wm4)this.stateOne;
                LibraryStore libraryStore = (LibraryStore)this.first;
                PlaylistEntry item2 = (PlaylistEntry)this.third;
                Context context4 = (Context)this.second;
                wm4 showSettings = (wm4)this.stateTwo;
                // The flag is raised before launching, and the coroutine receives the holder so it
                // can be changed later.
                loginInFlight5.setValue(Boolean.TRUE);
                lu8.I(scope9, null, null, new StreamActionCoroutine(libraryStore, item2, loginInFlight5, context4, showSettings, null), 3);
                return unit;
            }
            case (byte)11 -> {
                LibraryStore libraryStore = (LibraryStore)this.first;
                wm4 landscapeMode4 = (wm4)this.stateOne;
                wm4 loginInFlight6 = (wm4)this.stateTwo;
                wm4 addPlaylistName = (wm4)this.second;
                wm4 pendingPlaylist = (wm4)this.third;
                CoroutineScope scope10 = (CoroutineScope)this.scope;
                // Two guards prevent overlapping refreshes. The flag must be false, and the stored
                // Job must be absent or no longer active.
                if (!((Boolean) landscapeMode4.getValue()).booleanValue()) {
                    Job existingJob = (Job) loginInFlight6.getValue();
                    if (existingJob == null || !existingJob.isActive()) {
                        addPlaylistName.setValue(Boolean.TRUE);
                        // The start time is taken here so the listener can work out how long the
                        // refresh took.
                        long ptrStart = System.currentTimeMillis();
                        // Logs the current size of the list held in the third holder before
                        // refreshing.
                        Log.i("AoiPlaylistsRefresh", "ptr_start localPlaylists=" + ((List) pendingPlaylist.getValue()).size());
                        PlaylistRefreshFinishListener refreshListener = new PlaylistRefreshFinishListener(ptrStart, scope10, pendingPlaylist, addPlaylistName,
                                landscapeMode4, loginInFlight6);
                        // Runs on the store's own scope2 rather than scope10. The returned Job is
                        // stored in the second holder, which is what the guard above reads on the
                        // next call.
                        loginInFlight6.setValue(lu8.I(
                                libraryStore.scope2,
                                null,
                                null,
                                new LibraryRefreshTask2(refreshListener, libraryStore, null),
                                3
                        ));
                    }
                }
                return unit;
            }
            default -> {
                r96 observe = (r96)this.first;
                oa6 controller3 = (oa6)this.second;
                x96 owner = (x96)this.scope;
                String key = (String)this.stateOne;
                Object[] args = (Object[])this.third;
                // The flag becomes true when the owner differs or when hu1.e reports the key
                // unequal. For the same owner and an equal key it stays false.
                if (observe.x != owner) {
                    observe.x = owner;
                } else {
                    componentRestored = false;
                }
                if (!hu1.e(observe.y, key)) {
                    observe.y = key;
                    componentRestored = true;
                }
                // These three fields update on every call, whether or not anything changed.
                observe.w = controller3;
                observe.z = this.stateTwo;
                observe.A = args;
                w96 listener = observe.B;
                // Only a change with a listener present calls H, clears B and calls a(). An
                // unchanged call leaves B in place.
                if (listener != null && componentRestored) {
                    ((ku1)listener).H();
                    observe.B = null;
                    observe.a();
                }
                return unit;
            }
        }
    }
}
