// Stands in for the library pieces SwitchThunk's kinds reach under the names the code gives them:
// ScopeUtils.cancel kotlinx-coroutines' CoroutineScope.cancel(cause); Await.start starts what an
// AwaitTarget waits on, Await.firstValue a flow's first value; NodeHolder a holder of a modifier node; ClickableNode a clickable node's
// action (onAction); ViewAnchor the view a window-size lookup starts from; CertificateSource a TLS
// session's peer certificates; ResourceHandle a resource closed when done; AppState and AppServices
// the values two identity thunks hand back; SliderState (TaskLambda2) a slider's current fraction;
// TaskRunner what hands back its result, ViewState a held State read on demand, JobOwner the holder
// of a job cancelled on disposal (kinds 3, 9, 18).
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

object ScopeUtils {
    @JvmStatic fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

interface AwaitTarget {
    fun start()
}

object Await {
    @JvmStatic fun start(target: AwaitTarget) = target.start()

    /** kotlinx-coroutines' Flow.first: the flow's first value. */
    @JvmStatic suspend fun <T> firstValue(flow: kotlinx.coroutines.flow.Flow<T>): T = flow.first()

    /** The ad overlay's icon, asked for by getter (its vector is not given; it is named by its getter). */
    private val overlayIcon: LabelStyle by lazy { ImageVectorBuilder("icon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun icon(): LabelStyle = overlayIcon
    /** Material's Rounded.Close icon (a sheet's close button). */
    @JvmStatic fun getIconCloseX(): LabelStyle = NamedIcons.of("Rounded.Close")
}

class NodeHolder(@JvmField val node: Any)

class ClickableNode(@JvmField var onAction: Function0<*>?)

class ViewAnchor(@JvmField val view: View)

interface CertificateSource {
    fun certificates(): Iterable<*>
}

interface ResourceHandle {
    fun close()
}

interface AppState

interface AppServices

/** A slider's state as TaskLambda2 reads it: flow, the current fraction. */
class SliderState(@JvmField val flow: androidx.compose.runtime.State<Any?>)

/** What hands out a value on demand (SwitchThunk kind 23). */
interface Provider {
    fun provide(): Any?
}

/** What hands back its result when asked (SwitchThunk kind 3). */
interface TaskRunner {
    fun result(): Any?
}

/** A held snapshot State, read when the thunk runs (kind 9). */
class ViewState(@JvmField val state: androidx.compose.runtime.State<*>)

/** The holder of a running job, cancelled when the thunk runs (kind 18); null when none runs. */
class JobOwner(@JvmField var job: kotlinx.coroutines.Job?)
