package unnamed;

/**
 * One row of a playlist's items with its track (the playlist-items query that PlaylistTrackStore
 * maps column by column): the item's place and time in the playlist, and the track's fields.
 */
public final class PlaylistKeysEntry {
    public final int sortOrder;
    public final long addedAtEpochMs;
    public final Integer durationSeconds;
    public final String playlistId;
    public final String itemId;
    public final String trackId;
    public final String title;
    public final String subtitle;
    public final String albumTitle;
    public final String isrc;
    public final String albumProviderId;
    public final String streamId;
    public final String qualityLabel;
    public final String provider;
    public final String artworkUrl;
    public final boolean explicit;
    public final boolean unavailable;

    public PlaylistKeysEntry(int sortOrder, long addedAtEpochMs, Integer durationSeconds, String playlistId, String itemId, String trackId, String title, String subtitle, String albumTitle, String isrc, String albumProviderId, String streamId, String qualityLabel, String provider, String artworkUrl, boolean explicit, boolean unavailable) {
        this.sortOrder = sortOrder;
        this.addedAtEpochMs = addedAtEpochMs;
        this.durationSeconds = durationSeconds;
        this.playlistId = playlistId;
        this.itemId = itemId;
        this.trackId = trackId;
        this.title = title;
        this.subtitle = subtitle;
        this.albumTitle = albumTitle;
        this.isrc = isrc;
        this.albumProviderId = albumProviderId;
        this.streamId = streamId;
        this.qualityLabel = qualityLabel;
        this.provider = provider;
        this.artworkUrl = artworkUrl;
        this.explicit = explicit;
        this.unavailable = unavailable;
    }

    /** The item's place in the playlist, as a page cursor is made from it (PlaylistPageLoader2). */
    public final int getSortKey() {
        return sortOrder;
    }
}
