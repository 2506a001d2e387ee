// Stands in for media3's MediaItem.DrmConfiguration.Builder (androidx.media3, not served): the DRM
// scheme and licence address of an item (none when fresh).
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigurationBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
