package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stands in for the Compose runtime's produceState scope (served runtime; its own class is not
 * public) under its short name: the state handed on to the served MutableState, with the caller's
 * coroutine context.
 */
class gu5(
    private val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
}
