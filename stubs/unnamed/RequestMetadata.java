// Stands in for media3's MediaItem.RequestMetadata (androidx.media3, not served): what the item was
// asked for by; EMPTY holds nothing.
package unnamed;

import android.net.Uri;

public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata(null, null);

    public final Uri mediaUri;
    public final String searchQuery;

    public RequestMetadata(Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
