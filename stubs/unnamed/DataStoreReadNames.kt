// Stands in for two pieces of Jetpack DataStore (not served) as its corruption-handling read
// (DataStoreReadLambda) calls them: its trace wrapper (TracingUtils.traced, in the lowered form with
// the continuation last: runs the block, no trace is kept) and the read lambda it wraps (ReadTask:
// the store's data read, the stand-in store keeping its data in memory).
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TracingUtils {
    /** Runs [block] (a one-argument suspend lambda in lowered form) on [continuation] under the section [name]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun traced(name: String, cookie: Any?, block: Any?, continuation: Continuation<*>): Any? =
        (block as (Continuation<*>) -> Any?).invoke(continuation)
}

/** readDataFromFileOrDefault as a lowered one-argument lambda ([kind] 1, the only one built): the store's data. */
class ReadTask(private val store: DataStoreImpl<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        val read: suspend () -> Any? = { store.load(null, false) }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }
}
