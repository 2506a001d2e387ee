// Stands in for kotlinx.coroutines' awaitAll internals under the short names DisposeHandlersOnCancel
// (AwaitAll.DisposeHandlersOnCancel) uses: sx0 the cancel handler it is (invoked with the cause), tk0
// an await node holding the handle of its completion handler (B), iw1 that handle (the served
// DisposableHandle).
package unnamed

interface sx0 {
    fun b(cause: Throwable?)
}

open class tk0 {
    @JvmField var B: iw1? = null
}

interface iw1 : kotlinx.coroutines.DisposableHandle
