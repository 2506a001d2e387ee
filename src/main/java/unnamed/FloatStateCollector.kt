/*
 * Applies a scroll or drag amount as a coroutine block to one of three float-backed states, picked
 * by a kind code.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched as a block (ActionLambda3 kind 3 builds kind 0 with a spring state and the progress):
 * kind 0 runs collectSpring, 1 collectSource and any other collectAnimated, in the file's order.
 */
class FloatStateCollector(
  private val target: Any?,
  private val amount: Float,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> collectSpring(target as SpringState, amount)
      1 -> collectSource(target as FloatStateSource, amount)
      else -> collectAnimated(target as SheetHolder, amount)
    }
  }

  suspend fun collectSpring(state: SpringState, amount: Float) {
    val total = (state.range.value as Number).toFloat()
    // A zero or negative range leaves the fraction as it is, since dividing by it would be
    // meaningless.
    if (total > 0.0f) {
      // The amount is taken as a share of the range and subtracted, clamped to 0..1: range 200,
      // fraction 0.5, amount 50 gives 0.25.
      state.fraction.snapTo((((state.fraction.value as Number).toFloat() - (amount / total)).coerceIn(0.0f, 1.0f)))
    }
  }

  suspend fun collectSource(source: FloatStateSource, amount: Float): Float {
    val config = source.node.config
    // A node without the offset action fails here with IllegalStateException.
    val block = config.getOrNull(SemanticsActionKeys.offsetAction)
      ?: throw IllegalStateException("Required value was null.")
    // Result unused.
    source.node.config.getOrNull(SemanticsPropertyKeys.rangeInfo)
    // The float's raw bits fill the low 32 bits with the high bits zero, and the result is read
    // back from its low 32 bits.
    val packed = FloatBits(amount.toRawBits().toLong() and 0xFFFFFFFFL)
    val result = (block as suspend (FloatBits) -> FloatBits).invoke(packed)
    return Float.fromBits((result.packedValue and 0xFFFFFFFFL).toInt())
  }

  suspend fun collectAnimated(state: SheetHolder, amount: Float) {
    val dragState = state.anchoredState
    val current = dragState.currentValueState.value
    val target = dragState.computeTarget(dragState.currentOffset(), amount, current)
    // If the computed target is rejected, the drag goes back to the current value.
    if (dragState.confirmChange.invoke(target) as Boolean) {
      dragState.dragTo(target, DispatchMode.Default, AnimatedValueAction(dragState, amount, null))
    } else {
      dragState.dragTo(current, DispatchMode.Default, AnimatedValueAction(dragState, amount, null))
    }
  }
}
