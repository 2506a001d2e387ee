// Stands in for Kotlin's EmptyCoroutineContext under the name the push service's blocking read of
// its preferences gives it (runBlocking's default context).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextHolder {
    @JvmField
    val context: CoroutineContext = EmptyCoroutineContext
}
