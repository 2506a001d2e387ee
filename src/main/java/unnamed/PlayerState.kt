package unnamed

/**
 * The listening statistics screen's state, built from [LibraryStats] (durations in milliseconds);
 * progressMillis and seekProgress are kept from the previous state when new stats arrive.
 */
data class PlayerState(
    @JvmField val newThisMonth: Int = 0,
    @JvmField val newThisYear: Int = 0,
    @JvmField val totalMs: Long = 0L,
    @JvmField val monthMs: Long = 0L,
    @JvmField val yearMs: Long = 0L,
    @JvmField val bestDayMs: Long = 0L,
    @JvmField val totalSavedTracks: Int = 0,
    @JvmField val uniqueArtists: Int = 0,
    @JvmField val likedCount: Int = 0,
    @JvmField val dislikedCount: Int = 0,
    @JvmField val listeningDays: Int = 0,
    @JvmField val averagePerDaySeconds: Int = 0,
    @JvmField val longestStreak: Int = 0,
    @JvmField val currentStreak: Int = 0,
    @JvmField val favoriteTime: String? = null,
    @JvmField val topTrackTitle: String? = null,
    @JvmField val topTrackArtist: String? = null,
    @JvmField val topArtistsFallback: String? = null,
    @JvmField val topArtists: List<String> = emptyList(),
    @JvmField val newReleasesPlayed: Int = 0,
    @JvmField val firstTrackTitle: String? = null,
    @JvmField val firstTrackArtist: String? = null,
    @JvmField val firstTrackPlayedAt: String? = null,
    @JvmField val progressMillis: Int = 0,
    @JvmField val seekProgress: Int = 0,
) {
    /** The defaults form as the lowered code calls it: the first twelve values, then the mask of those left at their default. */
    constructor(
        newThisMonth: Int, newThisYear: Int, totalMs: Long, monthMs: Long, yearMs: Long, bestDayMs: Long,
        totalSavedTracks: Int, uniqueArtists: Int, likedCount: Int, dislikedCount: Int, listeningDays: Int,
        averagePerDaySeconds: Int, mask: Int,
    ) : this(
        if (mask and 1 != 0) 0 else newThisMonth,
        if (mask and 2 != 0) 0 else newThisYear,
        if (mask and 4 != 0) 0L else totalMs,
        if (mask and 8 != 0) 0L else monthMs,
        if (mask and 16 != 0) 0L else yearMs,
        if (mask and 32 != 0) 0L else bestDayMs,
        if (mask and 64 != 0) 0 else totalSavedTracks,
        if (mask and 128 != 0) 0 else uniqueArtists,
        if (mask and 256 != 0) 0 else likedCount,
        if (mask and 512 != 0) 0 else dislikedCount,
        if (mask and 1024 != 0) 0 else listeningDays,
        if (mask and 2048 != 0) 0 else averagePerDaySeconds,
    )
}
