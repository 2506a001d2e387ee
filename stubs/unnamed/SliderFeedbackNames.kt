// Stands in for the pieces Material 3's slider value change (SliderValueChangeHandler) reaches: the
// value range under its short name (h71), Compose UI's HapticFeedback (FeedbackHandler, also
// HapticSource) and its platform performer (DefaultFeedbackHandler, also HapticHandler: the stand-in
// host has no vibrator, so a feedback does nothing), and the snap of a value into the range and onto its step (ContextHelper.snapValue).
package unnamed

/** The slider's closed range of values under its short name. */
interface h71 : ClosedFloatingPointRange<Float>

/** Compose UI's HapticFeedback. */
interface FeedbackHandler : FeedbackPerformer

/** The platform's HapticFeedback: performs a feedback type on the host view (none here). */
class DefaultFeedbackHandler : FeedbackHandler {
    fun perform(type: Int) = Unit
}

/** HapticFeedback and its platform performer under the names AnimationLambda's swipe gives them. */
typealias HapticSource = FeedbackHandler

typealias HapticHandler = DefaultFeedbackHandler
