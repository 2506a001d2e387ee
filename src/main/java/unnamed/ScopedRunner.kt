package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopedRunner(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
    private val scope: CoroutineScope,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is cancelled only after block returns; if block throws, this does not cancel it.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        block(value)
        // kind picks the cause the scope is cancelled with
        scope.cancel(if (kind.toInt() == 0) PrimaryScopeCancellation() else SecondaryScopeCancellation())
    }

    companion object {
        /** kotlinx.coroutines' coroutineScope: runs [block] in a child scope and waits for what it starts. */
        suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = kotlinx.coroutines.coroutineScope { block(this) }
    }
}
