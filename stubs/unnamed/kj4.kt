// Stands in for Compose UI's MotionDurationScale (not served for Android) under the short name the
// lowered code casts to: w is the scale factor. CoroutineElement (the same element under its other
// name) extends it, so the element found under m19.U is a kj4.
package unnamed

interface kj4 {
    fun w(): Float
}
