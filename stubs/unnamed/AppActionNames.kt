// Stands in for the pieces of Compose Foundation's text field selection that AppActionCoroutine2
// kind 8 starts (SessionStore and the first of its two undispatched children, UndispatchedTask,
// whose work the first commit does not show: no caller builds that kind), and for the registry
// kind 9 reads before it builds the cover's media item (WeakRegistry: no entry is read).
package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/** The selection state kind 8 hands its first child (no member is read). */
class SessionStore

/** Kind 8's first child, launched undispatched with the screen's controller and the session store. */
class UndispatchedTask(
    @JvmField val controller: ScreenController,
    @JvmField val store: SessionStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw IllegalStateException("No body for kind $kind")
}

object WeakRegistry {
    @JvmField val map = WeakHashMap<Any?, Any?>()
}
