package music.aoi.shared.ui

/** Playlist UI bounds and load policy. */
object PlaylistTrackListVirtualization {
    const val TRACK_PAGE_SIZE = 50
    const val TRACK_INITIAL_LOAD_SIZE = 100
    const val PAGED_LIST_MIN_TRACKS = 250
    const val PLAYBACK_QUEUE_PAGE_SIZE = 50
    /** Page size used when loading the full playback queue. */
    const val PLAYBACK_QUEUE_FULL_LOAD_PAGE_SIZE = 200

    /**
     * Number of pages to load for the playback queue, between 2 and 100.
     */
    fun playbackQueuePageCount(trackCount: Int): Int {
        if (trackCount <= 0) return 2
        // This is ceiling division. For example, 450 tracks need 3 pages, and adding the 2 start
        // pages gives 5.
        val loadPages =
            (trackCount + PLAYBACK_QUEUE_FULL_LOAD_PAGE_SIZE - 1) /
                PLAYBACK_QUEUE_FULL_LOAD_PAGE_SIZE
        val startPages = 2
        // The result is capped at 100 pages whatever the track count.
        return (loadPages + startPages).coerceIn(startPages, 100)
    }

    /** Queue size to apply before the first page loads, or 0 when the start index is out of range. */
    fun optimisticExpandQueueSize(
        trackCount: Int,
        startIndex: Int,
    ): Int {
        if (trackCount <= 0) return 0
        if (startIndex !in 0 until trackCount) return 0
        return trackCount
    }

    fun playbackQueueMaxTracks(
        trackCount: Int,
        pageCount: Int = 0,
    ): Int? = null

    /** False for large playlists. */
    fun shouldHydratePlaylistMemoryForPlayback(trackCount: Int): Boolean =
        trackCount < PAGED_LIST_MIN_TRACKS

    fun shouldUsePagedList(
        trackCount: Int,
        isSearching: Boolean,
        isFiltered: Boolean,
        isOffline: Boolean,
    ): Boolean =
        !isSearching &&
            !isFiltered &&
            !isOffline &&
            trackCount >= PAGED_LIST_MIN_TRACKS

    /**
     * Playlists with 250 or more tracks reorder lazily only during playback, and never while
     * searching or filtering.
     */
    fun shouldUseLazyReorder(
        selectionMode: Boolean,
        isSearching: Boolean,
        isFiltered: Boolean,
        isPlaybackActive: Boolean,
        trackCount: Int,
    ): Boolean =
        selectionMode &&
            !isSearching &&
            !isFiltered &&
            (isPlaybackActive || trackCount < PAGED_LIST_MIN_TRACKS)

    fun shouldLoadFullSnapshot(
        forceRefresh: Boolean,
        cacheStale: Boolean,
        cacheEmpty: Boolean,
        cacheInvalidated: Boolean,
    ): Boolean = forceRefresh || cacheStale || cacheEmpty || cacheInvalidated
}
