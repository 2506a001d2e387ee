package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves the drag offset by a scroll delta the connection took, kept between 0 and its upper bound
 * (worked out from OverscrollConnection: kind 1 the upward delta taken before the list scrolls,
 * kind 0 the downward rest after it).
 */
class SettleAnimationLambda(
    private val offset: FloatAnimatable,
    private val delta: Float,
    private val upperBound: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.snapTo((offset.value + delta).coerceIn(0f, upperBound))
    }
}
