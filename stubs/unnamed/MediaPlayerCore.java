// Stands in for media3's ExoPlayer implementation (androidx.media3, not served): a plain player that
// keeps the queue, the current item, the position (advancing with the clock while playing) and the
// play state, and tells its listeners; it plays no audio. An item's length is its track's, or read
// from its stream's header while preparing. An item with a known length ends when its
// position reaches it (on the application looper's clock): the next item follows (or the same one, or
// the first, as the repeat mode says), and after the last the player ends. A prepared player moved to
// another item (a seek, new items) buffers it first and is ready on the looper's next turn.
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayerCore implements ExoPlayer {
    public final Context context;
    public final Looper applicationLooper;
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    public final ArrayList<PlayerMediaItem> items = new ArrayList<>();
    public MediaMetadata metadata = MediaMetadata.EMPTY;
    public int currentIndex;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public int repeatMode = REPEAT_MODE_OFF;
    /** ExoPlayer's pauseAtEndOfMediaItems: never set here (the player goes on to the next item). */
    public boolean pauseAtEnd;
    public float volume = 1f;
    public int wakeMode;
    public boolean released;
    // The position at the last change, and when that was on the elapsed-time clock.
    private long positionMs;
    private long positionAtElapsedMs;

    // The video output (media3's texture-view form): the player draws nothing; it keeps the view, the
    // surface it made from the view's texture, and the size it was last told.
    public TextureView textureView;
    public Surface ownedSurface;
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            Surface surface = new Surface(texture);
            setVideoOutput(surface);
            ownedSurface = surface;
            notifySurfaceSize(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            notifySurfaceSize(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            setVideoOutput(null);
            notifySurfaceSize(0, 0);
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /** Stops listening to the current texture view, if this player is still its listener. */
    public final void releaseSurfaceCallbacks() {
        if (textureView != null) {
            if (textureView.getSurfaceTextureListener() == surfaceListener) {
                textureView.setSurfaceTextureListener(null);
            }
            textureView = null;
        }
    }

    /** Sets where video goes; a surface this player made is released when it is replaced. */
    public final void setVideoOutput(Object output) {
        if (ownedSurface != null && ownedSurface != output) {
            ownedSurface.release();
            ownedSurface = null;
        }
        videoOutput = output;
    }

    public final void notifySurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    // ExoPlayerImpl's internal player and audio session id state, as RunnableTask3 kind 24 reaches
    // them: the stand-in has no playback thread, so the internal handler is the application
    // thread's; it generates no session id in the background, so it holds no such state (null).
    public final InternalPlayerHandle internalPlayer;
    public SampleBuffer audioSessionState;

    public MediaPlayerCore(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.internalPlayer = new InternalPlayerHandle(new HandlerQueue(new android.os.Handler(applicationLooper)));
        this.endHandler = new android.os.Handler(applicationLooper);
    }

    /** The player is used from the thread it was built on. */
    public final void verifyThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<PlayerMediaItem> newItems, int startIndex, long startPositionMs) {
        items.clear();
        items.addAll(newItems);
        currentIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        boolean wasPlaying = startLoading(!items.isEmpty());
        moveTo(currentIndex, Math.max(0, startPositionMs), 3);
        loading(wasPlaying);
        if (items.isEmpty()) setState(STATE_ENDED);
        if (playbackState != STATE_IDLE) learnDurations();
    }

    @Override
    public void setMediaItem(PlayerMediaItem item) {
        List<PlayerMediaItem> list = new ArrayList<>();
        list.add(item);
        setMediaItems(list, 0, 0);
    }

    @Override
    public void addMediaItem(PlayerMediaItem item) {
        boolean wasEmpty = items.isEmpty();
        items.add(item);
        if (wasEmpty) moveTo(0, 0, 3);
    }

    /**
     * ExoPlayer's addMediaItems(index, items) as ReplaceItemCoroutine calls it, with queue entries
     * (made into the player's items as the controller makes them); the current item stays current.
     */
    public void addMediaItem(int index, List<QueueEntry> entries) {
        List<PlayerMediaItem> added = PlaybackController.mediaItems(entries);
        boolean wasEmpty = items.isEmpty();
        int at = Math.max(0, Math.min(index, items.size()));
        items.addAll(at, added);
        if (wasEmpty) moveTo(0, 0, 3);
        else if (at <= currentIndex) currentIndex += added.size();
    }

    /**
     * ExoPlayer's replaceMediaItems and addMediaItems with queue entries, as PartialReloadJob calls
     * them: the entries' items over the items from index on, or after the last item.
     */
    public void replaceItems(int index, List<QueueEntry> entries) {
        List<PlayerMediaItem> replacements = PlaybackController.mediaItems(entries);
        for (int i = 0; i < replacements.size(); i++) replaceMediaItem(index + i, replacements.get(i));
    }

    public void addItems(List<QueueEntry> entries) {
        addMediaItem(items.size(), entries);
    }

    /** getCurrentMediaItemIndex under the name PartialReloadJob reads it by. */
    public int getCurrentItemIndex() {
        return getCurrentMediaItemIndex();
    }

    /** The current item's index and the item count under the older names (currentWindowIndex, size). */
    public int currentWindowIndex() {
        return getCurrentMediaItemIndex();
    }

    public int size() {
        return getMediaItemCount();
    }

    @Override
    public void removeMediaItem(int index) {
        if (index < 0 || index >= items.size()) return;
        items.remove(index);
        if (items.isEmpty()) {
            clearMediaItems();
        } else if (index < currentIndex) {
            currentIndex--;
        } else if (index == currentIndex) {
            moveTo(Math.min(currentIndex, items.size() - 1), 0, 3);
        }
    }

    @Override
    public void replaceMediaItem(int index, PlayerMediaItem item) {
        if (index < 0 || index >= items.size()) return;
        items.set(index, item);
        if (index == currentIndex) updateMetadata();
    }

    @Override
    public void clearMediaItems() {
        items.clear();
        currentIndex = 0;
        positionMs = 0;
        positionAtElapsedMs = SystemClock.elapsedRealtime();
        updateMetadata();
        for (PlayerEventListener l : listeners) l.onMediaItemTransition(3, null);
        if (playbackState != STATE_IDLE) setState(STATE_ENDED);
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public PlayerMediaItem getMediaItemAt(int index) {
        return items.get(index);
    }

    /** getCurrentMediaItem, getMediaItemCount and replaceMediaItem under the names SeekApplyCoroutine calls. */
    public PlayerMediaItem getCurrentItem() {
        return getCurrentMediaItem();
    }

    public int getItemCount() {
        return getMediaItemCount();
    }

    public void replaceItem(int index, PlayerMediaItem item) {
        replaceMediaItem(index, item);
    }

    @Override
    public PlayerMediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(currentIndex);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    // Repeating one item moves on like no repeat when asked for the next or previous item.
    private int nextIndex() {
        if (currentIndex + 1 < items.size()) return currentIndex + 1;
        return repeatMode == REPEAT_MODE_ALL && !items.isEmpty() ? 0 : -1;
    }

    private int previousIndex() {
        if (currentIndex > 0) return currentIndex - 1;
        return repeatMode == REPEAT_MODE_ALL && !items.isEmpty() ? items.size() - 1 : -1;
    }

    @Override
    public boolean hasNextMediaItem() {
        return nextIndex() >= 0;
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return previousIndex() >= 0;
    }

    @Override
    public void seekToNextMediaItem() {
        int next = nextIndex();
        if (next >= 0) seekTo(next, 0);
    }

    @Override
    public void seekToPreviousMediaItem() {
        int previous = previousIndex();
        if (previous >= 0) {
            seekTo(previous, 0);
        } else {
            seekTo(0);
        }
    }

    @Override
    public void seekTo(long position) {
        seekTo(currentIndex, position);
    }

    /** seekTo of an item, with whether it repeats the current item (no difference here). */
    public void seekTo(int mediaItemIndex, long position, boolean repeatingCurrentItem) {
        seekTo(mediaItemIndex, position);
    }

    /** ExoPlayer.setWakeMode: the mode is kept (no device is kept awake here). */
    public void setWakeMode(int mode) {
        wakeMode = mode;
    }

    @Override
    public void seekTo(int mediaItemIndex, long position) {
        if (mediaItemIndex < 0 || (mediaItemIndex >= items.size() && !items.isEmpty())) return;
        PositionState old = new PositionState(currentIndex, getCurrentPosition());
        boolean wasPlaying = startLoading(mediaItemIndex != currentIndex || playbackState == STATE_ENDED);
        if (mediaItemIndex != currentIndex) {
            moveTo(mediaItemIndex, Math.max(0, position), 2);
        } else {
            positionMs = Math.max(0, position);
            positionAtElapsedMs = SystemClock.elapsedRealtime();
        }
        PositionChange now = new PositionChange(currentIndex, positionMs);
        for (PlayerEventListener l : listeners) l.onPositionDiscontinuity(old, now);
        loading(wasPlaying);
        scheduleEnd();
    }

    private final Runnable loaded = () -> {
        if (playbackState == STATE_BUFFERING) setState(items.isEmpty() ? STATE_ENDED : STATE_READY);
    };

    /**
     * As ExoPlayer masks a prepared player's state while it moves to another item: buffering, already
     * so when the item change is told; whether it was playing is handed to loading.
     */
    private boolean startLoading(boolean moving) {
        boolean wasPlaying = isPlaying();
        if (!moving || playbackState == STATE_IDLE || playbackState == STATE_BUFFERING) return wasPlaying;
        holdPosition();
        playbackState = STATE_BUFFERING;
        return wasPlaying;
    }

    /** Tells a masked buffering state and makes the item ready on the looper's next turn. */
    private void loading(boolean wasPlaying) {
        if (playbackState != STATE_BUFFERING || endHandler.hasCallbacks(loaded)) return;
        for (PlayerEventListener l : listeners) l.onPlaybackStateChanged(STATE_BUFFERING);
        notifyPlaying(wasPlaying);
        endHandler.post(loaded);
    }

    // The getters and steps under the names the app's player listener calls them by.
    public int currentIndex() {
        return getCurrentMediaItemIndex();
    }

    public PlayerMediaItem currentItem() {
        return getCurrentMediaItem();
    }

    public long currentPosition() {
        return getCurrentPosition();
    }

    public long durationMs() {
        return getDuration();
    }

    public boolean hasNextItem() {
        return hasNextMediaItem();
    }

    public void seekToNextItem() {
        seekToNextMediaItem();
    }

    public void seekToIndex(int index) {
        seekTo(index, 0);
    }

    public int mediaItemCount() {
        return getMediaItemCount();
    }

    public int playbackState() {
        return getPlaybackState();
    }

    public long bufferedPosition() {
        return getBufferedPosition();
    }

    /** How much of the item is buffered, in percent of its length (0 while unknown). */
    public int bufferedPercentage() {
        long duration = getDuration();
        return duration > 0 ? (int) Math.min(100L, getBufferedPosition() * 100L / duration) : 0;
    }

    /** ExoPlayer's verifyApplicationThread before a getter. */
    public void syncState() {
        verifyThread();
    }

    @Override
    public long getCurrentPosition() {
        long duration = getDuration();
        if (isPlaying()) return duration > 0 ? Math.min(positionMs + (SystemClock.elapsedRealtime() - positionAtElapsedMs), duration)
                : positionMs + (SystemClock.elapsedRealtime() - positionAtElapsedMs);
        return positionMs;
    }

    /** getPlaybackSuppressionReason: this player never suppresses playback (0, none). */
    public int getExtraState() {
        return 0;
    }

    /** The playback info as last set: the position then, and value, when it was set (elapsed-realtime ms). */
    public StateSnapshot getStateSnapshot() {
        return new StateSnapshot(positionMs, positionAtElapsedMs);
    }

    public static final class StateSnapshot {
        public final long positionMs;
        public final long value;

        StateSnapshot(long positionMs, long value) {
            this.positionMs = positionMs;
            this.value = value;
        }
    }

    /** The current item's length, or C.TIME_UNSET (as media3 reports it) while it is not known. */
    @Override
    public long getDuration() {
        PlayerMediaItem item = getCurrentMediaItem();
        return item != null ? item.durationMs : -9223372036854775807L;
    }

    private final android.os.Handler endHandler;
    private final Runnable endCheck = this::itemEnded;

    /** While playing an item of known length, its end is looked at when the position would reach it. */
    private void scheduleEnd() {
        endHandler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (isPlaying() && duration > 0) endHandler.postDelayed(endCheck, Math.max(duration - getCurrentPosition(), 0L));
    }

    private void itemEnded() {
        long duration = getDuration();
        if (!isPlaying() || duration <= 0) return;
        if (getCurrentPosition() < duration) {
            scheduleEnd();
        } else if (repeatMode == REPEAT_MODE_ONE) {
            moveTo(currentIndex, 0, 0);
        } else if (nextIndex() >= 0) {
            moveTo(nextIndex(), 0, 1);
        } else {
            positionMs = duration;
            positionAtElapsedMs = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        }
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public void prepare() {
        setState(items.isEmpty() ? STATE_ENDED : STATE_READY);
        learnDurations();
    }

    private void learnDurations() {
        for (PlayerMediaItem item : new ArrayList<>(items)) {
            if (item.durationMs <= 0 && item.uri != null && String.valueOf(item.uri.getScheme()).startsWith("http")) learnDuration(item);
        }
    }

    /**
     * As ExoPlayer learns an item's length from its media while preparing: read from the stream's
     * header in the background (a WAV's data size over its byte rate), then given to the item.
     */
    private void learnDuration(PlayerMediaItem item) {
        android.os.Handler handler = new android.os.Handler(applicationLooper);
        new Thread(() -> {
            long duration = -1L;
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(item.uri.toString()).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (java.io.InputStream in = connection.getInputStream()) {
                    java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(in.readNBytes(44)).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    if (header.limit() == 44 && header.getInt(0) == 0x46464952 && header.getInt(28) > 0) {
                        duration = (header.getInt(40) & 0xffffffffL) * 1000L / header.getInt(28);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (java.io.IOException e) {
                duration = -1L;
            }
            long learned = duration;
            if (learned > 0) handler.post(() -> {
                int index = items.indexOf(item);
                if (index < 0) return;
                items.set(index, new PlayerMediaItem(item.mediaId, item.uri, item.mediaMetadata, learned));
                if (index == currentIndex) {
                    for (PlayerEventListener l : listeners) l.onTimelineChanged(new TimelineState(items.size()));
                    scheduleEnd();
                }
            });
        }, "media-duration").start();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        holdPosition();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        released = true;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        if (playWhenReady == value) return;
        boolean wasPlaying = isPlaying();
        holdPosition();
        playWhenReady = value;
        for (PlayerEventListener l : listeners) l.onPlayWhenReadyChanged(1, value);
        notifyPlaying(wasPlaying);
    }

    /** prepare, getPlayWhenReady and setPlayWhenReady under the names PlayerUpdateTask calls them by. */
    public void refresh() {
        prepare();
    }

    public boolean wasPlaying() {
        return getPlayWhenReady();
    }

    public void setAutoPlay(boolean value) {
        setPlayWhenReady(value);
    }

    /**
     * The Player commands this player carries out: play/pause 1, prepare 2, stop 3, seek in the
     * item 5, to the previous item 6, to the next item 8, to an item 10, repeat mode 15, the current
     * item 16, the timeline 17, metadata 18, change items 20, volume 22 and 24, set an item 31.
     */
    public PlayerCommands getAvailableCommands() {
        return new PlayerCommands(new CommandFlags(java.util.Arrays.asList(1, 2, 3, 5, 6, 8, 10, 15, 16, 17, 18, 20, 22, 24, 31)));
    }

    public boolean isCommandAvailable(int command) {
        return getAvailableCommands().contains(command);
    }

    /** getPlayWhenReady under the name the stuck-player detector (BufferingMonitor) reads it by. */
    public boolean isPlayWhenReady() {
        return getPlayWhenReady();
    }

    /**
     * The playback suppression reason under the name the stuck-player detector reads it by (it arms
     * for any reason other than 0 none and 1 transient focus loss): this player is never suppressed.
     */
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** Whether the player is set to play (playing, or waiting to while it buffers), as the focus log and handling read it. */
    public boolean isActive() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int mode) {
        if (repeatMode == mode) return;
        repeatMode = mode;
        for (PlayerEventListener l : listeners) l.onRepeatModeChanged(mode);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float value) {
        volume = Math.max(0f, Math.min(1f, value));
    }

    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionAtElapsedMs = SystemClock.elapsedRealtime();
    }

    private void moveTo(int index, long position, int reason) {
        boolean changed = index != currentIndex || reason == 3 || reason == 0;
        currentIndex = index;
        positionMs = position;
        positionAtElapsedMs = SystemClock.elapsedRealtime();
        updateMetadata();
        if (changed) {
            PlayerMediaItem item = getCurrentMediaItem();
            for (PlayerEventListener l : listeners) l.onMediaItemTransition(reason, item);
            for (PlayerEventListener l : listeners) l.onTimelineChanged(new TimelineState(items.size()));
        }
        scheduleEnd();
    }

    private void updateMetadata() {
        PlayerMediaItem item = getCurrentMediaItem();
        metadata = item != null ? item.mediaMetadata : MediaMetadata.EMPTY;
    }

    private void setState(int state) {
        if (playbackState == state) return;
        boolean wasPlaying = isPlaying();
        holdPosition();
        playbackState = state;
        for (PlayerEventListener l : listeners) l.onPlaybackStateChanged(state);
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        scheduleEnd();
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (PlayerEventListener l : listeners) l.onIsPlayingChanged(playing);
        }
    }
}
