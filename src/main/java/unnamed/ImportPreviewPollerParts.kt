package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewProgressDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.content.matchesImportPreviewSearchQuery

/**
 * The block ImportFromLinkAction launches: runs runImportPreviewPoller with the values it was built
 * with, in the order that function takes them (worked out from the action's twenty values and the
 * poller's parameters; the launched block's continuation comes last and is not kept).
 */
@Suppress("UNCHECKED_CAST")
class ImportPreviewPoller(
    private val onSessionReady: Function1<String?, Unit>?,
    private val loadingState: MutableState<*>,
    private val screenState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val previewState: MutableState<*>,
    private val sessionIdState: MutableState<*>,
    private val progressState: MutableState<*>,
    private val itemsState: MutableState<*>,
    private val filterState: MutableState<*>,
    private val apiClient: LibraryStore,
    private val sourceUrl: String,
    private val targetPlaylistId: String?,
    private val searchQuery: String,
    private val sessionSettings: ImportTab,
    private val maxItems: Int?,
    private val visibleItemsState: MutableState<*>,
    private val existingTrackIds: Set<String>,
    private val selectedTrackIdsState: MutableState<*>,
    private val canImportState: MutableState<*>,
    private val selectedPlaylistState: MutableState<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runImportPreviewPoller(
        onSessionReady, loadingState as MutableState<Boolean>, screenState as MutableState<String>, errorState as MutableState<String?>,
        previewState as MutableState<ImportPreviewDto?>, sessionIdState as MutableState<String?>,
        progressState as MutableState<ImportPreviewProgressDto?>, itemsState as MutableState<Map<String, List<ImportPreviewVariantDto>>>,
        filterState as MutableState<String>, apiClient, sourceUrl, targetPlaylistId, searchQuery, sessionSettings, maxItems,
        visibleItemsState as MutableState<Map<String, String>>, existingTrackIds, selectedTrackIdsState as MutableState<Set<String>>,
        canImportState as MutableState<Boolean>, selectedPlaylistState as MutableState<PlaylistEntry?>,
    )
}

/** The preview's items the screen shows: those the search query matches, at most maxItems of them when it is set. */
internal fun filterPreviewItems(items: List<ImportPreviewItemDto>, maxItems: Int?, searchQuery: String): List<ImportPreviewItemDto> {
    val matching = items.filter { matchesImportPreviewSearchQuery(it, searchQuery) }
    return if (maxItems != null) matching.take(maxItems) else matching
}

/** Whether the item has a variant it can be imported and played as (its own, or one of the candidates found for it). */
internal fun ImportPreviewItemDto.isPlayableItem(candidates: Map<String, List<ImportPreviewVariantDto>>): Boolean =
    preferredPlayableTrackId(this, null, candidates[sourceTrackId].orEmpty()) != null
