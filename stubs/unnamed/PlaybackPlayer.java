// Stands in for media3's Player (androidx.media3, not served): a queue of items, a position in it,
// and the play state.
package unnamed;

import java.util.List;

public interface PlaybackPlayer extends Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    void setMediaItems(List<PlayerMediaItem> items, int startIndex, long startPositionMs);

    void setMediaItem(PlayerMediaItem item);

    void addMediaItem(PlayerMediaItem item);

    void removeMediaItem(int index);

    void replaceMediaItem(int index, PlayerMediaItem item);

    void clearMediaItems();

    int getMediaItemCount();

    PlayerMediaItem getMediaItemAt(int index);

    PlayerMediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();

    void seekToNextMediaItem();

    void seekToPreviousMediaItem();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getPlaybackState();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    float getVolume();

    void setVolume(float volume);
}
