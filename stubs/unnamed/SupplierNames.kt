// Stands in for a merged library's supplier pieces as ScheduledExecutorSupplier and SessionProvider
// name them (nothing else of them is told): d77 the supplier both implement (get), jj4 Guava's
// listening decorator of a scheduled executor (it keeps the executor it decorates), g56.b the
// thread factory the executor's thread comes from (Executors' default), yu8.i a static read only so
// that its class is initialised, g77 a holder of a value made once (w), and ec8 the session
// SessionProvider hands out.
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

interface d77 {
    fun get(): Any?
}

open class jj4(@JvmField val delegate: ScheduledExecutorService)

object g56 {
    @JvmField val b: ThreadFactory = Executors.defaultThreadFactory()
}

object yu8 {
    @JvmField val i: Any = yu8
}

class g77(@JvmField val w: Any?)

class ec8
