// Stands in for androidx.tracing's traced suspend block (not served: Google's repository only) as
// StoreSuspendLambda calls it: block runs inside an async platform trace section of the given name.
package unnamed

import android.os.Trace

object Tracing {
    @JvmStatic
    suspend fun traceSuspend(name: String, category: String?, block: suspend (Any?) -> Any?): Any? {
        Trace.beginAsyncSection(name, 0)
        try {
            return block(null)
        } finally {
            Trace.endAsyncSection(name, 0)
        }
    }
}
