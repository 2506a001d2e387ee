// Stands in for media3's MediaItem (androidx.media3, not served): an id, where to play it from and
// what to show for it, and its length (ms; C.TIME_UNSET while unknown), which the player learns from
// the media and the stand-in takes from the track.
package unnamed;

import android.net.Uri;

public class PlayerMediaItem {
    public final String mediaId;
    public final Uri uri;
    public final MediaMetadata mediaMetadata;
    public final long durationMs;

    public PlayerMediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata) {
        this(mediaId, uri, mediaMetadata, -9223372036854775807L);
    }

    public PlayerMediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata, long durationMs) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.mediaMetadata = mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY;
        this.durationMs = durationMs;
    }
}
