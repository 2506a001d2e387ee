package unnamed

import java.text.Collator
import java.util.ArrayList
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

// Album and track matching helpers: collecting platforms, building the release-date key,
// and the catalog and SoundCloud fallback lookups.
lateinit var collator: Collator
    private set

lateinit var artistNormalizer: Regex
    private set

lateinit var nonAlphanumPattern: Regex
    private set

lateinit var albumList: Regex
    private set

lateinit var excludedPlatforms: Set<String>
    private set

fun collectPlatforms(item: SearchItem): List<String> {
    val raw = listOfNotNull(
        item.platformLinks.map { it.platform },
        item.platforms,
        item.provider?.let { listOf(it) },
    ).flatten()
    // Names are trimmed and lowercased, blanks and excluded names dropped, then deduplicated and
    // sorted so the order does not depend on the source lists.
    return raw
        .mapNotNull { it.trim().lowercase().ifBlank { null } }
        .filterNot { excludedPlatforms.contains(it) }
        .distinct()
        .sortedBy { it }
}

fun capitalize(provider: String): String {
    return lookupProvider(provider)?.label ?: provider.replaceFirstChar { it.uppercase() }

}

/**
 * Packs the release date into a sortable yyyymmdd number, e.g. "2021-03-07" gives 20210307.
 * Sources are tried in order: the full metadata date, then its leading year, then a year in the
 * subtitle.
 */
fun releaseDateKey(item: SearchItem): Long? {
    item.metadata?.releaseDate?.takeIf { it.isNotBlank() }?.trim()?.let { raw ->
        "^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})".toRegex().find(raw)?.let { matchResult ->
            val (y, m, d) = matchResult.destructured
            return (y + m + d).toLongOrNull()
        }
        // A year alone becomes January 1st, so "2019" gives 20190101 and sorts before any full
        // 2019 date.
        raw.take(4).takeIf { it.length == 4 && it.all(Char::isDigit) }
            ?.let { return "${it}0101".toLongOrNull() }
    }
    // Takes the first "•"-separated subtitle part that is exactly four digits.
    item.subtitle?.let { subtitle ->
        subtitle.split("•").map(String::trim).firstOrNull { it.length == 4 && it.all(Char::isDigit) }
            ?.let { year -> return "${year}0101".toLongOrNull() }
    }
    return null
}

fun AlbumTrackRef.hasSoundcloudMatch(): Boolean {
    val target = "soundcloud".trim().lowercase()
    return providers.any { it.equals(target, ignoreCase = true) } || items.any { item ->
        collectPlatforms(item).any { it.equals(target, ignoreCase = true) }
    }
}

fun buildSearchQuery(item: SearchItem): String {
    val albumInfo = item.resolveAlbumInfo()
    val album = albumInfo.album ?: ""
    val query = "${item.resolveTitle()} $album"
    return transliterate(query)
}

suspend fun describeDownloadStatus(
    items: ArrayList<SearchItem>,
    store: OfflineStore,
    api: BackendApi,
): String {
    var enq = 0
    var already = 0
    var inQueue = 0
    var failed = 0
    // Items that give no track are skipped and appear in no count.
    val tracks = items.mapNotNull { it.toTrack(defaultQuality = true) }
    for (track in tracks) {
        when (store.enqueueTrack(track, api, syncCatalog = false)) {
            EnqueueResult.Enqueued -> enq++
            EnqueueResult.AlreadyDownloaded -> already++
            EnqueueResult.AlreadyQueued -> inQueue++
            is EnqueueResult.Failed -> failed++
        }
    }
    // The enqueued count is always shown and the others only when nonzero, e.g. "Офлайн: 3 •
    // ошибки: 1".
    return buildString {
        append("Офлайн: ").append(enq)
        if (already > 0) append(" • уже скачаны: $already")
        if (inQueue > 0) append(" • уже в очереди: $inQueue")
        if (failed > 0) append(" • ошибки: $failed")
    }
}

suspend fun resolveCatalogMatch(
    group: AlbumTrackRef,
    provider: String,
    query: String,
    api: BackendApi,
    store: LibraryStore,
    cacheMode: CacheMode,
): AlbumTrackRef {
    if (group.matchesQuery(provider)) return group
    val base = group.primaryItem
    // Only track items are looked up in the store. Other types go straight to the SoundCloud
    // fallback.
    val match = if (base.type == "tracks") {
        val albumInfo = base.resolveAlbumInfo()
        val album = albumInfo.album ?: base.subtitle?.split("•")?.firstOrNull()?.trim() ?: ""
        val title = base.resolveTitle().trim()
        if (title.isBlank()) null
        else store.findMatchingTrack(
            albumName = album,
            trackTitle = title,
            trackArtistFallback = albumInfo.artist,
            trackNumber = albumInfo.trackNumber,
            isrc = base.metadata?.isrc,
            provider = provider,
            source = "catalog_switch",
        )
    } else {
        null
    }
    if (match != null) {
        return addItemToGroup(group, match, cacheMode)
    }
    if (provider.equals("soundcloud", ignoreCase = true)) {
        // A failing fallback search is swallowed and the group is returned unchanged.
        runCatching { searchSoundcloudFallback(group, query, api) }.getOrNull()?.let { fallback ->
            return addItemToGroup(group, fallback, cacheMode)
        }
    }
    return group
}

fun SearchItem.firstSubtitlePart(fallback: String): String {
    if (type != "albums") return fallback
    subtitle?.let { sub ->
        val parts = sub.split("•").map { it.trim() }
        return parts.firstOrNull { it.isNotBlank() } ?: fallback
    }
    return fallback
}

suspend fun searchSoundcloudFallback(
    group: AlbumTrackRef,
    fallbackQuery: String?,
    api: BackendApi,
): SearchItem? {
    // Prefers a non-SoundCloud item as the source of title and album.
    val base = group.items.firstOrNull { !it.provider.equals("soundcloud", ignoreCase = true) }
        ?: group.primaryItem
    val album = base.resolveAlbumInfo()
    val title = base.resolveTitle().trim()
    val albumName =
        (album.album ?: fallbackQuery ?: base.subtitle?.split("•")?.firstOrNull())?.trim().orEmpty()
    val trackNumber = group.items.mapNotNull { it.resolveAlbumInfo().trackNumber }.firstOrNull()
    if (title.isBlank()) return null
    val queries = buildList {
        if (albumName.isNotBlank()) add("$albumName $title")
        add(title)
    }.distinct()
    for (query in queries) {
        // A failed search moves on to the next query instead of ending the lookup.
        val response = runCatching { api.search(query, SearchType.Tracks, 12, provider = "soundcloud") }.getOrNull()
            ?: continue
        val best = response.items
            .asSequence()
            .filter { !it.provider.equals("soundcloud", ignoreCase = true) }
            .map {
                val info = it.resolveAlbumInfo()
                val score = matchScore(
                    item = it,
                    info = info,
                    targetTitle = title,
                    targetAlbum = albumName,
                    targetTrackNumber = trackNumber,
                )
                it to score
            }
            .sortedByDescending { it.second }
            .toList()
            .firstOrNull()
            ?.first
        if (best != null) return best
    }
    return null
}
