package unnamed

/**
 * Animates [holder] when [threshold] is positive; when it is zero and a pending
 * value exists, runs [ValueSnapCoroutine] unless both states already equal [target].
 */
suspend fun syncValue(threshold: Float, holder: ValueOwner, target: TargetValue) {
    // Only a positive threshold animates; a negative one matches neither branch and does nothing.
    if (threshold > 0f) {
        val initialValue = holder.currentValueState.value
        holder.animateTo(threshold, initialValue)
    }

    if (threshold == 0f) {
        val pending = holder.pending
        if (pending != null) {
            val currentPos = holder.targetValueState.value
            // A snap runs if either state differs from target.
            if (currentPos != target || holder.currentValueState.value != target) {
                GuardRunner.run(holder.guard, ValueSnapCoroutine(holder, target, pending))
            }
        }
    }
}

/** syncValue launched as a block, as ActionLambda3 kind 11 builds it (the continuation slot left null). */
class ValueSyncCoroutine(
    private val threshold: Float,
    private val holder: ValueOwner,
    private val target: TargetValue,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = syncValue(threshold, holder, target)
}
