// Stands in for kotlinx-coroutines names under the names left-out files give them (thin views
// handing on to the served library): JobKey and JobKeys hold Job's context key (Job.Key), and
// SourceCollection.collectLatest is the served Flow.collectLatest as lowered code calls it, with
// its continuation given.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object JobKey {
    @JvmField val key: CoroutineContext.Key<Job> = Job
}

object JobKeys {
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
}

object SourceCollection {
    private val collectLatestBlock: suspend (Flow<Any?>, suspend (Any?) -> Unit) -> Unit = { source, action -> source.collectLatest(action) }

    /** Flow.collectLatest: runs [action] (a suspend lambda of one value) on each newest value of [source]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectLatest(source: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (collectLatestBlock as Function3<Any?, Any?, Any?, Any?>).invoke(source, action, continuation)
}
