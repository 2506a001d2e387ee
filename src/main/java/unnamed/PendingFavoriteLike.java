/*
 * Immutable value pairing a track with the favorites playlist id it belongs to; two instances are
 * equal only when both fields are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A track paired with the id of the favorites playlist it is to be liked in.
 */
public final class PendingFavoriteLike {
    public final String favoritesPlaylistId;
    public final TrackItem track;

    public PendingFavoriteLike(TrackItem track, String favoritesPlaylistId) {
        this.favoritesPlaylistId = favoritesPlaylistId;
        this.track = track;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingFavoriteLike)) {
            return false;
        } else {
            PendingFavoriteLike that = (PendingFavoriteLike) other;
            // Intrinsics.areEqual tolerates null, so two null playlist ids compare as equal here.
            if (!Intrinsics.areEqual(this.favoritesPlaylistId, that.favoritesPlaylistId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.track, that.track);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null to hash; the usual 31-based combination gives, e.g., 2 * 31
        // + 5 = 67 for field hashes 2 and 5.
        return this.favoritesPlaylistId.hashCode() * 31 + this.track.hashCode();
    }

    @Override
    public String toString() {
        return "PendingFavoriteLike(favoritesPlaylistId=" + this.favoritesPlaylistId + ", track=" + this.track + ')';
    }
}
