// Stands in for kotlinx-coroutines' launch builder (BuildersKt.launch$default) under the name the
// code uses (also Coroutines3); CoroutineLauncher and the served kotlinx-coroutines do the work.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Coroutines36 {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, defaults)
}

object Coroutines3 {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, defaults)
}
