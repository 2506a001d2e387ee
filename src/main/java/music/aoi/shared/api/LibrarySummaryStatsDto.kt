/*
 * Holds library and listening summary figures, such as counts, seconds listened, streaks and
 * monthly top picks, as one serializable value for the shared API.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default of zero, null or an empty list, so kotlinx.serialization can decode
 * input that leaves any field out. Durations are whole seconds stored as Int.
 */
@Serializable
data class LibrarySummaryStatsDto(
    val totalSavedTracks: Int = 0,
    val tracksAddedThisMonth: Int = 0,
    val tracksAddedThisYear: Int = 0,
    val listenedSeconds: Int = 0,
    val listenedThisMonthSeconds: Int = 0,
    val listenedThisYearSeconds: Int = 0,
    val mostActiveDaySeconds: Int = 0,
    val uniqueArtists: Int = 0,
    val likedTracks: Int = 0,
    val dislikedTracks: Int = 0,
    val activeListeningDays: Int = 0,
    val averageListeningSecondsPerDay: Int = 0,
    val maxListeningStreakDays: Int = 0,
    val currentListeningStreakDays: Int = 0,
    val favoriteListeningSlot: String? = null,
    val topTrackThisMonthTitle: String? = null,
    val topTrackThisMonthArtist: String? = null,
    val topArtistThisMonth: String? = null,
    val topArtistsThisMonth: List<String> = emptyList(),
    val newReleasesListenedCount: Int = 0,
    val firstTrackTitle: String? = null,
    val firstTrackArtist: String? = null,
    val firstTrackPlayedAt: String? = null,
)
