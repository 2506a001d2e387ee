/*
 * Value object for offline download settings: audio quality, a storage limit and whether favorites
 * download automatically. equals, hashCode and toString all cover the same three fields, so
 * settings that are equal also hash alike.
 */
package unnamed;

public final class OfflineDownloadSettings {
    public final boolean autoDownloadFavorites;
    public final AudioQuality quality;
    public final int storageLimitGb;

    /**
     * The arguments come in the order quality, limit, flag, which differs from the order the
     * fields are declared in.
     */
    public OfflineDownloadSettings(AudioQuality audioQuality, int i, boolean z) {
        this.quality = audioQuality;
        this.storageLimitGb = i;
        this.autoDownloadFavorites = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OfflineDownloadSettings)) {
                return false;
            }
            OfflineDownloadSettings settings = (OfflineDownloadSettings) obj;
            if (this.quality != settings.quality || this.storageLimitGb != settings.storageLimitGb || this.autoDownloadFavorites != settings.autoDownloadFavorites) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the quality's hash and the storage limit through HashUtils.combine, then adds the
        // Boolean hash of the flag.
        return Boolean.hashCode(this.autoDownloadFavorites) + HashUtils.combine(this.storageLimitGb, this.quality.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineDownloadSettings(quality=");
        sb.append(this.quality);
        sb.append(", storageLimitGb=");
        sb.append(this.storageLimitGb);
        sb.append(", autoDownloadFavorites=");
        return StringFormat.appendAndClose(sb, this.autoDownloadFavorites, ")");
    }
}
