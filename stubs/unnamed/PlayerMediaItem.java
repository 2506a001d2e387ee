// Stands in for media3's MediaItem (androidx.media3, not served): an id, where to play it from and
// what to show for it.
package unnamed;

import android.net.Uri;

public class PlayerMediaItem {
    public final String mediaId;
    public final Uri uri;
    public final MediaMetadata mediaMetadata;

    public PlayerMediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.mediaMetadata = mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY;
    }
}
