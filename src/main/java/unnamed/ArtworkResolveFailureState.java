/*
 * Immutable value holding an int attempt count and two long times, compared field by field in
 * equals and reflected in hashCode and toString.
 */
package unnamed;

public final class ArtworkResolveFailureState {
    public final int attempts;
    public final long blockedUntilMs;
    public final long lastFailedAtMs;

    public ArtworkResolveFailureState(int i, long j, long j2) {
        this.attempts = i;
        this.blockedUntilMs = j;
        this.lastFailedAtMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkResolveFailureState)) {
            return false;
        }
        ArtworkResolveFailureState artworkResolveFailureState = (ArtworkResolveFailureState) obj;
        return this.attempts == artworkResolveFailureState.attempts && this.blockedUntilMs == artworkResolveFailureState.blockedUntilMs && this.lastFailedAtMs == artworkResolveFailureState.lastFailedAtMs;
    }

    @Override
    public final int hashCode() {
        // attempts is scaled by 31 and combined with blockedUntilMs, then the hash of
        // lastFailedAtMs is added. Every part comes from a field that equals compares, so equal
        // values hash alike.
        int e = HashUtils.combine(Integer.hashCode(this.attempts) * 31, 31, this.blockedUntilMs);
        return Long.hashCode(this.lastFailedAtMs) + e;
    }

    @Override
    public final String toString() {
        return "PlaylistArtworkResolveFailureState(attempts=" + this.attempts + ", blockedUntilMs=" + this.blockedUntilMs + ", lastFailedAtMs=" + this.lastFailedAtMs + ")";
    }
}
