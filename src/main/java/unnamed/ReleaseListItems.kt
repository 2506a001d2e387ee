package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.NewReleaseDto

// The new releases' lists (SearchResultsContent), worked out from what it hands each one: the
// releases as album tiles or rows, each opening its album through openAlbum (the album-details
// route's five values: title, artist, cover, provider and its id); the release tracks as rows,
// each playing the list from it (DeferredActionRunner kind 7, onFallback when it cannot); and the
// jump to the highlighted track.

private fun LazyListScope.releaseItems(items: List<*>, openAlbum: ResultCallback) {
    for (item in items) {
        val release = item as NewReleaseDto
        item(release.id) {
            val provider = release.providers.firstOrNull()
            Text(
                text = listOfNotNull(release.title, release.artistName).joinToString(" · "),
                modifier = Modifier.clickable { openAlbum.invoke(release.title, release.artistName, release.coverUrl, provider?.provider, provider?.providerId) },
            )
        }
    }
}

/** The Albums filter's grid content: the releases as album tiles. */
class AlbumGridItems(
    @Suppress("UNUSED_PARAMETER") onLoadMore: Function0<*>?, @Suppress("UNUSED_PARAMETER") key: String?,
    @Suppress("UNUSED_PARAMETER") source: LoadSource?, @Suppress("UNUSED_PARAMETER") filter: ReleaseFilter?,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean, private val items: List<*>, private val albums: List<*>,
    @Suppress("UNUSED_PARAMETER") first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") query: String?, private val openAlbum: ResultCallback,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.releaseItems(albums.ifEmpty { items }, openAlbum)
}

/** The other filters' list content: the releases as rows, then the release tracks, each playing the list from it. */
class ResultListItems(
    private val onFallback: Function0<*>, @Suppress("UNUSED_PARAMETER") key: String?,
    @Suppress("UNUSED_PARAMETER") source: LoadSource?, private val filter: ReleaseFilter?,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean, private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") query: String?, private val tracks: MutableState<*>, private val api: BackendApi,
    private val player: PlaybackController, private val onPlayed: Function0<*>,
    @Suppress("UNUSED_PARAMETER") third: Any?, @Suppress("UNUSED_PARAMETER") fourth: Any?,
    @Suppress("UNUSED_PARAMETER") fifth: Any?, @Suppress("UNUSED_PARAMETER") sixth: Any?,
    @Suppress("UNUSED_PARAMETER") extra: String?, @Suppress("UNUSED_PARAMETER") itemMap: Map<*, *>?,
    @Suppress("UNUSED_PARAMETER") library: LibraryStore?, @Suppress("UNUSED_PARAMETER") highlightKeys: Set<*>?,
    private val openAlbum: ResultCallback,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (filter != ReleaseFilter.Tracks) return scope.releaseItems(items, openAlbum)
        val list = tracks.value as List<*>
        for (entry in list) {
            val track = entry as NewReleaseFlatTrack
            scope.item(track.index) {
                Text(
                    text = listOfNotNull(track.trackTitle, track.artistName).joinToString(" · "),
                    modifier = Modifier.clickable { DeferredActionRunner(list, track, api, player, onPlayed, onFallback, 7.toByte()).invoke() },
                )
            }
        }
    }
}

/** The jump to the highlighted track (the button's content): a tap scrolls the list to it. */
class ScrollToIndexAction(
    private val scope: CoroutineScope, private val index: Int, private val listState: ActionHandler,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        emitNodeWith(composer, "IconButton", Modifier.clickable { scope.launch { listState.scrollToItem(index) } }) {}
}
