/*
 * Builds a ConcurrentTaskBlock and runs it through the given FlowSource when the concurrent flag
 * is set. It wires one completion runner and two task runners, indexed 0 and 1, over the same pair
 * of MutableStates and helper scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConcurrentEffect(
	private val concurrent: Boolean,
	private val block: (Any?, Any?) -> Unit,
	private val onFailure: (Throwable) -> Unit,
	private val leftState: MutableState<Any?>,
	private val helperScope: CoroutineScope,
	private val rightState: MutableState<Any?>,
	private val onStart: () -> Unit,
) {
	suspend fun invoke(scope: FlowSource) {
		// When concurrent is false, invoke does nothing.
		if (concurrent) {
			val runner = LeftTaskRunner(onFailure, leftState, helperScope, rightState)
			scope.runWithScope(
				ConcurrentTaskBlock(
					onComplete = runner,
					leftTask = RightTaskRunner(onStart, rightState, helperScope, leftState, 0),
					rightTask = RightTaskRunner(onStart, rightState, helperScope, leftState, 1),
					block = block,
				)
			)
		}
	}
}
