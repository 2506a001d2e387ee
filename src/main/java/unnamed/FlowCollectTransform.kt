/*
 * Runs one collection step: it takes a collector and a SnapshotState, builds a FlowBundle around
 * the snapshot's events and the repository's channel, and emits that bundle once. When a
 * PagingRefresher is given, the events come from a flow built over the snapshot's job and a
 * SettingsSyncApplier rather than the raw snapshot events. invoke starts a fresh copy for each
 * call, and started separates the first run from a resume after a suspended emit.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

class FlowCollectTransform(
    val repo: FlowRepository,
    val filter: PagingRefresher?,
    continuation: Continuation<*>?,
) : v77(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Unit>?, Any?> {
    var started: Boolean = false
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    /**
     * Each call gets its own instance, so the started flag and collector of one collection stay
     * apart from those of another.
     */
    override fun invoke(p1: FlowCollector<Any?>, p2: Any?, p3: Continuation<Unit>?): Any? {
        val transform = FlowCollectTransform(repo, filter, p3)
        transform.collector = p1
        transform.value = p2
        return transform.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            m05.x(result)
        } else {
            m05.x(result)
            val collectorNow = collector!!
            // value must hold a SnapshotState, or this cast throws.
            val snapshotState = value as SnapshotState<Any?>
            val snapshot = snapshotState.snapshot
            val job = snapshotState.job
            // Without a refresher the snapshot's own events are used as they are.
            val events: Flow<Any?> = if (filter == null) {
                snapshot.events
            } else {
                val cache = IndexCache(18.toByte())
                val applier = SettingsSyncApplier(filter, snapshot, cache, null, 27.toByte())
                s45.l(JobFlowBlock(job, applier, null, 19.toByte()))
            }
            val setup = SetupAction(2, null, 13.toByte())
            val mapped = MappedFlow2(events, setup, 3.toByte())
            val channel = repo.channel
            val holder = ChannelHolder2()
            holder.repository = repo
            holder.channel = channel
            val current = snapshotState.snapshot
            val source = EventSource2(current)
            val handler = DefaultHandler.INSTANCE
            val bundle = FlowBundle(mapped, holder, source, handler)
            // Set before emitting, so a resume takes the first branch and does not build or emit
            // the bundle a second time.
            started = true
            val emitted = collectorNow.emit(bundle, this)
            if (emitted === ti1.COROUTINE_SUSPENDED) {
                return ti1.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
