package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A launched block written as a class (TaskRunnerCoroutine, PlayFavoritesCoroutine): its body runs
 * in the scope it is launched in, so it can be handed to launch as a block of that scope.
 */
abstract class CoroutineBody : suspend (CoroutineScope) -> Unit {
    abstract suspend fun CoroutineScope.run()

    override suspend fun invoke(scope: CoroutineScope) = scope.run()
}
