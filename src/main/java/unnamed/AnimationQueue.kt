/*
 * Drives a repeating, gated animation: enqueue checks the gate, drops the request into a conflated
 * channel and starts one processing coroutine if none is active, and that loop replays the latest
 * request until the gate refuses or IDLE arrives.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationQueue(
  private val gate: ActionHandler,
  private val scope: CoroutineScope,
  private val speed: () -> Float,
) {
  private var job: Job? = null
  private val queue = Channel<AnimationRequest>(Channel.CONFLATED)

  // Runs queued requests one step at a time, always switching to the newest request.
  suspend fun processQueue() {
    var current: AnimationRequest? = null
    while (true) {
      // With no newer request the previous one is kept, so the same request runs again on every
      // pass.
      queue.tryReceive().getOrNull()?.let { current = it }
      val req = current
      if (req == null || req == AnimationRequest.IDLE) return
      val kind = req.kind
      val distance = req.delay
      val step = speed() * req.duration / 1000f
      req.action()
      val canNow = when (kind) {
        AnimationKind.In -> gate.canAnimateIn()
        AnimationKind.Out -> gate.canAnimateOut()
      }
      if (!canNow) return
      val dd = distance()
      if (dd <= 0f) {
        delay(100)
      } else {
        // The count of whole steps that fit in the distance, clamped to 1..100, becomes the tween
        // length in ms, and vd equals that count times step; e.g. step 2 and dd 7 give ratio 3.5,
        // a 3 ms tween and vd 6.
        val ratio = dd / step
        val speedResult = ratio.toLong().coerceIn(1L, 100L)
        var vd = speedResult / ratio * dd
        when (kind) {
          AnimationKind.In -> vd = -vd
          AnimationKind.Out -> { }
        }
        gate.animate(vd, tween(durationMillis = speedResult.toInt(), easing = LinearEasing))
      }
    }
  }

  fun enqueue(request: AnimationKind, d: Float, delay: () -> Float, action: suspend () -> Unit): Boolean {
    val canNow = when (request) {
      AnimationKind.In -> gate.canAnimateIn()
      AnimationKind.Out -> gate.canAnimateOut()
    }
    if (!canNow) return false
    queue.trySend(AnimationRequest(request, d, delay, action))
    if (job?.isActive != true) job = scope.launch { processQueue() }
    return true
  }

  suspend fun cancel() {
    // A conflated send never suspends, and IDLE makes the loop return at its next check before the
    // job is cancelled and joined.
    queue.send(AnimationRequest.IDLE)
    job?.cancelAndJoin()
    job = null
  }
}
