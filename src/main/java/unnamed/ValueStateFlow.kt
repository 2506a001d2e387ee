/*
 * Holds a value that starts at a default; listen tries each source in order and stores the first
 * non-null result mapped through the transform, yielding between sources.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class ValueStateFlow(
  private val keys: List<ValueSource>,
  defaultValue: Any?,
  private val transform: ValueTransform,
  player: PlayerController,
  private val onValue: (TrackedValue) -> Unit,
  scope: ValueScope,
) : ReadableState<Any?> {
  private val state = defaultValue.asState()
  private var canUpdate = true

  override val value: Any?
    get() = state.value

  suspend fun listen() {
    try {
      for (index in 0 until keys.size) {
        val source = keys[index]
        val result = source.asFlowGetter()
        if (result != null) {
          state.value = resolveValue(transform.mapper, result, source, transform.start, transform.end)
          return
        }
        yield()
      }
    } finally {
      // Runs after success, failure or cancellation, clears canUpdate and reports the final value
      // with whether the coroutine was still active.
      val active = coroutineContext.isActive
      canUpdate = false
      onValue(TrackedValue(state.value, active))
    }
  }
}
