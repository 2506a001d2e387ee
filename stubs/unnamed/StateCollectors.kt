// Stands in for the suspend parts of the Compose runtime's collectAsState and snapshotFlow, for
// the Java stand-ins that start them (FlowStates, StateFlows): the block a LaunchedEffect runs to
// copy a flow into a state.
package unnamed

import androidx.compose.runtime.MutableState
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
}
