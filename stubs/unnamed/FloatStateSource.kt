// Stands in for Compose UI's ScrollCaptureCandidate (not served for Android) under the name the code
// uses: the semantics node of the scrollable container a scroll capture runs on.
package unnamed

class FloatStateSource(@JvmField val node: SemanticsNodeData) {
    /** The capture callback's image request under the name SuspendContinuation (its continuation) re-enters: see requestImage. */
    suspend fun process(session: android.view.ScrollCaptureSession, captureArea: IntRect): IntRect = requestImage(session, captureArea)
}
