// Stands in for kotlinx-coroutines' dispatchers (Dispatchers.IO, Default, Main), scope and job
// factories under the names the code uses; each hands on to the served kotlinx-coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher

/** Dispatchers.IO. */
object cq1 {
    @JvmField val x: CoroutineDispatcher = Dispatchers.IO
}

/** Dispatchers.Default, read as the dispatchers are first reached (before IO is taken from cq1). */
object yv1 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}

object IoDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

object DispatcherPool {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}

object DispatcherSource {
    @JvmField val current: CoroutineDispatcher = Dispatchers.Default
}

object DispatcherHolder {
    @JvmField val background: CoroutineDispatcher = Dispatchers.IO
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmStatic fun getMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
}

/** Dispatchers.Default (instance is the same object), and through main the main-thread dispatcher. */
object DefaultDispatcher : CoroutineDispatcher() {
    @JvmField val main: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField val instance: DefaultDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

object StartMode2 {
    @JvmField val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}

object ScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

object JobFactory {
    @JvmStatic fun newJob(): CompletableJob = Job(null)
}
