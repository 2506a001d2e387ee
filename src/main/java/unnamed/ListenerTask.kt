package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the holder's job running while the screen is started (MultiCaseLambda case 2): ON_START
 * replaces any running job with a new JobTask, ON_STOP cancels it. kind is the case that made it.
 */
class ListenerTask(@JvmField val holder: JobHolder, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                holder.job?.cancel(null)
                holder.job = CoroutineLauncher.launch(scope, null, null, JobTask(holder, null, 7), 3)
            }
            Lifecycle.Event.ON_STOP -> {
                holder.job?.cancel(null)
                holder.job = null
            }
            else -> {}
        }
    }
}

/** The job a signed-in screen keeps running while started; nothing in the first commit tells its work, so it ends at once. */
class JobTask(@JvmField val holder: JobHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
