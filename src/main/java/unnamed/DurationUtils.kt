/*
 * Holds shared default instances and two helpers: attachModifier chains an AttachedModifierElement
 * onto a modifier, and its fifth argument is always null.
 */
@file:JvmName("DurationUtils")

package unnamed

val defaultScrollScope = DefaultScrollScope()
val defaultSelector = SelectorLambda(2.toByte())
val defaultCallback = SelectorCallback(1.toByte())

fun Modifier2.attachModifier(
    tokenProvider: ScrollTarget,
    mode: Mode,
    analyticsLabel: Boolean,
    driveEnabled: Boolean,
    onSessionFinished: InteractionEvents?,
): Modifier2 =
    this then AttachedModifierElement(
        tokenProvider,
        mode,
        analyticsLabel,
        driveEnabled,
        null,
        onSessionFinished,
    )

/**
 * Runs a DurationLambda on the default dispatcher, where it writes into ret, then returns ret's
 * value packed by packAxisVelocity.
 */
suspend fun NestedFlingController.awaitDuration(maxDurationMillis: Long): FloatBits {
    val ret = FloatHolder()
    runWithDispatcher(
        DispatchMode.Default,
        DurationLambda(this, maxDurationMillis, ret, null)
    )
    return FloatBits(packAxisVelocity(ret.value))
}
