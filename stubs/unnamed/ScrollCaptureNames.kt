// Stands in for Compose UI's scroll capture (not served for Android) as ScrollCaptureCoroutine runs
// an image request: the integer bounds (IntBounds is IntRect), the callback's request and the
// conversion of its result to an android.graphics.Rect.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

typealias IntBounds = IntRect

/**
 * The image request of a scroll capture: the stand-in tree draws nothing and keeps no viewport, so
 * the area captured is the area asked for.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FloatStateSource.requestImage(session: ScrollCaptureSession, captureArea: IntRect): IntRect = captureArea

fun SnapshotUtils.toRect(bounds: IntRect): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
