// Stands in for Compose animation's AnimationSpec<Float> (not served for Android) under the short
// name ZeroAnimator's constructor takes: a is vectorize, the spec turned into one over the vectors
// of the given converter (vn5.w, Float's).
package unnamed

interface v17 {
    fun a(converter: Any?): Any?
}
