/*
 * Runs one of six coroutine bodies chosen by kind, reading receiver, state and extra through casts
 * that only fit the types that kind expects. The public constructors fill different fields: the
 * Session one fixes kind 4, and the three-argument one leaves receiver null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SuspendBlock private constructor(
    private val kind: Byte,
    private val receiver: Any?,
    private val state: Any?,
    private val extra: Any?
) {
    /**
     * Receiver stays null here, so kind 2 and the fallback branch need the four-argument
     * constructor.
     */
    constructor(state: Any?, extra: Any?, kind: Byte) : this(kind, null, state, extra)

    constructor(extra: Session) : this(4.toByte(), null, null, extra)

    constructor(receiver: Any?, state: Any?, extra: Any?, kind: Byte) : this(kind, receiver, state, extra)

    suspend fun run(scope:CoroutineScope) {
        when(kind){
            0.toByte() -> {
                val flow = valueFlow(StateReader(state as StateHolder, 3))
                flow.collect(ForwardingCollector(extra, scope, 9))
            }
            1.toByte() -> {
                val sender = ScopedSender(scope, state as SendTarget)
                (extra as suspend (ScopedSender) -> Any?).invoke(sender)
            }
            2.toByte() -> {
                val handler = receiver as suspend (Any?, Long) -> Any?
                handler.invoke(state, (extra as PackedValue).bits)
            }
            3.toByte() ->{
                val owner = extra as TaskOwner
                // UNDISPATCHED runs the owner task on the current thread up to its first
                // suspension, before the input loop starts.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = OwnerTask(owner, null, 16))
                runInputLoop(state as InputSource, InputHandler(owner, scope, null, 2))
            }
            4.toByte() ->{
                val session = extra as SessionImpl
                session.listener?.onEvent(session, SessionEvent.SYNC, session.tag)
                val lock = session.mutex
                lock.lock()
                try {
                    session.lastValue = session.source.value
                    session.pending?.resumeWith(Result.success(session.source.value))
                    // This is cleared inside the lock so that a later sync cannot resume the same
                    // pending continuation again.
                    session.pending = null
                } finally {
                    lock.unlock(null)
                }
            }
            else ->{
                // Every kind outside 0 to 4, such as 5 or -1, runs this branch.
                val target = state as SourceTarget
                val registry = receiver as ProviderRegistry
                // One flow per provider that accepts the target, combined into a single stream
                val flows = registry.providers
                    .filter { (it as SourceProvider).accepts(target) }
                    .map { (it as SourceProvider).open(target.key) }
                // The accepted providers' flows are copied into an array for CompositeFlow, in
                // registry order.
                val combined = CompositeFlow(flows.toList().toTypedArray(), 10)
                distinctFlow(combined).collect(ForwardingCollector(extra, target, 12))
            }
        }
    }
}
