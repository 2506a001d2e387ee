/*
 * Each class stores a composable's arguments plus its changed bits and, when invoked, casts the
 * composer to UiComposer and calls that composable again with the stored values. The second invoke
 * argument is not read. Every restart passes changed, with its lowest bit set, through
 * Bits.updateChangedFlags. SearchModeCardLambdas also carries the mode card's content, chosen by
 * kind.
 */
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
        // Setting the lowest bit keeps the other bits: a captured changed of 6 is passed on as 7,
        // and 7 stays 7, before Bits.updateChangedFlags reworks it.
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
        // Arguments go back in the order the card takes them, with composer after
        // fallbackArtworkUrl and the flags last.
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
        // Only changed gets its lowest bit set; defaults is passed on exactly as captured, after
        // the flags.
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
        // All twelve captured values go to showAddToPlaylistDialog in their field order; downloads
        // and playlistId may be null and are passed on as they are.
        showAddToPlaylistDialog(
            session, library, downloads, api, authToken, player, onQueryCommitted, onOpenPlayer, onOpenArtist,
            onOpenAlbum, onOpenPlaylist, playlistId, composer as UiComposer, Bits.updateChangedFlags(changed or 1)
        )
    }
}

class SearchFieldCardRestart(
    val fieldValue: FieldValue,
    val label: String,
    val isSelected: Boolean,
    val focusTarget: FocusTarget,
    val onValueChange: Function1<Any?, Unit>,
    val onFocusChange: Function1<Any?, Unit>,
    val onClear: Function0<Unit>,
    val onClose: Function0<Unit>,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        searchFieldCard(
            fieldValue, label, isSelected, focusTarget, onValueChange, onFocusChange, onClear, onClose,
            composer as UiComposer, Bits.updateChangedFlags(changed or 1)
        )
    }
}

/**
 * The search mode card's lambdas: kind 16 its content (a segment for each mode, the current one
 * selected; tapping one hands it to onModeChange), kind 17 its restart.
 */
class SearchModeCardLambdas private constructor(
    private val kind: Byte,
    private val theme: ColorScheme?,
    private val mode: SearchMode,
    private val onModeChange: Function1<Any?, Unit>,
    private val modifier: UiModifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Content form for kind 16: modifier stays null, changed is 0, and the Boolean argument is
     * dropped.
     */
    constructor(kind: Byte, theme: ColorScheme, mode: SearchMode, onModeChange: Function1<Any?, Unit>, unused: Boolean) :
        this(kind, theme, mode, onModeChange, null, 0)

    /**
     * Restart form for kind 17: takes the modifier and changed bits that the restart passes back,
     * with no theme.
     */
    constructor(mode: SearchMode, onModeChange: Function1<Any?, Unit>, modifier: UiModifier, changed: Int, kind: Byte) :
        this(kind, null, mode, onModeChange, modifier, changed)

    override fun invoke(composer: Any?, ignored: Any?) {
        // Any kind other than 17 falls through to the content below, not just 16.
        if (kind.toInt() == 17) {
            // modifier!! needs the second constructor; a kind-17 block built with the first has a
            // null modifier and throws NullPointerException here.
            searchModeCard(mode, onModeChange, modifier!!, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
            return
        }
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row {
                // Segments follow the declaration order of SearchMode.entries; with three modes
                // and mode the second, only the middle segment is drawn selected.
                for (entry in SearchMode.entries) {
                    // Each tap lambda captures its own entry, so tapping a segment reports that
                    // mode, even the one already selected.
                    SearchFilterSegment(androidx.compose.ui.Modifier, entry.label, { onModeChange(entry) }, entry == mode)
                }
            }
        }
        // The body runs at once in this call, given the incoming composer and 0 as its changed
        // value.
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }
}
