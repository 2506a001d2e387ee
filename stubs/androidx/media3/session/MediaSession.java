// Stands in for androidx.media3.session.MediaSession (media3, not served): a session that exposes a
// player to controllers and the system. PlaybackSession is the session the app builds.
package androidx.media3.session;

import java.util.List;

import unnamed.PlayerMediaItem;

public abstract class MediaSession {
    /** Items to play with the index and position to start from. */
    public static final class MediaItemsWithStartPosition {
        public final List<PlayerMediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<PlayerMediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }
}
