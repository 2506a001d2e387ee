/*
 * Drives a progress callback from a pointer gesture and keeps owner at true while it runs. Each x
 * position minus maxScroll is divided by the span, passed through e15.y with 0 and 1, and turned
 * into start + (end − start) × fraction. With a range of 10 to 30, a fraction of 0.5 gives 20.
 */
package unnamed

class ProgressAnimator(
    val owner: wm4<Boolean>,
    val viewWidth: Float,
    val maxScroll: Float,
    val range: FloatRange,
    val progress: wm4<(Float) -> Unit>,
    val onFinished: wm4<(() -> Unit)?>
) {

    suspend fun b87.animate() {
        val end = range.end
        val start = range.start
        val down = q97.b(this, 2)
        down.a()
        owner.value = true
        var finished = false
        try {
            // Width is packed in the upper 32 bits of the size value
            val width = (A.U shr 32).toInt().toFloat()
            var span = width - viewWidth
            // The span is never below 1, so a width of 100 with a viewWidth of 120 still divides
            // by 1 rather than by −20.
            if (span < 1f) {
                span = 1f
            }
            // Maps the pointer's x position across the span onto the range
            val fraction = e15.y((Float.fromBits((down.c shr 32).toInt()) - maxScroll) / span, 0.0f, 1.0f)
            progress.value.invoke((end - start) * fraction + start)
            while (true) {
                val event = this.b(rp5.Initial)
                val change = event.a.firstOrNull { it.a == down.a }
                if (change == null) {
                    break
                }
                change.a()
                val nextFraction = e15.y((Float.fromBits((change.c shr 32).toInt()) - maxScroll) / span, 0.0f, 1.0f)
                progress.value.invoke((end - start) * nextFraction + start)
                if (!change.d) {
                    finished = true
                    break
                }
            }
        } finally {
            owner.value = false
        }
        // onFinished runs only when a change with d false ended the loop, and not when the
        // pointer's id was missing from the event.
        if (finished) {
            onFinished.value?.invoke()
        }
    }
}
