package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.content.importPreviewIsrcKey

/**
 * The search screen's lookups over the library's tracks (the list source holds), each computed
 * into the produced state: 3 the playlists holding each track id and 2 those holding each ISRC
 * (resolveSearchMatch reads both), 1 the favourites' MatchIndex, their entries by id, source id,
 * ISRC, track key and title-and-artist key (an entry is named by its track id, as its removal takes it).
 * It runs without suspending, so it hands its value over at once.
 */
class StateProducer(private val source: MutableState<*>, continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tracks = source.value as List<TrackItem>
        (scope as MutableState<Any?>).value = when (kind.toInt()) {
            3 -> tracks.filter { it.id.isNotBlank() }
                .groupBy({ it.id.trim() }, { it.playlistId }).mapValues { it.value.toSet() }
            2 -> tracks.mapNotNull { track -> importPreviewIsrcKey(track.isrc)?.let { it to track.playlistId } }
                .groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() }
            else -> {
                val byId = LinkedHashMap<String, String>()
                val bySourceId = LinkedHashMap<String, String>()
                val byIsrc = LinkedHashMap<String, String>()
                val byTrackKey = LinkedHashMap<String, String>()
                val byTitleArtist = LinkedHashMap<String, String>()
                // The first entry holding a key keeps it.
                for (track in tracks) {
                    val entryId = track.id
                    val info = track.toLibraryTrack()
                    track.id.trim().takeIf { it.isNotBlank() }?.let { byId.putIfAbsent(it, entryId) }
                    info.streamId?.trim()?.takeIf { it.isNotBlank() }?.let { bySourceId.putIfAbsent(it, entryId) }
                    importPreviewIsrcKey(track.isrc)?.let { byIsrc.putIfAbsent(it, entryId) }
                    info.dedupKey().takeIf { it.isNotBlank() }?.let { byTrackKey.putIfAbsent(it, entryId) }
                    buildPairKey(info.resolveTitle(), info.resolveMeta().artist ?: info.artist)?.let { byTitleArtist.putIfAbsent(it, entryId) }
                }
                MatchIndex(byId, bySourceId, byIsrc, byTrackKey, byTitleArtist)
            }
        }
        return Unit
    }
}

/** The tracks of the favourites playlist (none while there is no such playlist), into the produced state. */
class FavoriteProducer(
    private val favoriteId: String?,
    private val source: MutableState<*>,
    continuation: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tracks = source.value as List<TrackItem>
        (scope as MutableState<Any?>).value = if (favoriteId == null) emptyList() else tracks.filter { it.playlistId == favoriteId }
        return Unit
    }
}

/**
 * The search screen's relevance order of track groups while there is a favourites playlist: groups
 * with a track in the favourites (the saved tracks' playlists by track id) come first, then the
 * higher scoreCandidate against the query.
 */
class RelevanceComparator(
    private val query: String,
    private val parsed: ParsedTitle?,
    private val favoriteId: String,
    private val playlistsByTrackId: Map<*, *>,
) : Comparator<RawSearchGroup> {
    private fun inFavorites(group: RawSearchGroup): Boolean = group.tracks.any { item ->
        val id = item.toTrack(false)?.id ?: return@any false
        (playlistsByTrackId[id] as? Set<*>)?.contains(favoriteId) == true
    }

    override fun compare(a: RawSearchGroup, b: RawSearchGroup): Int {
        val byFavorites = inFavorites(b).compareTo(inFavorites(a))
        if (byFavorites != 0) return byFavorites
        return scoreCandidate(b, query, parsed).compareTo(scoreCandidate(a, query, parsed))
    }
}

/** A comparator of the screen's untyped lists, handing each pair on to the typed one. */
class ComparatorAdapter(private val comparator: Comparator<RawSearchGroup>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = comparator.compare(a as RawSearchGroup, b as RawSearchGroup)
}
