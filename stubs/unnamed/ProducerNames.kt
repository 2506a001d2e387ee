// Stands in for kotlinx.coroutines' ProducerScope (iu5) and its ProducerCoroutine (hu5) under the
// short names the lowered code keeps: a producer is a coroutine scope that sends into its channel,
// held as z; the served channel does the work.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

interface iu5<E> : ProducerScope<E>

class hu5<E>(scope: CoroutineScope, @JvmField val z: SendChannel<E>) : iu5<E>, CoroutineScope by scope, SendChannel<E> by z {
    override val channel: SendChannel<E> get() = z
}
