// Stands in for media3's MediaMetadata (androidx.media3, not served), under the short name the
// notification code uses: the texts and artwork of an item.
package unnamed;

import android.net.Uri;

public class p94 {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final Uri artworkUri;
    public final byte[] artworkData;

    public p94(CharSequence title, CharSequence artist, CharSequence albumTitle, CharSequence albumArtist, Uri artworkUri, byte[] artworkData) {
        this.title = title;
        this.artist = artist;
        this.albumTitle = albumTitle;
        this.albumArtist = albumArtist;
        this.artworkUri = artworkUri;
        this.artworkData = artworkData;
    }
}
