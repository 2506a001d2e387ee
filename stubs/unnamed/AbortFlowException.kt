// Stands in for kotlinx.coroutines' AbortFlowException (internal to the served library, so Kotlin
// code can't name it): the cancellation a collector throws to stop its flow early, carrying the
// collector or id that raised it so the one that started the collection can tell it is its own.
package unnamed

import java.util.concurrent.CancellationException

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
