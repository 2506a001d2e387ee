/*
 * Immutable value pairing a track with an optional artwork URL and a source label, with
 * value-based equality and hashing.
 */
package unnamed;

public final class PlaylistArtworkResult {
    public final TrackItem track;
    public final String artworkUrl;
    public final String source;

    public PlaylistArtworkResult(TrackItem track, String artworkUrl, String source) {
        // Throws NullPointerException at once when track is null.
        track.getClass();
        this.track = track;
        this.artworkUrl = artworkUrl;
        this.source = source;
    }

    @Override 
    public String toString() {
        return "PlaylistArtworkResolutionResult(track=" + this.track + ", artworkUrl=" + this.artworkUrl + ", source=" + this.source + ")";
    }

    @Override 
    public int hashCode() {
        // Combines fields with multiplier 31; a null artworkUrl adds 0, while a null source makes
        // this throw.
        return (((this.track.hashCode() * 31) + (this.artworkUrl == null ? 0 : this.artworkUrl.hashCode())) * 31) + this.source.hashCode();
    }

    @Override 
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistArtworkResult) {
                PlaylistArtworkResult playlistArtworkResult = (PlaylistArtworkResult) other;
                // track and artworkUrl are compared through hu1.e and source with equals, which
                // throws if this source is null.
                if (!hu1.e(this.track, playlistArtworkResult.track) || !hu1.e(this.artworkUrl, playlistArtworkResult.artworkUrl) || !this.source.equals(playlistArtworkResult.source)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
