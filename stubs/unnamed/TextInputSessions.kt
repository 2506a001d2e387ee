// Stands in for Compose UI's Android text input session pieces (not served) under the names
// ViewScopeBinder (its platform text input session) uses: the input service and request types, the
// session's initializer and body, and the session mutex that cancels the previous session.
package unnamed

import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin

/** The platform text input service a view's sessions start through (Compose UI's TextInputService). */
interface InputServiceHost

/** A request to start an input method (Compose UI's PlatformTextInputMethodRequest). */
interface InputRequest

/** Kind 3: a session's initializer; the session it makes serves the one request it is given. */
class SessionFactory(
    @JvmField val request: InputRequest,
    @JvmField val binder: ViewScopeBinder,
    @JvmField val kind: Byte,
) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/** Kind 2: a session's body: restarts the input method on the binder's view, then stays until cancelled. */
class SessionRunner(
    @JvmField val binder: ViewScopeBinder,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing {
        val view = binder.view
        view.context.getSystemService(InputMethodManager::class.java)?.restartInput(view)
        awaitCancellation()
    }
}

/**
 * Kind 13: the session mutex's body: makes the new session, puts it with its job in guardRef,
 * cancels the session that was there and waits for it to end, then runs the new one.
 */
class ExclusiveSessionBlock(
    @JvmField val initializer: (CoroutineScope) -> Any?,
    @JvmField val guardRef: AtomicReference<Any?>,
    @JvmField val session: suspend (Any?) -> Nothing,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val value = initializer(scope)
        val job = scope.coroutineContext[Job]
        val previous = guardRef.getAndSet(job to value) as Pair<*, *>?
        (previous?.first as Job?)?.cancelAndJoin()
        session(value)
    }
}
