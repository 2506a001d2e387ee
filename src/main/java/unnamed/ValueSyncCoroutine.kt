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
