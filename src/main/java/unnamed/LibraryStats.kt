package unnamed

/**
 * The listening statistics of the library summary (from LibrarySummaryStatsDto in
 * TrackMatchingKt.kt): counts, durations in seconds, and the month's top track and artists.
 */
data class LibraryStats(
    @JvmField val tracksAddedThisMonth: Int,
    @JvmField val tracksAddedThisYear: Int,
    @JvmField val listenedSeconds: Int,
    @JvmField val listenedThisMonthSeconds: Int,
    @JvmField val listenedThisYearSeconds: Int,
    @JvmField val mostActiveDaySeconds: Int,
    @JvmField val totalSavedTracks: Int,
    @JvmField val uniqueArtists: Int,
    @JvmField val likedTracks: Int,
    @JvmField val dislikedTracks: Int,
    @JvmField val activeListeningDays: Int,
    @JvmField val averageListeningSecondsPerDay: Int,
    @JvmField val maxListeningStreakDays: Int,
    @JvmField val currentListeningStreakDays: Int,
    @JvmField val favoriteListeningSlot: String?,
    @JvmField val topTrackThisMonthTitle: String?,
    @JvmField val topTrackThisMonthArtist: String?,
    @JvmField val topArtistThisMonth: String?,
    @JvmField val topArtistsThisMonth: List<String>,
    @JvmField val newReleasesListenedCount: Int,
    @JvmField val firstTrackTitle: String?,
    @JvmField val firstTrackArtist: String?,
    @JvmField val firstTrackPlayedAt: String?,
)
