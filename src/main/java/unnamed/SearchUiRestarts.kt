package unnamed

import music.aoi.shared.api.SearchItem

// Restart blocks of the search screen's composables (SearchUiUtils): on recomposition of their
// scope alone each runs its composable again with the arguments it captured, the changed flags
// forced to re-run.

class ResultsHeaderRestart(
    val total: Int,
    val shown: Int,
    val changed: Int,
    val isTruncated: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        searchResultsHeader(total, shown, isTruncated, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

class SearchItemCardRestart(
    val item: SearchItem,
    val onClick: Function0<Unit>,
    val tags: List<*>,
    val query: String,
    val onTagClick: Function1<Any?, Unit>,
    val fallbackArtworkUrl: String?,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        searchItemCard(
            item, onClick, tags, query, onTagClick, fallbackArtworkUrl, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

class AutoScrollTextRestart(
    val text: String,
    val modifier: UiModifier,
    val style: TextStyle,
    val color: Long,
    val fontWeight: TextWeight?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        autoScrollText(
            text, modifier, style, color, fontWeight, composer as UiComposer, Bits.updateChangedFlags(changed or 1),
            defaults
        )
    }
}

class SearchResultRowRestart(
    val candidate: SearchCandidate,
    val artworkOverride: String?,
    val onSelect: Function1<Any?, Unit>,
    val onMore: Function0<Unit>,
    val actions: ComposableLambda2,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        searchResultRow(
            candidate, artworkOverride, onSelect, onMore, actions, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

class SelectableSearchItemCardRestart(
    val item: SearchItem,
    val tags: List<*>,
    val query: String,
    val isSelected: Boolean,
    val artworkUrl: String?,
    val onTagClick: Function1<Any?, Unit>,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        selectableSearchItemCard(
            item, tags, query, isSelected, artworkUrl, onTagClick, onClick, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

class SearchScreenRestarter(
    val session: AuthSessionManager,
    val library: LibraryStore,
    val downloads: OfflineStore?,
    val api: music.aoi.shared.api.BackendApi,
    val authToken: String,
    val player: PlaybackController,
    val onQueryCommitted: Function1<Any?, Unit>,
    val onOpenPlayer: Function0<Unit>,
    val onOpenArtist: Function1<Any?, Unit>,
    val onOpenAlbum: Function1<Any?, Unit>,
    val onOpenPlaylist: Function1<Any?, Unit>,
    val playlistId: String?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        showAddToPlaylistDialog(
            session, library, downloads, api, authToken, player, onQueryCommitted, onOpenPlayer, onOpenArtist,
            onOpenAlbum, onOpenPlaylist, playlistId, composer as UiComposer, Bits.updateChangedFlags(changed or 1)
        )
    }
}
