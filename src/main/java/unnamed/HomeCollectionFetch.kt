package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.HomeCollectionDetailDto

/** Loads one home collection's detail from the backend (label 1), as the collection screen opens it. */
class HomeCollectionFetch(
    private val api: BackendApi,
    private val collectionId: String,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> HomeCollectionDetailDto {
    override suspend fun invoke(scope: CoroutineScope): HomeCollectionDetailDto = api.getHomeCollection(collectionId)
}
