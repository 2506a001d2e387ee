// Stands in for the suspend parts of the Compose runtime's collectAsState and produceState, for
// the Java stand-ins that start them (FlowStates, Producers): the block a LaunchedEffect runs to
// copy a flow into a state, or to run a producer on it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

object StateCollectors {
    /** The effect of collectAsState: every value the flow gives goes into state, in context when one is given. */
    @JvmStatic
    fun <T> collectInto(flow: Flow<T>, state: MutableState<T>, context: CoroutineContext): suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else withContext(context) { flow.collect { state.value = it } }
    }

    /** The effect of produceState: producer runs with state as its ProduceStateScope. */
    @JvmStatic
    fun <T> produceInto(state: MutableState<T>, producer: suspend ProduceStateScope<T>.() -> Unit): suspend CoroutineScope.() -> Unit = {
        ProducedState(state, coroutineContext).producer()
    }
}

private class ProducedState<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
