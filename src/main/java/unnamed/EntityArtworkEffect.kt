package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search screen's artwork for its artist and album results (ArtworkLoader's name there, a
 * first-commit lambda of another meaning): each entity with no version picked yet (the provider
 * SearchResultRow reads under the entity's key) gets the first of its versions that has artwork. The query, type, page, library, backend and
 * settings it is made with are what restarts it; none of them tells of another source of artwork.
 */
class EntityArtworkEffect(
    private val entities: List<*>,
    private val queryState: MutableState<String>,
    private val typeState: MutableState<*>,
    private val pageState: MutableState<Any?>,
    private val library: Any?,
    private val api: Any?,
    private val entityArtState: MutableState<Any?>,
    private val settingsState: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val known = entityArtState.value as Map<String, String>
        val found = LinkedHashMap(known)
        for (entity in entities) {
            val group = entity as EntityGroup
            if (found.containsKey(group.key)) continue
            found[group.key] = group.items.firstOrNull { !it.artworkUrl.isNullOrBlank() }?.provider ?: continue
        }
        if (found.size != known.size) entityArtState.value = found
    }
}
