package unnamed
import kotlinx.coroutines.flow.FlowCollector

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope

/**
 * The body's result must be a FavoriteSyncImpl whose holder value is an AtomicBoolean, or the cast
 * throws.
 */
internal suspend fun sharedFlag(
    sourceSharedFlow: FavoriteSync,
    body: suspend FavoriteSync.() -> FavoriteSync,
): FavoriteSync { // sharedFlag
    // If the body throws, no flag is set.
    val result = sourceSharedFlow.body()

    // Flag the returned instance once the body has completed.
    ((result as FavoriteSyncImpl).holder.value as AtomicBoolean).set(true)
    return result
} // sharedFlag

/**
 * Runs [body] for the given collector inside its own coroutine scope, so
 * everything it launches finishes or is cancelled together.
 */
internal suspend fun flowCollect(
    serialSchedulerHelper: FlowCollector<Any?>,
    body: suspend (FlowCollector<Any?>) -> Unit,
): Unit = coroutineScope {
    body(serialSchedulerHelper)
}
