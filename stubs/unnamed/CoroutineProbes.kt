// Stands in for the Kotlin standard library's coroutine debug probes (kotlin.coroutines.jvm.internal,
// internal to it) under the name the merged code calls: the hook a debug agent instruments; with no
// agent installed, as here, a suspension is reported to no one.
package unnamed

import kotlin.coroutines.Continuation

object CoroutineProbes {
    @JvmStatic fun probeCoroutineSuspended(@Suppress("UNUSED_PARAMETER") frame: Continuation<*>) {}
}
