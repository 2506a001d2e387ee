// Stands in for kotlinx.coroutines' runBlocking under the name runBlockingWithContext, and for
// its IO dispatcher as AppDispatchers.worker.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

fun <T> runBlockingWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    runBlocking(context, block)

object AppDispatchers {
    val worker: CoroutineContext = Dispatchers.IO
}
