// Stands in for Kotlin's suspend lambda of one receiver (kotlin.coroutines.jvm.internal.SuspendLambda
// with a CoroutineScope, the block that LaunchedEffect and launch take) under the names the code
// uses: EmitCoroutine is the block, Coroutine the scope it runs in. A subclass writes its body as
// run; launching the block runs it in the scope it is given.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias Coroutine = CoroutineScope

abstract class EmitCoroutine : suspend (CoroutineScope) -> Unit {
    abstract suspend fun run(scope: Coroutine): Any?

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }
}
