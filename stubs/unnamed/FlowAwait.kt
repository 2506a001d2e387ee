// Stands in for kotlinx.coroutines' Flow.first() under the name await, as the playback loaders
// (PlayFavoritesCoroutine) take the first value of a store's flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.await(): T = first()
