/*
 * Binds a coroutine scope to a view and an input host; awaitAndDispatch builds a session factory
 * and runner, then hands both, with the shared guardRef, to a child coroutineScope that never
 * returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewScopeBinder(
    val view: View,
    val attachListener: InputServiceHost,
    @JvmField val scope: CoroutineScope,
) : CoroutineScope by scope {
    val guardRef = AtomicReference<Any?>(null)

    suspend fun awaitAndDispatch(request: InputRequest): Nothing {
        val initializer = SessionFactory(request, this, 3)
        val session = SessionRunner(this, null, 2)
        coroutineScope<Nothing>(ExclusiveSessionBlock(initializer, guardRef, session, null, 13))
    }
}
