/*
 * Runs a stored suspend block against a z86 built from the upstream collector and the current
 * coroutine context, releasing that wrapper whether the block returns or throws; plain emits go
 * straight upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ScopedCollector(
    val upstream: vc2<Any?>,
    val block: gq
) : vc2<Any?> {

    suspend fun collectWithRetry() {
        val zombie = z86(upstream, coroutineContext)
        @Suppress("UNCHECKED_CAST")
        val action = block as suspend (vc2<Any?>) -> Unit
        try {
            action.invoke(zombie)
        } catch (e: Throwable) {
            zombie.releaseIntercepted()
            throw e
        }
        zombie.releaseIntercepted()

        // A wrapped collector of the same kind runs its own action afterwards
        if (upstream is ScopedCollector) {
            upstream.collectWithRetry()
        }
    }

    override suspend fun emit(value: Any?) {
        upstream.emit(value)
    }
}
