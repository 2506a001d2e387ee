// Stands in for media3's MediaMetadata (androidx.media3, not served); p94 is the same under its
// short name.
package unnamed;

import android.net.Uri;

public final class MediaMetadata extends p94 {
    public static final MediaMetadata EMPTY = new MediaMetadata(null, null, null, null, null, null);

    public MediaMetadata(CharSequence title, CharSequence artist, CharSequence albumTitle, CharSequence albumArtist, Uri artworkUri, byte[] artworkData) {
        super(title, artist, albumTitle, albumArtist, artworkUri, artworkData);
    }
}
