// Stands in for a merged coroutine body under the short name sr: kind 25 is the helper that
// SuspendTask4 kind 18 keeps running while it waits for a channel's next element. What the helper
// does nothing in the first commit tells: it returns at once.
package unnamed

import kotlin.coroutines.Continuation

// Written as the Function2 (scope, continuation) the launcher takes, as the lowered code does.
class sr(@JvmField val arg: Int, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = Unit
}
