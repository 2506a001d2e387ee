package unnamed

import android.util.Log
import java.text.Collator
import java.util.Locale
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

val collator: Collator = Collator.getInstance(Locale.ROOT)
val lightNormalizePattern = Regex("[^a-z0-9]+")
/**
 * " and " needs spaces around it, so words like "andy" are untouched. Both patterns expect
 * lowercase input.
 */
val featuredSplitPattern = Regex("\\s*(?:,|&| and )\\s*")
val featuredTokenPattern = Regex("\\b(feat|featuring|ft|with)\\b")

fun groupTracks(
    items: List<SearchItem>,
    qf: SearchQuery,
    matchCollapsedTitles: Boolean,
    preferNonSoundCloud: Boolean,
): List<AlbumGroup> {
    val cache = HashMap<SearchItem, SearchCacheEntry>(items.size shl 1)
    val groups = ArrayList<MutableList<IndexedValue<SearchItem>>>()
    for (entry in items.withIndex().filter { it.value.type == "tracks" }) {
        val key = toCacheEntry(cache, entry.value).key
        var group: MutableList<IndexedValue<SearchItem>>? = null
        // An entry joins the first group holding any matching member, and groups are never merged
        // later, so the grouping can depend on input order.
        outer@ for (candidates in groups) {
            for (candidate in candidates) {
                if (toCacheEntry(cache, candidate.value).key == key) {
                    group = candidates
                    break@outer
                }

                if (!matchCollapsedTitles) continue

                // Equal year, equal artist and equal title (or equal first 4 title characters) also match
                val candidateCache = toCacheEntry(cache, candidate.value)
                val candArtist = candidateCache.artist
                val candTitle = candidateCache.title
                val entryArtist = toCacheEntry(cache, entry.value).artist
                val entryTitle = toCacheEntry(cache, entry.value).title
                val entryYear = toCacheEntry(cache, entry.value).year
                // The title and artist rule needs a non-null equal year and non-blank artists and
                // titles. The prefix check needs both titles to be at least 4 characters long, so
                // "love song" and "love me" merge but "abc" and "abcd" do not.
                val shouldMerge =
                    (candidateCache.key == key) ||
                            (candidateCache.year != null && candidateCache.year == entryYear && candArtist.isNotBlank() && entryArtist.isNotBlank() && candArtist == entryArtist && candTitle.isNotBlank() && entryTitle.isNotBlank() && (
                            candTitle == entryTitle ||
                                    (minOf(
                                        4,
                                        candTitle.length,
                                        entryTitle.length
                                    ).let { limit -> if (limit < 4) false else candTitle.take(limit) == entryTitle.take(limit) })
                            ))
                if (shouldMerge) {
                    group = candidates
                    break@outer
                }
            }
        }

        if (group != null) {
            group.add(entry)
        } else {
            groups.add(listOf(entry).toMutableList())
        }
    }

    // Groups are ordered by the earliest input index of their members. Indexes count non-track
    // items too.
    val grouped = groups.map { bucket ->
        val minIndex = bucket.minOfOrNull { entry -> entry.index } ?: Int.MAX_VALUE
        // The sort is stable, so full-audio providers come first, then streamable items, and ties
        // keep their input order.
        val sorted = bucket.sortedBy { it.index }.map { it.value }.sortedWith(
            compareByDescending<SearchItem> {
                ServiceMatchUtils.supportsFullAudio(
                    it.provider ?: ""
                )
            }
                .thenByDescending { it.streamable == true }
        )
        val platforms = normalizeLowercase(sorted.flatMap { collectPlatforms(it) })
        AlbumGroup(
            buildSearchQuery(sorted.first()),
            sorted,
            pickBestItem(sorted, qf),
            platforms,
            findArtworkUrl(sorted),
        ) to minIndex
    }.sortedBy { it.second }.map { it.first }

    // SoundCloud-only groups are dropped only when at least one group has another platform. Groups
    // with no platforms are always kept.
    if (preferNonSoundCloud && grouped.isNotEmpty() && grouped.any { group -> group.platforms.any { it != "soundcloud" } }) {
        return grouped.filter { group -> group.platforms.isEmpty() || group.platforms.any { it != "soundcloud" } }
    }

    return grouped
}

fun toCacheEntry(
    cache: HashMap<SearchItem, SearchCacheEntry>,
    item: SearchItem,
): SearchCacheEntry {
    // Each item is resolved once per cache, so repeated lookups during grouping cost nothing
    // extra.
    cache[item]?.let { return it }
    val info = ServiceMatchUtils.getArtists(item)
    val entry = SearchCacheEntry(
        buildSearchQuery(item),
        transliterate(info.primary ?: ""),
        transliterate(ServiceMatchUtils.matchTitle(item)),
        info.year,
    )
    cache[item] = entry
    return entry
}

fun matchesQuery(
    group: AlbumGroup,
    queryValue: String,
): Boolean {
    val query = queryValue.trim().lowercase()
    if (query.isBlank()) return false
    val best = findBestItem(group, query)
    return matchesProviderQuery(best, query)
}

fun matchesProviderQuery(
    item: SearchItem,
    queryValue: String,
): Boolean {
    val query = queryValue.trim().lowercase()
    if (query.isBlank()) return false
    // The provider must equal the query, and the track id must contain it wrapped in colons. For
    // example, "spotify" needs ":spotify:" in the id, ignoring case.
    if (!item.provider.equals(query, ignoreCase = true)) return false
    val marker = ":$query:"
    return (ServiceMatchUtils.extractSearchTrackId(item) ?: "").contains(marker, ignoreCase = true)
}

suspend fun loadArtistCatalog(
    name: String,
    song: String,
    artistId: String,
    provider: String?,
    providerId: String?,
    api: BackendApi,
    qf: SearchQuery,
): ArtistCatalog {
    val response = api.artistCatalog(name, song, artistId, provider, providerId)
    Log.d(
        "AoiArtistCatalog",
        "request name=${name} provider=${provider ?: "-"} providerId=${providerId ?: "-"}",
    )
    Log.d(
        "AoiArtistCatalog",
        "response artist=${response.artist.title} " +
            "providers=${collectPlatforms(response.artist)} " +
            "albums=${response.albums.size} topTracks=${response.topTracks.size} " +
            "sampleAlbums=${response.albums.take(5).joinToString(" | ") { "${it.title}:${it.artwork != null}" }}",
    )
    val artist = response.artist
    // Top tracks are grouped by exact key only, with no SoundCloud filtering.
    val topTracks = groupTracks(response.topTracks, qf, false, false)
    val query = qf.query
    val albums = response.albums

    // Albums are grouped by normalized title plus the first part of the subtitle
    val grouped = LinkedHashMap<String, MutableList<IndexedValue<SearchItem>>>()
    albums.forEachIndexed { index, item ->
        val key = normalizeTitle("${item.title} ${item.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}")
        grouped.getOrPut(key) { ArrayList() }.add(IndexedValue(index, item))
    }

    val list = grouped.values.map { bucket ->
        val sorted = bucket.sortedBy { it.index }.map { it.value }.sortedWith(
            compareByDescending<SearchItem> { ServiceMatchUtils.supportsFullAudio(it.provider ?: "") }
                .thenByDescending { it.streamable == true },
        )
        val title = "${sorted.firstOrNull()?.title.orEmpty()} ${sorted.firstOrNull()?.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}"
        val match = sorted.firstOrNull { candidate ->
            collectPlatforms(candidate).any { it.equals(query, ignoreCase = true) }
        }
        // The primary item is the highest-ranked item listing the query as a platform, otherwise
        // the highest-ranked item.
        val primary = if (match != null) withPlatformLink(query, emptyList(), match) else sorted.first()
        val platforms = normalizeLowercase(sorted.flatMap { collectPlatforms(it) })

        TitleGroup(
            title = normalizeTitle(title),
            items = sorted,
            primary = primary,
            platforms = platforms,
        )
    }

    // For repeated keys, toMap keeps the last index, so each group sorts by the position of its
    // last album.
    val order = albums.mapIndexed { index, item -> normalizeTitle("${item.title} ${item.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}") to index }
        .toMap()

    return ArtistCatalog(
        artist,
        topTracks,
        list.sortedBy { order[it.title] ?: Int.MAX_VALUE },
    )
}

fun addItemToGroup(
    group: AlbumGroup,
    item: SearchItem,
    qf: SearchQuery,
): AlbumGroup {
    // Provider is compared ignoring case, and two null providers with null ids also count as
    // present.
    if (group.items.any { it.provider.equals(item.provider, ignoreCase = true) && it.providerId == item.providerId }) return group

    val merged = group.items.plus(item)

    // One item per provider and provider id, or per item id when either is blank
    val seen = HashSet<String>()
    // Existing items come first, so on a duplicate key the earlier item is kept.
    val unique = merged.filter { candidate ->
        val provider = candidate.provider?.trim()?.lowercase() ?: ""
        val providerId = candidate.providerId?.trim() ?: ""
        // The provider is lowercased but the provider id is only trimmed, so ids stay
        // case-sensitive.
        seen.add(if (provider.isNotBlank() && providerId.isNotBlank()) "$provider:$providerId" else candidate.id.trim())
    }

    val trimmed = unique.sortedWith(
        compareByDescending<SearchItem> { ServiceMatchUtils.supportsFullAudio(it.provider ?: "") }
            .thenByDescending { it.streamable == true },
    )

    val nextPrimary = pickBestItem(trimmed, qf)
    return group.copy(
        items = trimmed,
        primary = nextPrimary,
        platforms = normalizeLowercase(trimmed.flatMap { collectPlatforms(it) }),
        artwork = findArtworkUrl(trimmed),
    )
}

fun normalizeTitle(value: String): String {
    val lowered = TextSupport.normalize(value, value).lowercase()
    val split = featuredSplitPattern.replace(lowered, " ")
    // Whitespace is not collapsed. For example, "hello & goodbye" becomes "hello goodbye", while a
    // removed "feat" leaves extra spaces.
    return featuredTokenPattern.replace(split, " ")
}
