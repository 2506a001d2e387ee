/*
 * Immutable value holding two counts, enqueued and skipped, and a limitReached flag. It provides
 * field-wise equals, a matching hashCode and a readable toString.
 */
package unnamed;

public final class PlaylistDownloadResult {
    public final int enqueued;
    public final boolean limitReached;
    public final int skipped;

    /**
     * The parameter order is limitReached, enqueued, skipped, which differs from the field order,
     * so callers must pass the flag first.
     */
    public PlaylistDownloadResult(boolean limitReached, int enqueued, int skipped) {
        this.enqueued = enqueued;
        this.skipped = skipped;
        this.limitReached = limitReached;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true at once. Otherwise all three fields must match, and any
        // non-PlaylistDownloadResult, including null, returns false.
        if (this != obj) {
            if (obj instanceof PlaylistDownloadResult) {
                PlaylistDownloadResult playlistDownloadResult = (PlaylistDownloadResult) obj;
                if (this.enqueued == playlistDownloadResult.enqueued && this.skipped == playlistDownloadResult.skipped && this.limitReached == playlistDownloadResult.limitReached) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, starting from enqueued and
        // multiplying by 31 before skipped is mixed in.
        int hashCode = Integer.hashCode(this.enqueued);
        int combined = HashUtils.combine(this.skipped, hashCode * 31, 31);
        return Boolean.hashCode(this.limitReached) + combined;
    }

    @Override
    public final String toString() {
        return FormatHelpers.concatEnd(FormatHelpers.concatStart(this.enqueued, this.skipped, "PlaylistDownloadResult(enqueued=", ", skipped=", ", limitReached="), this.limitReached, ")");
    }
}
