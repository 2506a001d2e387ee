// Stands in for media3's MediaItem.DrmConfiguration (androidx.media3, not served): the scheme and
// licence address its builder holds.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfiguration {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfiguration(DrmConfigurationBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
