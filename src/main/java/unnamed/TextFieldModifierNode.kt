/*
 * Drag node whose `drag` and `animateTo` both wrap their work in `AnchoredDragBlock` and run it
 * through `MutateLambda` with the target state's mutation lock at default priority. `currentState`
 * holds either an override or a source built from the owning scope's density. `onNodeUpdate`
 * rebuilds it only when that density changes. `textFieldState` must be assigned before any of
 * these methods runs, because it is `lateinit`.
 */
package unnamed

import androidx.compose.runtime.MutableState as ValueHolder

// Drag node that runs its drags and flings under the mutation lock of its target state.
class TextFieldModifierNode(
    dragHandler: Function1<Any?, Boolean>,
    isDragging: Boolean,
    interactionSource: InteractionSource?,
    lastMutualIntentionalScroll: Mode
) : SuspendHandler(
    dragHandler,
    isDragging,
    interactionSource,
    lastMutualIntentionalScroll
) {
    /**
     * Target whose `mutatorLock` and `valueFlow` every drag, fling and pending check goes through.
     */
    lateinit var textFieldState: DragTargetState

    /**
     * Override handed to `setPendingState` by `refreshState` and on density changes. Null means a
     * default source is built.
     */
    @JvmField
    var pendingState: AnimatedValueSource? = null

    /**
     * Source in effect: either `pendingState` or a default built from the density recorded in
     * `lastDirection`.
     */
    @JvmField
    var currentState: AnimatedValueSource? = null

    /**
     * Density used for the last default build. It lets `onNodeUpdate` skip rebuilding when the
     * density has not changed.
     */
    @JvmField
    var lastDirection: DensityConverter? = null

    /**
     * Fails with a cast error if `valueFlow` is not a `MutableState`.
     */
    override fun hasPendingValue(): Boolean {
        with(textFieldState) {
            return (valueFlow as ValueHolder<*>).value != null
        }
    }

    /**
     * `velocityTracker` starts at the full offset and is handed to the fling block. Whatever value
     * it holds once `runScoped` returns is the result.
     */
    suspend fun animateTo(targetOffset: Float): Float {
        // Holds what is left of the offset after the fling block has run.
        val velocityTracker = FloatBox()
        velocityTracker.value = targetOffset

        val state = textFieldState
        val flingBlock = FlingBlockLambda(this, velocityTracker, targetOffset, null)
        val lock = state.mutatorLock as MutationLock
        val body = AnchoredDragBlock(state, flingBlock, null, 1)
        ScopedRunner.runScoped(MutateLambda(MutationPriority.Default, lock, body, null, 5))

        return velocityTracker.value
    }

    override fun refreshState() {
        setPendingState(pendingState)
    }

    /**
     * Uses the same lock and anchored wrapper as `animateTo`, so a drag and a fling on one state
     * are serialised by its mutation lock.
     */
    override suspend fun drag(forEachDelta: suspend ((DragDelta) -> Unit) -> Unit) {
        val state = textFieldState
        val dragBlock = DragBlockLambda(forEachDelta, this, null)
        val lock = state.mutatorLock as MutationLock
        val body = AnchoredDragBlock(state, dragBlock, null, 1)
        ScopedRunner.runScoped(MutateLambda(MutationPriority.Default, lock, body, null, 5))
    }

    override fun onNodeUpdate() {
        // The node is invalidated on every update, but only an attached node reads its owning
        // scope.
        invalidateNode()
        if (isAttached) {
            val density = BatchFileParser.owningScope(this).density
            val prevDensity = lastDirection
            if (prevDensity == null || prevDensity != density) {
                lastDirection = density
                setPendingState(pendingState)
            }
        }
    }

    // Without an override, a default source is built for the current density.
    fun setPendingState(override: AnimatedValueSource?) {
        val endToStartEdge = override
        // The default source combines the step spec, a `SwitchThunk` built from the current
        // density, and the default target, with the settle spec. Recording the density here keeps
        // `onNodeUpdate` from rebuilding it again.
        val scrollPause = if (endToStartEdge == null) {
            val firstInvokeJob = Defaults.settleSpec
            val timeoutHandler = Defaults.stepSpec
            val screenEventToken = BatchFileParser
                .owningScope(this)
                .density
                .also {
                    lastDirection = it
                }
            val lineWidth = SwitchThunk(screenEventToken, 0)
            val startedReplyLookup = SpeechRecognitionContent(
                textFieldState,
                timeoutHandler,
                lineWidth
            )
            AnimatedValueSource(startedReplyLookup, AnimationDefaults.defaultTarget, firstInvokeJob)
        } else {
            endToStartEdge
        }
        currentState = scrollPause
    }

    /**
     * Both conditions must hold: an RTL layout in vertical mode gives false.
     */
    fun isRtlHorizontal(): Boolean = (BatchFileParser
        .owningScope(this)
        .layoutDirection == LayoutDirection.Rtl) && mode == Mode.Horizontal
}
