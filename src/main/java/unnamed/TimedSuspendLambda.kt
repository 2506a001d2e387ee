package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedSuspendLambda(
    private val action: suspend (SkiaLayerLayoutNode, FloatBits) -> Unit,
    private val node: SkiaLayerLayoutNode,
    private val frameState: FrameState,
) {

    suspend fun run(scope: CoroutineScope) {
        // The packed value is read on every run, so the action gets the value current at that
        // moment.
        val flags = FloatBits(frameState.packedValue)
        action.invoke(node, flags)
    }
}
