// Stands in for androidx.media3.exoplayer.ExoPlayer (media3, not served): the player the app
// builds; MediaPlayerCore is the implementation, keeping the queue and play state without audio.
package androidx.media3.exoplayer;

import unnamed.PlaybackPlayer;

public interface ExoPlayer extends PlaybackPlayer {
}
