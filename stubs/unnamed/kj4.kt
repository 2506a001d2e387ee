// Stands in for Compose UI's MotionDurationScale (not served for Android) under the short name the
// lowered code casts to: w is the scale factor. CoroutineElement (the same element under its other
// name) extends it, so the element found under m19.U is a kj4.
package unnamed

interface kj4 {
    fun w(): Float
}

/** The duration scale a coroutine context carries (its MotionDurationScale), 1 when it has none. */
fun durationScale(context: kotlin.coroutines.CoroutineContext): Float = context[CoroutineElement.KEY]?.floatValue() ?: 1f
