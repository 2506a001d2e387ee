// Stands in for Compose foundation's FlingCancellationException (not served for Android) under
// its short name: thrown by a fling step that arrives once its fling was cancelled.
package unnamed

import java.util.concurrent.CancellationException

class ac2(message: String, kind: Byte) : CancellationException(message)
