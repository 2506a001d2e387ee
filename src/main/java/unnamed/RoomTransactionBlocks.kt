package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// room-ktx's withTransaction (not served) under the names CommonUtils' transaction runner gives
// its pieces: the transaction's context element, the block run inside it, the step that begins and
// ends the database transaction, and the executor task that runs the transaction on its own thread.

/** Room's TransactionElement: marks a coroutine running inside a transaction, and the dispatcher it runs on. */
class DispatcherElement(@JvmField val dispatcher: DispatcherBase?) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    companion object {
        @JvmField val KEY = object : CoroutineContext.Key<DispatcherElement> {}
    }
}

/** The same element under the name runTransaction looks it up by. */
object TransactionElement {
    @JvmField val KEY: CoroutineContext.Key<DispatcherElement> = DispatcherElement.KEY
}

/**
 * The transaction block (kind 4): the caller's block, run in the transaction's coroutine. The same
 * class holds the appearance settings' session jobs (DeferredActionRunnable kinds 2 and 4, built
 * with the session and the chosen value): kind 11 stores the chosen lyrics source, as the session's
 * lyricsSourceFlow reads it back; kind 7 (a MemberRole) has no told body.
 */
class SharedFlowSlot private constructor(
    private val block: Function1<*, *>?,
    private val session: AuthSessionManager?,
    private val value: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(block: Function1<*, *>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Byte) : this(block, null, null, kind)

    constructor(session: AuthSessionManager, value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Byte) :
        this(null, session, value, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = when {
        block != null -> (block as suspend () -> Any?).invoke()
        kind.toInt() == 11 -> session!!.setLyricsProvider(value as LoadOptions)
        else -> throw UnsupportedOperationException("No body for SharedFlowSlot kind $kind")
    }
}

/** withTransaction's body (kind 8): the block inside a database transaction, committed when it returns. */
class TransformHelper(
    private val storage: Storage,
    private val block: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        storage.beginTransaction()
        try {
            val result = (block as suspend () -> Any?).invoke()
            storage.setTransactionSuccessful()
            return result
        } finally {
            storage.endTransaction()
        }
    }
}

/**
 * The transaction's task on the database's transaction executor (kind 2): runs the block in a
 * coroutine of its own on that thread, marked as a transaction, and resumes the waiting caller
 * with its result or failure.
 */
class TransactionRunnable(
    private val continuation: CancellableContinuation2,
    @Suppress("unused") private val storage: Storage,
    private val block: SharedFlowSlot,
    @Suppress("unused") private val kind: Byte,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val caller = continuation as Continuation<Any?>
        runBlocking(caller.context.minusKey(ContinuationInterceptor) + DispatcherElement(null)) {
            caller.resumeWith(runCatching { block.invoke(this) })
        }
    }
}
