/*
 * Two operations on a ValueOwner and its ValueTransition. One runs ValueAnimateBlock inside
 * CoroutineScopes.runScoped. The other snaps the owner to a target value after clearing pending
 * work, frame time and offset. It then animates only when the target matches neither the owner's
 * target state nor its current value.
 */
package unnamed

internal class ValueAnimateCoroutine(
    private val `$this`: ValueOwner,
    private val `$targetValue`: Any,
    private val `$animatable`: ValueTransition
) {
    public suspend operator fun invoke() {
        CoroutineScopes.runScoped { ValueAnimateBlock(`$this`, `$targetValue`, `$animatable`).invoke() }
    }
}

internal class ValueSnapCoroutine(
    private val `$this`: ValueOwner,
    private val `$targetValue`: Any,
    private val `$animatable`: ValueTransition
) : suspend () -> Unit {
    override suspend fun invoke() {
        val mode: Float
        `$this`.resetPending()
        // The old current value is captured before it is overwritten, so the mode test compares
        // against it. If targetValueState also equals the target, -4 wins because it is tested
        // first.
        val trackRect = `$this`.currentValueState
        `$this`.lastFrameTimeNanos = Long.MIN_VALUE
        `$this`.setOffset(0.0f)
        // Код режима: -4 — совпадает с targetValueState, -5 — с текущим значением, иначе -3.
        mode = if (`$targetValue` == `$this`.targetValueState.value) -4.0f else if (`$targetValue` == trackRect.value) -5.0f else -3.0f
        `$animatable`.setTarget(`$targetValue`)
        `$animatable`.setPlayTime(0L)
        trackRect.value = `$targetValue`
        `$this`.setOffset(0.0f)
        `$this`.applyValue(`$targetValue`)
        `$animatable`.setMode(mode)
        // Only mode -3, a target equal to neither state, starts runAnimation. complete is called
        // in all three modes.
        if (mode == -3.0f) {
            `$this`.runAnimation()
        }
        `$animatable`.complete()
    }
}
