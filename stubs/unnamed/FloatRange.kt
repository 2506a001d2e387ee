// Stands in for the Kotlin standard library's ClosedFloatRange (private to it: what `a..b` of two
// floats makes) under the name the code constructs it by: the closed range of a slider's values.
package unnamed

class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    /** The range's upper end, under the name ProgressAnimator reads it by. */
    val end: Float get() = endInclusive
}
