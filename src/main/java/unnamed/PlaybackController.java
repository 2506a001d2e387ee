package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's player: it holds the play queue (QueueEntry items, each a track and the URL its
 * audio is read from), hands it to activePlayer as media items whose ids are the entries' ids,
 * and follows that player for the current index, position and playing state. The app builds one
 * (AoiApplication.repository); the screens, the widget, listen together and the offline screens
 * play through it.
 */
public final class PlaybackController {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MediaPlayerCore activePlayer;

    private List<QueueEntry> queue = Collections.emptyList();
    private String currentTitle;
    private String playlistId;
    private AudioQuality quality = AudioQuality.High;
    private boolean shuffleEnabled;
    /** The queue's order before shuffling, put back when shuffle is turned off (ShuffleAction). */
    public List originalQueue;
    /** A pause the user asked for while the queue was being changed. */
    public boolean pauseRequested;
    /** Goes up with each new queue (setQueue), so a task made for an earlier queue sees it is stale (PlayerUpdateTask). */
    public long lastPlaylistSync;
    /** The start position a queue's first track is to take (PlayerUpdateTask): since when, where, and for which track. */
    public long seekStartMs, lastPositionMs3;
    public String currentTrackId2;

    /** What the player shows: position, length and buffered position (ms), and a message. */
    public final MutableLongState positionState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState durationState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState bufferedPositionState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableState messageState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * How far the current track is cached (ms; the seek bar's buffered part reaches at least this
     * far: setPositionTarget, as PlaybackTask kind 2 hands on a stream's cache progress) and a
     * marked position on the seek bar; 0 until something sets them.
     */
    public final LongCell cachedPositionState = new LongCell(0L);
    public final LongCell markerPositionState = new LongCell(0L);
    /** Whether the screen shows the player as loading; cleared when a pause is asked for from the UI. */
    public final MutableState bufferingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The media id of the item the player is on. */
    public String currentSourceId;

    /** Audio settings as StateSyncCoroutine2 applies them, and the output level (cachingFlow). */
    public final MutableStateFlow pendingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow stallState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow cachingFlow = StateFlowKt.MutableStateFlow(0f);
    /** Counts the player's plays, pauses and moves to another entry (PlayerListener); PlaybackStateSync kind 0 publishes on each. */
    public final MutableStateFlow playerChanges = StateFlowKt.MutableStateFlow(0L);

    /** The sleep timer: its mode, and for the timed modes the wall-clock time it ends at. */
    private TimerMode sleepTimer;
    public long stallCheckTime;
    /** The sleep timer's time left in ms, as PlaybackWatchdog counts it down; 0 without a timer. */
    public final MutableLongState timerClock = SnapshotLongStateKt.mutableLongStateOf(0L);
    /** When the player's state was last refreshed (runOnPlayerThread) and when play was last asked for, in wall-clock ms. */
    public final MutableLongState lastTickMs = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState playRequestedAtMs = SnapshotLongStateKt.mutableLongStateOf(0L);


    /** Scopes for the player's own jobs: mainScope and crossfadeScope on the main thread. */
    public final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final CoroutineScope crossfadeScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The pending debounced pause for other apps' audio, a network retry, a fade-in. */
    public Job focusController, retryJob, crossfadeJob;

    // --- state the player's listeners, watchdogs and caches keep here ------------------------------
    // Focus and volume (AudioFocusListener, PlaybackConfigMonitor, PlaybackWatchdog).
    public final AudioManager audioManager;
    public Integer audioFocusState;
    public boolean manualResume, otherPaused, pausedByFocusLoss, ducking, ducked, isMuted, isMuted2, muted2;
    public boolean cacheComplete, cancelRequested, isBuffering, isBuffering2, isPaused, awaitingUserResume, userResumed;
    public long lastElapsedRealtimeMs, lastBufferingMillis, externalResumeAtMs, totalBytes, idleSinceTime;
    public int maxRetries;
    // Transitions, seeks, stalls and errors (PlayerListener).
    public String lastMediaId, lastStartedMediaId, aoiTrackKey, crossfadeNextMediaId, seekTrackId, pendingSeekTarget;
    public long lastTransitionAtMs, lastPositionMs, lastSeekAtMs, seekTargetMs, seekGraceUntilMs, proxySeekTargetMs;
    public long pendingSeekPosition, pendingSeekIndex = -1L;
    public int seekRetryCount;
    public String stallTrackId, stuckMediaId, recoveredTrackKey, mediaId;
    public long stallStartedAtMs, stallPositionMs, stuckBufferedPosMs, bufferedUntilMillis, bufferedUntil;
    public int stallCount;
    public String lastErrorCode, lastErrorTrack, lastErrorDetail;
    public long errorFirstSeenMs, retryPositionMillis;
    public int errorCount, retryAttempts, runtimeCheckAttempts;
    public byte maxRetryAttempts = 3;
    public long runtimeCheckTimeMs, runtimeCheckPositionMs;
    public boolean expandInProgress, fallbackInProgress, subscriptionExpired, adaptiveQualityEnabled, crossfading, shuffled;
    public long expandGraceUntilMs, crossfadeStartMs;
    public Runnable deferredPlayTask, pendingStallCheckTask;
    /** A task run on release, as the playback service reads it (AoiPlaybackService.j); nothing in the first commit sets one. */
    public Runnable releaseCallback;
    // Listening time (PlaybackWatchdog, PlayerListener).
    public long trackStartedAtMs, listenedMs, listenBaselineMs, pendingListenStart, pendingListenPos, lastAdvanceTime;
    public String listenSessionId, currentAlbum;
    // Buffer and position checks (PlaybackWatchdog, PlaybackConfigMonitor, SeekApplyCoroutine).
    public long bufferedPositionMs2, bufferedPositionMs3, lastPositionUpdate, lastPositionUpdate2;
    public long lastDiscontinuityTime, lastRebuildTime;
    public String lastDiscontinuityTrack, lastRebuildTrack;
    public long downloadBandwidth;
    public boolean isCasting;
    // Caches of stream durations and prefetches (CacheTask, SuspendTask3).
    public final ConcurrentHashMap cacheEntries = new ConcurrentHashMap();
    public final ConcurrentHashMap prefetchExpiry = new ConcurrentHashMap();
    public final ConcurrentHashMap durationCache = new ConcurrentHashMap();
    public final ConcurrentHashMap prefetchJobs = new ConcurrentHashMap();
    public final ConcurrentHashMap prefetchTimestamps = new ConcurrentHashMap();
    public final ConcurrentHashMap.KeySetView prefetchingKeys = ConcurrentHashMap.newKeySet();
    public final Set activeKeys = ConcurrentHashMap.newKeySet();
    public final Set missingDurationFiles = ConcurrentHashMap.newKeySet();
    public final Set durationProbesInFlight = ConcurrentHashMap.newKeySet();
    public final Set pendingPrefetchKeys = ConcurrentHashMap.newKeySet();
    public final Set cancelledKeys = ConcurrentHashMap.newKeySet();
    public final File durationDir;
    public int maxPrefetchBytes = 4 * 1024 * 1024;
    /** The cache-backed source the prefetches read through (SuspendTask3 variant 2, CacheTask). */
    public final CacheSourceFactory dataSourceFactory = new CacheSourceFactory(new AudioCache());
    public String currentArtworkUrl, currentUrl, currentProvider;
    public final Handler uiUpdateHandle = mainHandler;
    /** The app's one media session over the active player; the playback service hands it to every controller. */
    public final PlaybackSession mediaSessionHolder;

    /** The session and its stored settings (the app builds the controller with its store; null without one). */
    public final AuthSessionManager backgroundScope;

    public PlaybackController(Context context) {
        this(context, null);
    }

    public PlaybackController(Context context, AuthSessionManager store) {
        this.context = context;
        this.backgroundScope = store;
        this.activePlayer = new MediaPlayerCore(context);
        this.mediaSessionHolder = new PlaybackSession(context, "", activePlayer);
        // The media card opens the app.
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) mediaSessionHolder.setSessionActivity(android.app.PendingIntent.getActivity(context, 0, launch,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Other apps' audio (a call, another app's media) pauses the player, and a call's duck ends with it.
        audioManager.registerAudioPlaybackCallback(new PlaybackConfigMonitor(this), mainHandler);
        this.durationDir = new File(context.getCacheDir(), "stream_durations");
        // The watchdog polls the player from here on (PlayerListener reposts it when buffering starts).
        this.pendingStallCheckTask = new PlaybackWatchdog(this);
        mainHandler.post(pendingStallCheckTask);
        // The app's player listener: transitions, ends, stalls, errors and listens.
        activePlayer.addListener(new PlayerListener(this));
        // The widgets follow the player's track and play state (what fed them, NowPlaying, is lost).
        activePlayer.addListener(new PlayerEventListener() {
            @Override
            public void onMediaItemTransition(int reason, PlayerMediaItem mediaItem) {
                publishWidgetState();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                publishWidgetState();
            }
        });
        // The crossfade setting and its length follow the store's playback settings (SettingsFlow kind 8).
        if (store != null) kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(store.playbackStore, (config, continuation) -> {
            clientConfig = config;
            return kotlin.Unit.INSTANCE;
        }), mainScope);
    }

    /** The playback settings as the store last gave them (ClientConfig's defaults until then): PlayerListener's crossfade and its length. */
    public volatile ClientConfig clientConfig = new ClientConfig();

    /**
     * The widgets' state becomes the current track (its lyrics lines kept while it stays the same), whether it is among
     * the favourites, the play state, the position and the lyrics line it has reached; they are drawn again.
     */
    public final void publishWidgetState() {
        TrackInfo track = getCurrentTrack();
        WidgetState old = PlayerWidgetRenderer.currentState;
        if (track == null) return;
        long position = Math.max(activePlayer.getCurrentPosition(), 0L);
        boolean sameTrack = java.util.Objects.equals(old.title, track.title);
        List lines = sameTrack ? old.lyricsLines : Collections.emptyList();
        List<Long> times = PlayerWidgetRenderer.lyricsLineTimes;
        int line = 0;
        if (times.size() == lines.size()) {
            line = -1;
            while (line + 1 < times.size() && times.get(line + 1) <= position) line++;
        }
        PlayerWidgetRenderer.currentState = new WidgetState(track.title, track.artist, track.artworkUrl, null, isPlaying(),
                position, Math.max(activePlayer.getDuration(), 0L), WidgetFeedback.INSTANCE.isLiked(this), old.isDisliked,
                lines, line, old.audioOutputType);
        PlayerWidgetRenderer.refreshWidgets(context);
    }

    /** The widgets are published again once what they show of the player moves on: its second, its length or its play state. */
    private void followWidgets() {
        WidgetState shown = PlayerWidgetRenderer.currentState;
        if (shown.positionMs / 1000 != Math.max(activePlayer.getCurrentPosition(), 0L) / 1000
                || shown.durationMs != Math.max(activePlayer.getDuration(), 0L) || shown.isPlaying != isPlaying()) {
            publishWidgetState();
        }
    }

    // --- the network retry (PlayerListener, PlayerCoroutine.kt, BackendReachabilityCheck) ----------

    /** The session whose token the stream probes carry: the store given, else the application's. */
    public final AuthSessionManager getSession() {
        if (backgroundScope != null) return backgroundScope;
        Context app = context.getApplicationContext();
        return app instanceof com.talvador.music.AoiApplication ? ((com.talvador.music.AoiApplication) app).getStore() : null;
    }

    /** The guest id the stream probes carry when no token is held (the backend client's). */
    public final String fetchToken() {
        return backendApi != null ? backendApi.currentGuestId() : null;
    }

    /**
     * After a network failure at positionMs (PlayerListener): the position is kept and the current
     * track's retry launched in place of any earlier one (launchNetworkRetry); nothing without a
     * current track.
     */
    public final void scheduleNetworkRetry(long positionMs) {
        TrackInfo track = getCurrentTrack();
        QueueEntry entry = currentItem();
        if (track == null || entry == null) return;
        retryPositionMillis = positionMs;
        if (retryJob != null) retryJob.cancel(null);
        retryJob = PlaybackNetworkRetryKt.launchNetworkRetry(this, entry.url, track, getCurrentIndex());
    }

    /** Plays queue item index again from positionMs once the backend answers (retryPlaybackAfterTimeout), on the main thread. */
    public final void retryNetworkPlayback(TrackInfo track, int index, long positionMs) {
        mainHandler.post(() -> {
            if (getCurrentIndex() != index) return;
            activePlayer.seekTo(index, positionMs);
            activePlayer.prepare();
            activePlayer.setPlayWhenReady(true);
        });
    }

    // --- the queue -----------------------------------------------------------------------------

    public final List<QueueEntry> getQueue() {
        return queue;
    }

    /** The player's current item, clamped into the queue (0 for an empty queue). */
    public final int getCurrentIndex() {
        int index = activePlayer.getCurrentMediaItemIndex();
        if (index >= queue.size()) index = queue.size() - 1;
        return Math.max(index, 0);
    }

    public final QueueEntry currentItem() {
        return queue.isEmpty() ? null : queue.get(getCurrentIndex());
    }

    public final TrackInfo getCurrentTrack() {
        QueueEntry entry = currentItem();
        return entry != null ? entry.track : null;
    }

    /** The current track's length as the player last reported it (0 while unknown). */
    public final long getDurationMs() {
        return durationState.getLongValue();
    }

    public final String getCurrentTitle() {
        return currentTitle;
    }

    /** The title of the source the queue was started from (setQueue's title). */
    public final String currentSourceTitle() {
        return currentTitle;
    }

    public final void setCurrentTitle(String title) {
        this.currentTitle = title;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    public final void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    /** The stream quality new queue entries are resolved at. */
    public final AudioQuality getPlaybackState() {
        return quality;
    }

    /**
     * Plays entries from startIndex at startPositionMs: the queue is titled title and belongs to
     * playlistId (null outside a playlist). With playWhenReady false it is loaded paused (listen
     * together waits for the session's start); with shuffle the entries after the first are
     * shuffled, and the order given is kept to put back.
     */
    public final void setQueue(List<QueueEntry> entries, int startIndex, String title, String playlistId,
            boolean playWhenReady, long startPositionMs, boolean shuffle) {
        if (activePlayer.getPlaybackState() != 4) saveTrackPosition();
        List<QueueEntry> list = new ArrayList<>(entries);
        int index = list.isEmpty() ? 0 : Math.min(Math.max(startIndex, 0), list.size() - 1);
        this.currentTitle = title;
        this.playlistId = playlistId;
        this.shuffleEnabled = shuffle;
        this.originalQueue = null;
        if (shuffle && list.size() > 1) {
            this.originalQueue = new ArrayList<>(list);
            QueueEntry first = list.remove(index);
            Collections.shuffle(list);
            list.add(0, first);
            index = 0;
        }
        this.queue = Collections.unmodifiableList(list);
        lastPlaylistSync++;
        activePlayer.setMediaItems(mediaItems(list), index, Math.max(startPositionMs, 0L));
        // As the listener does before it plays (PlayerListener's auto-advance): the playback service starts; then the
        // queue's update (PlayerUpdateTask) prepares the player and plays it when asked, taking the focus and telling playback sync.
        if (playWhenReady) startPlaybackService();
        BooleanHolder autoPlay = new BooleanHolder();
        autoPlay.value = playWhenReady;
        kotlin.jvm.internal.Ref.ObjectRef<List<QueueEntry>> queued = new kotlin.jvm.internal.Ref.ObjectRef<>();
        queued.element = list;
        new PlayerUpdateTask(lastPlaylistSync, this, autoPlay, new BooleanHolder(), startPositionMs, queued).invoke();
        saveQueueSnapshot();
    }

    public final void setQueue(List<QueueEntry> entries, int startIndex, String title) {
        setQueue(entries, startIndex, title, null, true, 0L, false);
    }

    /**
     * The held queue becomes entries, the player's items left as they are (ReplaceItemCoroutine hands
     * the player the replaced entry itself).
     */
    public final void setQueue(List<QueueEntry> entries) {
        this.queue = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    /**
     * setQueue with its defaults as Java and the lowered Kotlin calls pass them: bit 1, 3, 4, 5, 6
     * of mask take startIndex 0, no playlist, playWhenReady true, position 0, no shuffle.
     */
    public static void setQueue$default(PlaybackController controller, List entries, int startIndex, String title,
            String playlistId, boolean playWhenReady, long startPositionMs, boolean shuffle, int mask) {
        controller.setQueue(entries, (mask & 2) != 0 ? 0 : startIndex, title, (mask & 8) != 0 ? null : playlistId,
                (mask & 16) != 0 || playWhenReady, (mask & 32) != 0 ? 0L : startPositionMs,
                (mask & 64) == 0 && shuffle);
    }

    public static void setQueue(PlaybackController controller, List entries, int startIndex, String title,
            String playlistId, boolean playWhenReady, long startPositionMs, boolean shuffle, int mask) {
        setQueue$default(controller, entries, startIndex, title, playlistId, playWhenReady, startPositionMs, shuffle, mask);
    }

    public static void playQueue(PlaybackController controller, List entries, int startIndex, String title,
            String playlistId, boolean playWhenReady, long startPositionMs, boolean shuffle, int mask) {
        setQueue$default(controller, entries, startIndex, title, playlistId, playWhenReady, startPositionMs, shuffle, mask);
    }

    public static void rebuildQueue(PlaybackController controller, List entries, int startIndex, String title,
            String playlistId, boolean playWhenReady, long startPositionMs, boolean shuffle, int mask) {
        setQueue$default(controller, entries, startIndex, title, playlistId, playWhenReady, startPositionMs, shuffle, mask);
    }

    /**
     * Plays entries from startIndex as the queue of the playlist keyed playlistKey (the favourites
     * shortcut's "favorites:ID"), with no title of its own.
     */
    public final void playLivePlaylist(List<QueueEntry> entries, String playlistKey, int startIndex) {
        setQueue(entries, startIndex, null, playlistKey, true, 0L, false);
    }

    /**
     * Puts the same entries in another order; the current entry keeps playing, from where it is,
     * at the place the new order gives it.
     */
    public final void reorderQueue(List entries) {
        QueueEntry current = currentItem();
        List<QueueEntry> list = new ArrayList<>((List<QueueEntry>) entries);
        int index = current != null ? Math.max(list.indexOf(current), 0) : 0;
        this.queue = Collections.unmodifiableList(list);
        activePlayer.setMediaItems(mediaItems(list), index,
                current != null && list.indexOf(current) >= 0 ? Math.max(activePlayer.getCurrentPosition(), 0L) : 0L);
        saveQueueSnapshot();
    }

    /**
     * The queue becomes entries (SuspendLambdaTask kind 4), handed on to reorderQueue: the current
     * entry keeps playing at the place the new list gives it, else the first plays from its start.
     */
    public final kotlin.Unit replaceQueue(List entries) {
        reorderQueue(entries);
        return kotlin.Unit.INSTANCE;
    }

    public final void setShuffleEnabled(boolean shuffle) {
        this.shuffleEnabled = shuffle;
    }

    public final boolean isShuffleEnabled() {
        return shuffleEnabled;
    }

    // --- transport ------------------------------------------------------------------------------

    /** Whether the player plays; read in a composition, the caller is composed again as the watchdog refreshes (lastTickMs). */
    public final boolean isPlaying() {
        lastTickMs.getLongValue();
        return activePlayer.isPlaying();
    }

    public final void manualPlay() {
        pauseRequested = false;
        playRequestedAtMs.setLongValue(System.currentTimeMillis());
        if (activePlayer.getPlaybackState() == 1) activePlayer.prepare();
        requestAudioFocus();
        activePlayer.setPlayWhenReady(true);
    }

    /** What an auto-play does before it starts the player (PlayerUpdateTask): marks when play was asked for and takes audio focus. */
    public final void prepareAutoPlay() {
        playRequestedAtMs.setLongValue(System.currentTimeMillis());
        requestAudioFocus();
    }

    /**
     * What a partial reload does before it starts the reloaded track (PartialReloadJob, unless
     * another app holds the focus): as an auto-play, marks when play was asked for and takes audio focus.
     */
    public final void prepareTrack(TrackInfo track) {
        prepareAutoPlay();
    }

    /** Whether another app holds the audio focus now: the last focus change was a loss (AudioFocusListener). */
    public final boolean isExternalFocus() {
        return audioFocusState != null && audioFocusState < 0;
    }

    /** Whether the queue reads track through the backend's proxy (its entry's URL asks mode=proxy); false for no track. */
    public final boolean usesProxyMode(TrackInfo track) {
        if (track == null) return false;
        for (QueueEntry entry : queue) {
            if (entry.track.id.equals(track.id) && entry.url.contains("mode=proxy")) return true;
        }
        return false;
    }

    private android.media.AudioFocusRequest focusRequest;

    /** Asks for audio focus for music as playback starts; the focus changes go to AudioFocusListener (kind 0). */
    private void requestAudioFocus() {
        if (focusRequest == null) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            focusRequest = new android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(new AudioFocusListener(this, (byte) 0), mainHandler).build();
        }
        audioManager.requestAudioFocus(focusRequest);
    }

    public final void pausePlayback2() {
        activePlayer.setPlayWhenReady(false);
    }

    /** The sleep timer's pause (PlaybackWatchdog): playback stops and the timer, having run out, ends. */
    public final void pausePlayback() {
        activePlayer.setPlayWhenReady(false);
        setSleepTimer(null);
    }

    /** The user's pause: the queue's snapshot and the track's position on the backend (SaveTrackPositionsLambda) keep where it is. */
    public final void pause() {
        activePlayer.setPlayWhenReady(false);
        saveQueueSnapshot();
        saveTrackPosition();
    }

    /**
     * The current track's position on the backend (SaveTrackPositionsLambda), where the user paused it or left its entry
     * for another (playAtIndex, setQueue; not once it has ended), for setCurrentSourceId to fetch when it plays again.
     */
    private void saveTrackPosition() {
        TrackInfo track = getCurrentTrack();
        if (track != null) CoroutineLauncher.launch(ioScope, null, null, new SaveTrackPositionsLambda(this, track.id,
                (int) Math.max(activePlayer.getCurrentPosition(), 0L), (int) Math.max(activePlayer.getDuration(), 0L), null), 3);
    }

    /** Whether this device is playing or casting: what sync and login steps count as an active session. */
    public final boolean hasActiveSession() {
        return isCasting || activePlayer.isPlaying();
    }

    public final boolean isPlaybackActive() {
        return activePlayer.getPlayWhenReady();
    }

    /** Play/pause: pauses while playing or buffering (asked to play), otherwise plays. */
    public final void togglePlayback() {
        if (isPlaying() || isPreparing()) {
            pause();
        } else {
            play();
        }
    }

    /** Plays the queue's entry at index from its start; reason names the caller for the log. */
    public final void playAtIndex(int index, String reason) {
        if (index < 0 || index >= queue.size()) return;
        if (index != getCurrentIndex() && activePlayer.getPlaybackState() != 4) saveTrackPosition();
        activePlayer.seekTo(index, 0L);
        if (activePlayer.getPlaybackState() == 1) activePlayer.prepare();
        requestAudioFocus();
        activePlayer.setPlayWhenReady(true);
    }

    public final void skipToNext() {
        int next = getCurrentIndex() + 1;
        if (next < queue.size()) {
            playAtIndex(next, "next");
        } else if (activePlayer.getRepeatMode() == 2 && !queue.isEmpty()) {
            playAtIndex(0, "next");
        }
    }

    /** Past the first 3 s of a track this starts it again, else it goes to the entry before. */
    public final void playPrevious() {
        int index = getCurrentIndex();
        if (activePlayer.getCurrentPosition() > 3000L || index == 0) {
            activePlayer.seekTo(index, 0L);
        } else {
            playAtIndex(index - 1, "previous");
        }
    }

    public final void seekTo(long positionMs) {
        activePlayer.seekTo(Math.max(positionMs, 0L));
    }

    /** Resets the queue to empty and stops playing. */
    public final void resetQueue() {
        this.queue = Collections.emptyList();
        this.originalQueue = null;
        this.currentTitle = null;
        this.playlistId = null;
        activePlayer.stop();
        activePlayer.clearMediaItems();
    }

    public final int getRepeatMode() {
        return activePlayer.getRepeatMode();
    }

    /** The repeat mode as playback sync publishes it. */
    public final BufferSnapshot getQueueState() {
        return BufferSnapshot.fromRepeatMode(getRepeatMode());
    }

    public final boolean hasNextTrack() {
        return getCurrentIndex() + 1 < queue.size() || activePlayer.getRepeatMode() == 2 && !queue.isEmpty();
    }

    public final MediaPlayerCore getActivePlayer() {
        return activePlayer;
    }

    /** Where the active player is in its track, in ms (ListenTogether's scheduled start, the player listener). */
    public final long currentPositionMs() {
        return activePlayer.getCurrentPosition();
    }

    /** Where the player is in its track, in ms, as a snapshot state (NextTrackPrefetcher waits on it). */
    public final long getPositionMs() {
        return positionState.getLongValue();
    }

    /**
     * The time left in the current track, in ms (NextTrackPrefetcher: when to fetch the next entry
     * ahead), and its whole length (get: PlaybackTask kind 3 caps a seek at it), read from the active
     * player's current item when asked (0 while unknown), so a new queue's first entry has its own.
     */
    public interface DurationProvider {
        long remainingMs();

        long get();
    }

    public final DurationProvider durationProvider = new DurationProvider() {
        @Override
        public long remainingMs() {
            return Math.max(durationState.getLongValue() - positionState.getLongValue(), 0L);
        }

        @Override
        public long get() {
            return Math.max(activePlayer.getDuration(), 0L);
        }
    };

    /** A value read when asked (bufferDurationCheck). */
    public interface LongProvider {
        long get();
    }

    /** How much of the current track is buffered ahead of the position, in ms (PlaybackTask kind 3 seeks only under 1000). */
    public final LongProvider bufferDurationCheck = () -> Math.max(getActivePlayer().getBufferedPosition() - getActivePlayer().getCurrentPosition(), 0L);

    /** A buffered position told for the current artwork's source (PlaybackTask kind 1), in ms. */
    public final LongCell bufferedPositionMs = new LongCell(0L);

    /** How far the current stream is cached, in ms of the track (PlaybackTask kind 2): the seek bar's cached part. */
    public final void setPositionTarget(long positionMs) {
        cachedPositionState.setLongValue(positionMs);
    }

    /**
     * A seek's follow-up (PlaybackTask kind 0, 800 ms after SeekApplyCoroutine's seek): while the
     * same track is current and its position fell back before the target (its source reloaded from
     * the start), seeks to the target again; force seeks whatever the position.
     */
    public final void correctSeekReset(long targetMs, String trackId, boolean force) {
        PlayerMediaItem current = activePlayer.getCurrentMediaItem();
        if (current == null || !java.util.Objects.equals(current.mediaId, trackId)) return;
        if (!force && activePlayer.getCurrentPosition() >= targetMs) return;
        activePlayer.seekTo(targetMs);
        runOnPlayerThread();
    }

    /**
     * The player's power mode as playback starts or resumes (SeekApplyCoroutine, PlayerListener):
     * kept awake for network streaming while on (media3's wake mode: 2 network, 0 none).
     */
    public final void applyPowerMode(MediaPlayerCore player, boolean on) {
        player.setWakeMode(on ? 2 : 0);
    }

    /** The next entry may be fetched ahead: while playing and online (prefetches stay off offline). */
    public final boolean getCanPrefetch() {
        return isPlaying() && !isOfflineMode();
    }

    /** The second player a crossfade plays the next track on, while one runs. */
    public MediaPlayerCore secondaryPlayer;

    public final boolean hasSecondaryPlayer() {
        return secondaryPlayer != null;
    }

    public final MediaPlayerCore getSecondaryPlayer() {
        return secondaryPlayer;
    }

    /** Asked to play and still waiting for data. */
    public final boolean isPreparing() {
        return activePlayer.getPlayWhenReady() && activePlayer.getPlaybackState() == 2;
    }

    /** Whether the track list shows the current track as loading: the same as isPreparing (the playlist row's). */
    public final boolean isLoading() {
        return isPreparing();
    }

    /** Whether the track list shows the current track as paused: it is ready and not asked to play. */
    public final boolean isPaused() {
        return !activePlayer.getPlayWhenReady() && activePlayer.getPlaybackState() == 3;
    }

    public final boolean isReady() {
        return activePlayer.getPlaybackState() == 3;
    }

    /** No network that reaches the internet: the player screen's prefetches stay off then. */
    public final boolean isOfflineMode() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity != null ? connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()) : null;
        return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The active network's kind, as the next-track prefetch (SuspendTask3 kind 2) and the adaptive
     * quality rule compare it: "cellular" on a mobile network, else "wifi", "ethernet", "other", or
     * "none" without a network.
     */
    public final String getNetworkType() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity != null ? connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()) : null;
        if (capabilities == null) return "none";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
        return "other";
    }

    public final String networkType() {
        return getNetworkType();
    }

    /**
     * Drops what is cached of track's stream (its cache entries) so that the next load reads it
     * afresh (PlaybackEventListener, PlayerListener); reason is logged.
     */
    public final void invalidateCache(TrackInfo track, String reason) {
        android.util.Log.i("AoiAudioCache", "invalidate track=" + track.id + " reason=" + reason);
        cacheEntries.keySet().removeIf(key -> ((String) key).contains(track.id));
    }

    /** Drops what is partly cached of track's stream, so its next load reads it afresh (BitmapLoadCoroutine mode 0). */
    public final void purgePartialCache(TrackInfo track) {
        invalidateCache(track, "partial");
    }

    /**
     * Reads the first size bytes of track's stream (its queue entry's URL) into the audio cache, under
     * the key of its stream at the current quality (BitmapLoadCoroutine modes 0 and 1); a track not in
     * controller's queue is not read, and a failed read is logged.
     */
    public final void dispatchTrackTask(int size, PlaybackController controller, TrackInfo track) {
        List<QueueEntry> entries = controller.getQueue();
        int index = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).track.id.equals(track.id)) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        String key = buildKey(track.streamId != null ? track.streamId : track.id, controller.getPlaybackState());
        am1 dataSpec = new am1(Uri.parse(entries.get(index).url), 0L, 1, null, Collections.emptyMap(), 0L, size, key, 0);
        try {
            new CacheWriter2(controller.dataSourceFactory.createDataSource(), dataSpec, null, null).execute();
        } catch (Throwable th) {
            android.util.Log.w("AoiAudioCache", "track_prefetch_err key=" + key + " err=" + th.getMessage());
        }
    }

    public final void playPlayer(MediaPlayerCore player) {
        if (player.getPlaybackState() == 1) player.prepare();
        player.play();
    }

    // --- other apps' audio (PlaybackConfigMonitor, AudioFocusListener, DebouncedPauseJob) ---------

    /** Streams of calls (voice communication) among the system's active playback. */
    public static int countVoicePlayers(List<AudioPlaybackConfiguration> configs) {
        int count = 0;
        for (AudioPlaybackConfiguration config : configs) {
            if (config.getAudioAttributes().getUsage() == AudioAttributes.USAGE_VOICE_COMMUNICATION) count++;
        }
        return count;
    }

    /** Media streams of music or films among the system's active playback, ours included. */
    public static int countMediaPlayers(List<AudioPlaybackConfiguration> configs) {
        int count = 0;
        for (AudioPlaybackConfiguration config : configs) {
            AudioAttributes attributes = config.getAudioAttributes();
            int content = attributes.getContentType();
            if (attributes.getUsage() == AudioAttributes.USAGE_MEDIA
                    && (content == AudioAttributes.CONTENT_TYPE_MUSIC || content == AudioAttributes.CONTENT_TYPE_MOVIE)) count++;
        }
        return count;
    }

    /** This app's players that are playing now. */
    public final int countActivePlayers() {
        return activePlayer.isPlaying() ? 1 : 0;
    }

    /** The configurations for the log, e.g. "configs=[usage=1/content=2, usage=2/content=1]". */
    public final String describePlaybackConfigs(List<AudioPlaybackConfiguration> configs) {
        StringBuilder text = new StringBuilder("configs=[");
        for (int i = 0; i < configs.size(); i++) {
            AudioAttributes attributes = configs.get(i).getAudioAttributes();
            if (i > 0) text.append(", ");
            text.append("usage=").append(attributes.getUsage()).append("/content=").append(attributes.getContentType());
        }
        return text.append(']').toString();
    }

    /**
     * A line of the audio focus trace (AudioFocusListener kind 0 gives each focus change): logged
     * under the player's tag, as a warning when warn is set.
     */
    public final void traceFocus(String event, boolean warn) {
        if (warn) {
            AppLogger.instance.logWarn("AoiPlayer", "focus_trace " + event);
        } else {
            AppLogger.instance.logInfo("AoiPlayer", "focus_trace " + event);
        }
    }

    /** Pauses for another app's audio (a call or media); the user's own resume is kept apart. */
    public final void resetPlayback2() {
        activePlayer.setPlayWhenReady(false);
    }

    // --- the backend and analytics ------------------------------------------------------------
    /** The backend the player reports positions and errors to (SaveTrackPositionsLambda, PlayerListener); null until one is set. */
    public music.aoi.shared.api.BackendApi backendApi;

    /** Sets the backend the player reports to (SessionCoroutine kinds 0 and 1). */
    public final void setBackendApi(music.aoi.shared.api.BackendApi api) {
        this.backendApi = api;
    }
    /** Whether plays are reported (the search screen's queueMatchedTracks), where to and as which device; off and unset until set. */
    public boolean analyticsEnabled;
    public PlayEventSink eventClient;
    public DeviceIdentity deviceInfo;
    /**
     * What a screen's effects hand the player while they are on (LambdaDispatcher3 kinds 9, 11 and
     * 12; PlayerCallback takes each back): the library store plays are tracked in and whether
     * tracking is on, the offline store, and the step run before an auto-play (PlayerUpdateTask).
     */
    public LibraryStore historyTracker;
    public boolean tracking;
    public Object audioFocusListener;
    public kotlin.jvm.functions.Function0 aoiRepository;

    /** The widget's like: the current track into or out of the tracked library's favourites (WidgetFeedback). */
    public final void requestStream() {
        WidgetFeedback.INSTANCE.toggleFavorite(this);
    }

    /** The widget's dislike: the current track among the disliked ones and its "disliked" feedback to the backend (WidgetFeedback). */
    public final void refreshCurrentItem() {
        WidgetFeedback.INSTANCE.dislike(this);
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    // --- listen together ------------------------------------------------------------------------

    public final List<QueueEntry> queue() {
        return queue;
    }

    public final TrackInfo currentTrack() {
        return getCurrentTrack();
    }

    public final void play() {
        manualPlay();
    }

    /**
     * Called on the main thread once a listen-together session has ended (ListenTogetherController.stop, after it reset
     * its own session). Nothing is owed: the player keeps no state of the session (its queue and play state are the
     * user's own, and they play on as they are).
     */
    public final void onListenTogetherStopped() {
    }

    /** The quality listen together resolves the session's stream URLs at. */
    /**
     * Plays entry in place of the queue's entry of trackId (the same track from another source),
     * from where that one was if it is the current one; with no such entry, entry alone.
     */
    public final void play(QueueEntry entry, String trackId) {
        int index = indexOfTrack(trackId);
        if (index < 0) {
            setQueue(Collections.singletonList(entry), 0, currentTitle);
            return;
        }
        List<QueueEntry> list = new ArrayList<>(queue);
        list.set(index, entry);
        long position = index == getCurrentIndex() ? activePlayer.getCurrentPosition() : 0L;
        setQueue(list, index, currentTitle, playlistId, true, position, false);
    }

    public final AudioQuality streamQuality() {
        return quality;
    }

    public final AudioQuality streamSettings() {
        return quality;
    }

    public final int indexOfTrack(String trackId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).track.id.equals(trackId)) return i;
        }
        return -1;
    }

    /** Moves to the queue's entry at index, at startMs, as the session's host has it. */
    public final void setBackendIndex(int index, long startMs) {
        if (index < 0 || index >= queue.size()) return;
        activePlayer.seekTo(index, Math.max(startMs, 0L));
    }

    /** Takes the session's queue (tracks and their URLs), at index and positionMs. */
    public final void playQueue(List<? extends kotlin.Pair<TrackInfo, String>> items, int index, long positionMs, boolean paused) {
        List<QueueEntry> entries = new ArrayList<>(items.size());
        for (kotlin.Pair<TrackInfo, String> item : items) entries.add(new QueueEntry(item.getFirst(), item.getSecond()));
        setQueue(entries, index, "Слушать вместе", null, !paused, positionMs, false);
    }

    /** Adds entries at the end of the queue; what plays is left alone. */
    public final void appendToQueue(List<QueueEntry> entries) {
        List<QueueEntry> list = new ArrayList<>(queue);
        list.addAll(entries);
        this.queue = Collections.unmodifiableList(list);
        for (PlayerMediaItem item : mediaItems(entries)) activePlayer.addMediaItem(item);
        saveQueueSnapshot();
    }

    /** Serialises the snapshot writes, so the last one taken is the one kept. */
    private final CoroutineScope snapshotScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO().limitedParallelism(1, null)));

    /**
     * Keeps the queue, the current index and position in the settings store (SaveQueueJob), where
     * the media session's playback resumption reads it back (loadQueueSnapshot): after the queue
     * changes and when the user pauses. Nothing is kept without a store.
     */
    public final void saveQueueSnapshot() {
        if (backgroundScope == null) return;
        SaveQueueJob job = new SaveQueueJob(this, getCurrentIndex(), Math.max(activePlayer.getCurrentPosition(), 0L), queue);
        CoroutineLauncher.launch(snapshotScope, null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> job.run((kotlin.coroutines.Continuation) continuation), 3);
    }

    public final PlayerStateSnapshot captureSnapshot() {
        TrackInfo track = getCurrentTrack();
        return new PlayerStateSnapshot(track != null ? track.id : null, getCurrentIndex(), activePlayer.isPlaying(),
                activePlayer.getPlayWhenReady(), activePlayer.getCurrentPosition(), activePlayer.getPlaybackState(), queue.size());
    }

    /** Refreshes what the player shows from activePlayer (an unknown length shows as 0). */
    public final void runOnPlayerThread() {
        positionState.setLongValue(Math.max(activePlayer.getCurrentPosition(), 0L));
        durationState.setLongValue(Math.max(activePlayer.getDuration(), 0L));
        bufferedPositionState.setLongValue(Math.max(activePlayer.getBufferedPosition(), 0L));
        lastTickMs.setLongValue(System.currentTimeMillis());
        followWidgets();
    }

    /** Once another entry starts, its track's saved position is fetched, to seek to (TrackPositionCoroutine, PlaybackTask kind 3). */
    public final void setCurrentSourceId(String mediaId) {
        boolean started = mediaId != null && !mediaId.equals(currentSourceId);
        this.currentSourceId = mediaId;
        TrackInfo track = getCurrentTrack();
        music.aoi.shared.api.BackendApi api = backendApi;
        if (started && track != null && api != null) CoroutineLauncher.launch(ioScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                TrackPositionCoroutineKt.fetchTrackPosition((CoroutineScope) scope, api, track.id, this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** The message the player screen shows (an error's text), or null for none. */
    public final void setLastAction(String message) {
        messageState.setValue(message);
    }

    // --- the sleep timer ------------------------------------------------------------------------

    /**
     * Starts the sleep timer in mode (null stops it): a timed mode ends minutes from now,
     * TrackEnd at the end of the current track. PlaybackWatchdog counts it down and pauses.
     */
    public final void setSleepTimer(TimerMode mode) {
        this.sleepTimer = mode;
        this.timerEntryId = mode == TimerMode.TrackEnd && currentItem() != null ? currentItem().id : null;
        this.stallCheckTime = mode != null && mode.minutes > 0
                ? System.currentTimeMillis() + mode.minutes * 60_000L : 0L;
    }

    public final TimerMode getSleepTimer() {
        return sleepTimer;
    }

    /** The queue entry (its id) TrackEnd was set on, null once it ends by a repeat; PlaybackWatchdog passes it to computeResumePosition. */
    public String timerEntryId;

    /** The time left of the entry entryId, for the sleep timer's TrackEnd mode: 0 once another entry is current. */
    public final long computeResumePosition(String entryId) {
        if (currentItem() == null || !currentItem().id.equals(entryId)) return 0L;
        long duration = activePlayer.getDuration();
        return duration < 0L ? Long.MAX_VALUE : duration - activePlayer.getCurrentPosition();
    }

    // --- what PlaybackWatchdog polls -------------------------------------------------------------

    /** The PCM the active player's audio has put out, which the silence check compares between polls. */
    public final PcmTracker pcmTracker = new PcmTracker();
    /** A cap on the player's volume (0..1), or null for none. */
    public Float volumeLimit;
    /** The length in ms of the volume ramp after a crossfade starts; 0: no ramp. */
    public int crossfadeRampMs;

    public final PcmTracker pickTracker() {
        return pcmTracker;
    }

    /** Credits the listening time counted since the last flush (lastAdvanceTime) to the current track's listenedMs. */
    public final void flushListenTime() {
        listenedMs += lastAdvanceTime;
        lastAdvanceTime = 0L;
    }

    /** Paused for a passing loss of audio focus (AudioFocusListener), to resume when it comes back. */
    public final boolean isMuted() {
        return isMuted;
    }

    /** Full volume again on the players. */
    public final void restoreVolume() {
        activePlayer.setVolume(1.0f);
        if (hasSecondaryPlayer()) secondaryPlayer.setVolume(1.0f);
    }

    public final Float getVolumeLimit() {
        return volumeLimit;
    }

    /** Whether the player goes on to the next track by itself (not repeating the one track). */
    public final boolean isAutoAdvance() {
        return activePlayer.getRepeatMode() != 1;
    }

    public final int getRetryCount() {
        return crossfadeRampMs;
    }

    /** The audio output for the log: the first output device's type and name, or "none". */
    public final String getAudioRoute() {
        android.media.AudioDeviceInfo[] outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        return outputs.length > 0 ? describeDevice(outputs[0]) : "none";
    }

    /** The key of a stream at a quality, as activeKeys holds the streams being fetched. */
    public static String buildKey(String streamId, AudioQuality quality) {
        return streamId + ":" + quality.name();
    }

    /**
     * The queue becomes entries, the same tracks with some sources changed (at indices): the player
     * reads those entries from their new sources; the current one goes on from where it is.
     */
    public final void replaceSources(List<Integer> indices, List<QueueEntry> entries) {
        int current = getCurrentIndex();
        long position = Math.max(activePlayer.getCurrentPosition(), 0L);
        this.queue = Collections.unmodifiableList(new ArrayList<>(entries));
        for (int index : indices) {
            activePlayer.replaceMediaItem(index, mediaItems(Collections.singletonList(entries.get(index))).get(0));
            if (index == current) activePlayer.seekTo(index, position);
        }
        saveQueueSnapshot();
    }

    /** Loads the current entry again from its URL at the current position (a stuck stream); reason is why. */
    public final void reResolveTrack(String reason) {
        QueueEntry entry = currentItem();
        if (entry == null) return;
        int index = getCurrentIndex();
        long position = Math.max(activePlayer.getCurrentPosition(), 0L);
        activePlayer.replaceMediaItem(index, mediaItems(Collections.singletonList(entry)).get(0));
        activePlayer.seekTo(index, position);
        activePlayer.prepare();
    }

    /**
     * Plays track again after its queue entry was replaced on a network failure (ReplaceItemCoroutine,
     * with its token, position and network tag): the current entry is loaded afresh where it is.
     */
    public final void handleNetworkRetry(TrackInfo track, long token, int position, String tag) {
        AppLogger.instance.logInfo("AoiPlayer", "network_retry track=" + track.id + " token=" + token + " position=" + position + " tag=" + tag);
        reResolveTrack(tag);
    }

    // --- the player's items ---------------------------------------------------------------------

    static List<PlayerMediaItem> mediaItems(List<QueueEntry> entries) {
        List<PlayerMediaItem> items = new ArrayList<>(entries.size());
        for (QueueEntry entry : entries) {
            items.add(DelayKt.toMediaItem(entry));
        }
        return items;
    }

    /**
     * An audio device change (AudioDeviceListener kind 0, as devices are added or removed; the
     * listener has already marked the time of the route change): logged with the devices it names.
     */
    public final void onDevicesChanged(String change, android.media.AudioDeviceInfo[] devices) {
        StringBuilder names = new StringBuilder();
        for (android.media.AudioDeviceInfo device : devices) {
            if (names.length() > 0) names.append(',');
            names.append(describeDevice(device));
        }
        AppLogger.instance.logInfo("AoiPlayer", "audio_devices_" + change + " devices=" + names + " route=" + getAudioRoute());
    }

    private int lastCacheStatus = Integer.MIN_VALUE;

    /**
     * A stream cache status, as DelayedCall hands it on later: logged with its time, tag and detail
     * when its code differs from the last one told, or when force is set.
     */
    public final void notifyCacheStatus(int code, long time, String tag, String detail, boolean force) {
        if (!force && code == lastCacheStatus) return;
        lastCacheStatus = code;
        AppLogger.instance.logInfo("AoiAudioCache", "cache_status code=" + code + " tag=" + tag + " detail=" + detail + " at=" + time);
    }

    /** An audio output device as the audio logs name it: its type code and product name. */
    public static String describeDevice(android.media.AudioDeviceInfo info) {
        return info.getType() + ":" + info.getProductName();
    }

    // --- the steps PlayerListener calls ---------------------------------------------------------

    /** The playback service (the media session's home and its card) runs while playing; a queue set to play and the listener start it. */
    public final void startPlaybackService() {
        context.startForegroundService(new android.content.Intent(context, com.talvador.music.playback.AoiPlaybackService.class));
    }

    /** As playback starts or resumes: the audio focus is taken. */
    public final void ensurePlaying() {
        requestAudioFocus();
    }

    /** When playback stops for good, not on a stall or a passing focus loss (PlayerListener): the audio focus is given back. */
    public final void releaseAudioFocus() {
        if (focusRequest != null) audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public final void onPlayerState(String state) {
        AppLogger.instance.logInfo("AoiPlayer", "player_state " + state + " track=" + currentSourceId);
    }

    /** The player's phase (STOPPED once an expired subscription closes it), and the entry and now-playing info it shows. */
    public PlaybackPhase phase = PlaybackPhase.STOPPED;
    public QueueEntry currentEntry;
    public Object nowPlayingInfo;

    public final void setPhase(PlaybackPhase phase) {
        this.phase = phase;
    }

    /** The entry shown as playing; none empties the queue. */
    public final void setCurrentEntry(QueueEntry entry) {
        this.currentEntry = entry;
        if (entry == null) this.queue = Collections.emptyList();
    }

    public final void setNowPlayingInfo(Object info) {
        this.nowPlayingInfo = info;
    }

    /** Run once the track the subscription ran out during has ended (none set: the player just closes). */
    public VoidCallback onSubscriptionExpired;

    /** Shows a short message to the user (a skipped track). */
    public interface Notifier {
        void show(String message);
    }

    public final Notifier notifier = this::toast;

    private void toast(String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The gapless setting as the end log reads it (media3 plays gaplessly). */
    public final MutableStateFlow gaplessEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /** The fade-in's length after a track change: the crossfade setting's (PlayerListener clamps it to 0.5-12 s). */
    public final long crossfadeDurationMs() {
        return clientConfig.crossfadeDurationMs;
    }

    /** A cached position is too short to keep reading from: a decoder's parsing failure. */
    public static boolean isParsingError(PlaybackFailure error) {
        return error.errorCode >= 3001 && error.errorCode <= 3004;
    }

    /** Tracks whose cache holds a broken or short part: their cache is dropped, reason logged. */
    public final void addPartialTrack(TrackInfo track, String reason) {
        android.util.Log.w("AoiAudioCache", "partial track=" + track.id + " reason=" + reason);
        purgePartialCache(track);
    }

    /** An error run's outcome (a skip, a fallback, resolved), logged with what the run saw; the run is then closed. */
    public final void reportPlaybackError(String outcome) {
        if (errorCount == 0) return;
        AppLogger.instance.logInfo("AoiPlayer", "playback_error_report outcome=" + outcome + " code=" + lastErrorCode + " track=" + lastErrorTrack
                + " detail=" + lastErrorDetail + " errors=" + errorCount + " sinceMs=" + (System.currentTimeMillis() - errorFirstSeenMs));
        errorFirstSeenMs = 0L;
        errorCount = 0;
    }

    /** The quality a failed stream falls back to, while its fallback runs. */
    public AudioQuality fallbackTarget;

    /** The current entry's URL at quality (the stream's own id and the track's names), or the entry as it is without a backend. */
    private QueueEntry atQuality(QueueEntry entry, AudioQuality quality) {
        TrackInfo track = entry.track;
        if (backendApi == null || track.streamId == null) return entry;
        return new QueueEntry(entry.id, track, TrackUtils.buildStreamUrl(backendApi, track.streamId, quality, track.title, track.artist, track.artworkUrl,
                track.provider, track.durationSeconds != null ? Long.valueOf(track.durationSeconds * 1000L) : null, false));
    }

    /** Plays the current track one quality step lower from where it is; false when there is none lower or a fallback runs. */
    public final boolean tryFallbackQuality(TrackInfo track, String reason, Object unused) {
        int index = indexOfTrack(track.id);
        AudioQuality current = currentQuality();
        if (fallbackInProgress || index < 0 || current.ordinal() == 0 || backendApi == null || track.streamId == null) return false;
        fallbackInProgress = true;
        fallbackTarget = AudioQuality.values()[current.ordinal() - 1];
        AppLogger.instance.logInfo("AoiPlayer", "quality_fallback track=" + track.id + " to=" + fallbackTarget + " reason=" + reason);
        List<QueueEntry> list = new ArrayList<>(queue);
        list.set(index, atQuality(list.get(index), fallbackTarget));
        replaceSources(Collections.singletonList(index), list);
        activePlayer.prepare();
        return true;
    }

    /** A seek into a stream the backend's proxy is still caching: after a second, SeekApplyCoroutine applies it at targetMs on the same item. */
    public final void seekWaitProxy(int index, long targetMs, String streamId, String reason, boolean play) {
        AppLogger.instance.logInfo("AoiPlayer", "seek_wait_proxy index=" + index + " target=" + targetMs + " stream=" + streamId + " reason=" + reason);
        seekGraceUntilMs = android.os.SystemClock.elapsedRealtime() + 3000L;
        mainHandler.postDelayed(() -> CoroutineLauncher.launch(mainScope, null, null, new SeekApplyCoroutine(this, streamId, index, targetMs, play, reason, null), 3), 1000L);
    }

    /** How a play that was asked for started (ready or an error), with the time it took. */
    public final void logStartupResult(String result, boolean ok) {
        long askedAt = playRequestedAtMs.getLongValue();
        AppLogger.instance.logInfo("AoiPlayer", "startup_result " + result + " ok=" + ok + (askedAt > 0L ? " ms=" + (System.currentTimeMillis() - askedAt) : ""));
    }

    /** Retries are used up: the player goes on to the next track, else stops where it is. */
    public final void handleRetriesExhausted() {
        retryAttempts = 0;
        if (activePlayer.hasNextItem()) {
            activePlayer.seekToNextItem();
            activePlayer.prepare();
            playPlayer(activePlayer);
        } else {
            activePlayer.setPlayWhenReady(false);
        }
        runOnPlayerThread();
    }

    /** The entry left before its end, how far it was cached and played. */
    public final void logPartialCacheOnLeave(QueueEntry entry, long positionMs, String mediaId, boolean auto, String reason) {
        AppLogger.instance.logInfo("AoiAudioCache", "leave track=" + entry.track.id + " media=" + mediaId + " pos=" + positionMs + " auto=" + auto
                + " cached=" + cachedPositionState.getValue() + " reason=" + reason);
    }

    /** The entry whose listen is pending (the watchdog credits its play time while it is current) and when its play began. */
    public QueueEntry listenEntry;

    /** The track before has ended or been left: the listen now pending is mediaId's. */
    public final void onTrackEnded(String mediaId) {
        listenEntry = null;
        currentAlbum = mediaId;
        for (QueueEntry entry : queue) {
            if (entry.mediaId.equals(mediaId)) listenEntry = entry;
        }
    }

    /** The play time counted so far, over all tracks. */
    public final ListenTracker listenTracker() {
        return new ListenTracker(pendingListenPos);
    }

    /** Records the pending listen (the time heard of it) in the tracked library's history; nothing heard, nothing recorded. */
    public final void commitPendingListen() {
        flushListenTime();
        QueueEntry entry = listenEntry;
        long heard = listenedMs;
        listenEntry = null;
        listenedMs = 0L;
        LibraryStore library = historyTracker;
        if (entry == null || heard <= 0L || library == null || !tracking) return;
        PlatformInfoLoader loader = new PlatformInfoLoader(library, entry.track, trackStartedAtMs, System.currentTimeMillis(), heard, this);
        ListenTracker.record(ioScope, loader);
    }

    /** The player's index moved (a transition): the queue's snapshot keeps it. */
    public final void syncQueueIndex(int index) {
        saveQueueSnapshot();
    }

    /** The current item as the session publishes it, and where it plays from (currentUrl). */
    public static PlayerMediaItem buildMediaItem(MediaPlayerCore player) {
        return player.getCurrentMediaItem();
    }

    public final void publishMediaUri(PlayerMediaItem item) {
        currentUrl = item != null && item.uri != null ? item.uri.toString() : null;
    }

    /** An entry that stalled while playing. */
    public final void markStalled(QueueEntry entry, String reason) {
        stuckMediaId = entry.mediaId;
        AppLogger.instance.logInfo("AoiPlaybackStall", "stalled track=" + entry.track.id + " reason=" + reason);
    }

    /** Whether the stream of mediaId was cut by the network: there is none now. */
    public final boolean wasNetworkInterrupted(String mediaId) {
        return isOfflineMode();
    }

    /** Loads the current entry again where it is and plays on. */
    public final void restartPlayback(String reason) {
        reResolveTrack(reason);
        playPlayer(activePlayer);
    }

    /** After an end, the player need not be prepared again while it is already loading or ready. */
    public final boolean shouldSkipPrepare() {
        int state = activePlayer.getPlaybackState();
        return state == 2 || state == 3;
    }

    private String playReported;

    /** The entry became ready to play: its play goes to analytics, once per entry (each time when it repeats). */
    public final void playTrack(QueueEntry entry, boolean repeating) {
        if (entry == null || !analyticsEnabled || entry.mediaId.equals(playReported) && !repeating) return;
        playReported = entry.mediaId;
        PlaybackEvents.logPlay(eventClient, backendApi, entry, listenSessionId, "player", deviceInfo != null ? deviceInfo.id : null, fetchToken());
    }

    public static void playTrack$default(PlaybackController controller, QueueEntry entry, boolean repeating, int mask) {
        controller.playTrack(entry, repeating);
    }

    /** The entries after index are fetched ahead into the audio cache (once each), while prefetching is allowed. */
    public final void preloadAround(int index) {
        if (!getCanPrefetch() || index + 1 >= queue.size()) return;
        TrackInfo next = queue.get(index + 1).track;
        if (!prefetchingKeys.add(buildKey(next.streamId != null ? next.streamId : next.id, getPlaybackState()))) return;
        CoroutineLauncher.launch(ioScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            dispatchTrackTask(maxPrefetchBytes, this, next);
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    public final void preloadAfterSeek(int index) {
        preloadAround(index);
    }

    /** The quality streams are read at now (the adaptive rule may lower it) and its state. */
    public final MutableState qualityState = SnapshotStateKt.mutableStateOf(AudioQuality.High, SnapshotStateKt.structuralEqualityPolicy());

    public final AudioQuality currentQuality() {
        return (AudioQuality) qualityState.getValue();
    }

    /** The network's quality: the chosen one, or the adaptive step when that is lower. */
    public final AudioQuality resolveNetworkQuality() {
        AudioQuality adaptive = AdaptiveQualityState.quality;
        return adaptive != null && adaptive.ordinal() < quality.ordinal() ? adaptive : quality;
    }

    /** The queue's URLs at the current quality; the current entry goes on from where it is (with force, even unchanged ones). */
    public final void refreshUrls(boolean force) {
        List<QueueEntry> list = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        for (QueueEntry entry : queue) {
            QueueEntry at = atQuality(entry, currentQuality());
            if (force || !at.url.equals(entry.url)) changed.add(list.size());
            list.add(at);
        }
        if (!changed.isEmpty()) replaceSources(changed, list);
    }

    /** The queue's entry at index plays (playAtIndex). */
    public final void playQueueIndex(int index, String reason) {
        playAtIndex(index, reason);
    }

    /** The fade-in after a track change stops where it is. */
    public final void cancelPendingFade() {
        if (crossfadeJob != null) crossfadeJob.cancel(null);
    }
}
