package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.ImportSelectedTrackDto

// The link import screen's (ImportContentLambda) lost lambdas, each worked out from its captures and
// the slot ImportContentLambda hands it to. Its states hold: the provider's and tab's names, the
// link, the preview, the resolved track of a source track (sourceTrackId to trackId), the candidates
// found for one (sourceTrackId to variants) and the deselected source tracks (the set the preview's
// rows and ImportSelectionAction, ImportTrackSelectionTask read so).

/** Kind 4, a provider card's tap (built as RegistryScope, a name the build gives another thing): an enabled provider becomes the chosen one (the state keeps its name, as SwitchingLambda kind 8 writes it). */
class RegistryScopeAction(private val enabled: Boolean, private val provider: ImportProviderEnum, private val state: ObservableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        if (enabled) (state as androidx.compose.runtime.MutableState<Any?>).value = provider.name
    }
}

/** Kind 0, a provider card's content: the service's logo (as OptionContent draws the chosen one); kind 1, the link field's placeholder: the service's name. */
class ProviderLabelContent(private val provider: ImportProviderEnum, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 0) {
            val p = MusicProvider.valueOf(provider.name)
            MusicHelpers.ProviderLogo(p, ModifierFactory.size(ModifierCompanion, 20.0F), p.label, 0L, xm2.of(composer as Composer), 0, 8)
        } else composeIn(composer) { Text(provider.title) }
        return Unit
    }
}

/**
 * Kinds 23-25, a field's or choice's change (the selection scope, the pending value, the new
 * playlist's name): the state takes the value. ImportContentLambda names it StateAction, the name the
 * player body's flag steps (a Function0) hold.
 */
class StateChangeAction(private val state: ObservableState<Any?>, @Suppress("unused") private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}

/** Kinds 22-23, a text field's trailing slot (the name and the link): a button that empties the field. */
class StateSetterAction(private val state: ObservableState<Any?>, @Suppress("unused") private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeIn(composer) {
        TextButton(onClick = { (state as androidx.compose.runtime.MutableState<Any?>).value = "" }) { Text("✕") }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> ObservableState<*>.mutable() = this as androidx.compose.runtime.MutableState<T>

/**
 * Kind 0, select all (ResolveMatchesAction's twin): each track not excluded whose track is found
 * (its resolved one, else its best candidate) is resolved and selected; with a limit only the first
 * [limit] are, the rest stay deselected.
 */
class SelectMatchesAction(
    private val preview: ImportPreviewDto, private val limit: Int?, @Suppress("unused") private val searchQuery: String?,
    @Suppress("unused") private val targetPlaylistId: String?, @Suppress("unused") private val existingIds: Set<*>,
    private val resolved: ObservableState<*>, private val candidates: ObservableState<*>, private val excludedIds: Set<*>,
    private val deselected: ObservableState<*>, @Suppress("unused") private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val map = resolved.mutable<Map<String, String>>().value.toMutableMap()
        val found = preview.items.filter { it.sourceTrackId !in excludedIds }.mapNotNull { item ->
            val variants = candidates.mutable<Map<String, List<music.aoi.shared.api.ImportPreviewVariantDto>>>().value[item.sourceTrackId].orEmpty()
            preferredPlayableTrackId(item, map[item.sourceTrackId], variants)?.let { map[item.sourceTrackId] = it; item.sourceTrackId }
        }
        resolved.mutable<Map<String, String>>().value = map
        val chosen = if (limit != null) found.take(limit) else found
        deselected.mutable<Set<String>>().value = deselected.mutable<Set<String>>().value - chosen.toSet() + (found - chosen.toSet())
    }
}

/** Kind 5, a row's chosen version (PendingSelectionLambda's twin): the source track resolves to that track and is selected. */
class PairStateAction(private val resolved: ObservableState<*>, private val deselected: ObservableState<*>, @Suppress("unused") private val kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(sourceTrackId: Any?, trackId: Any?) {
        resolved.mutable<Map<String, String>>().value += (sourceTrackId as String) to (trackId as String)
        deselected.mutable<Set<String>>().value -= sourceTrackId
    }
}

/** The preview's tracks that go to the import: every item not deselected whose track is found, as the import job takes them. */
fun importSelection(preview: ImportPreviewDto?, resolved: Map<String, String>, candidates: Map<String, List<music.aoi.shared.api.ImportPreviewVariantDto>>, deselected: Set<String>): List<ImportSelectedTrackDto> =
    preview?.items.orEmpty().filter { it.sourceTrackId !in deselected }.mapNotNull { item ->
        val variants = candidates[item.sourceTrackId].orEmpty()
        val trackId = preferredPlayableTrackId(item, resolved[item.sourceTrackId], variants) ?: return@mapNotNull null
        val v = (variants + item.variants).firstOrNull { it.trackId == trackId }
        ImportSelectedTrackDto(item.sourceTrackId, trackId, v?.provider ?: item.selectedProvider.orEmpty(), v?.providerId ?: trackId, v?.title ?: item.sourceTitle,
            artistName = v?.artistName ?: item.sourceArtistName, albumTitle = v?.albumTitle, isrc = v?.isrc, streamId = v?.streamId)
    }

/**
 * Kind 0, the import's start (ImportSubmitAction's twin, the same sixteen values): the sending flag
 * is set and the first commit's TrackImportCoroutine (its kind the mode, 0) queues the selected tracks as an import
 * job into the chosen target (the link, the target's id, the new playlist's name, the order, the
 * favourites, the user's playlists, the picked playlist), handing the job and its message to onSelect,
 * then onBack; it clears the flag or shows the error.
 */
class ImportLaunchAction(
    private val selected: List<*>, private val scope: CoroutineScope, private val errorState: ObservableState<*>, private val sendingState: ObservableState<*>,
    private val store: LibraryStore, private val targetPlaylistId: String?, private val target: ImportSourceType, private val tab: ImportTab,
    private val searchQuery: String?, private val linkState: ObservableState<*>, private val nameState: ObservableState<*>,
    private val favorites: PlaylistEntry?, private val playlists: List<*>, private val onSelect: Function2<Any?, Any?, *>,
    private val onBack: Function0<*>, private val selectedPlaylistId: ObservableState<*>, private val kind: Byte,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        sendingState.mutable<Boolean>().value = true
        CoroutineLauncher.launch(scope, null, null, TrackImportCoroutine(store, targetPlaylistId, target, tab, selected as List<ImportSelectedTrackDto>, searchQuery,
            linkState as MutableValue<Any?>, nameState as MutableValue<Any?>, favorites, playlists as List<PlaylistEntry>, onSelect as Function2<Any?, Any?, Any?>,
            onBack as Function0<Any?>, selectedPlaylistId as MutableValue<Any?>, errorState as MutableValue<Any?>, sendingState as MutableValue<Any?>, null, kind), 3)
    }
}

/** Kind 5, the target playlists of "Добавить в существующий" (built as PlaylistListContent, a name the build gives another thing): each playlist's card, the chosen one marked; a tap chooses it. */
class PlaylistChoiceContent(private val playlists: List<*>, private val selected: ObservableState<*>, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (p in playlists.map { it as PlaylistEntry }) {
            renderSelectableCard(p, selected.mutable<String?>().value == p.id, { selected.mutable<String?>().value = p.id }, xm2.of(composer as Composer), 0)
        }
        return Unit
    }
}
