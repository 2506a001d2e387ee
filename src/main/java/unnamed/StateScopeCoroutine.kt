/*
 * Runs a suspend block with a gu5 built from the given state and the launching scope's coroutine
 * context. Every kind value makes the same call, so kind has no effect here.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateScopeCoroutine(
    val block: suspend (gu5) -> Any?,
    val state: MutableState<Any?>,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind.toInt()) {
            0 -> block(gu5(state, p1.coroutineContext))
            1 -> block(gu5(state, p1.coroutineContext))
            2 -> block(gu5(state, p1.coroutineContext))
            else -> block(gu5(state, p1.coroutineContext))
        }
    }
}
