// Stands in for library internals that SuspendTask4 kinds 6 and 8 reach under short names (their
// libraries are not served, and no first-commit code builds these kinds). The call sites tell
// only their shapes, so each is written in its plainest working form:
// - kind 8, a paged list collecting a paging data: xh3 the list's items (c its presenter, g the
//   presenter's runner, G running a block at a priority), f55 the paging data, kc the block that
//   collects it into the presenter (how, nothing tells: it does nothing);
// - kind 6, a shared flow followed for a key: hb1 what holds the key (w.i), c98.d the flow's holder
//   for a key (a shared flow nothing emits into: what feeds it nothing tells), ks2 what the
//   collector (ng kind 8) is given.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

interface xh3 {
    val c: Presenter

    interface Presenter {
        val g: Runner
    }

    interface Runner {
        suspend fun G(priority: Int, block: suspend () -> Unit)
    }
}

interface f55

class kc(
    @JvmField val presenter: xh3.Presenter,
    @JvmField val data: f55,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

interface hb1 {
    val w: Key

    interface Key {
        val i: Any?
    }
}

interface ks2

object c98 {
    class Shared(@JvmField val w: SharedFlow<Any?>)

    @JvmStatic
    fun d(key: Any?): Shared = Shared(MutableSharedFlow())
}
