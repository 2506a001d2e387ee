// Stands in for kotlinx-coroutines' collect of a shared flow with an action, under the short name
// gc5 (SuspendTask4 kind 9): each value goes to the action; a shared flow's collect never ends.
package unnamed

import kotlinx.coroutines.flow.SharedFlow

object gc5 {
    @JvmStatic
    suspend fun a(flow: SharedFlow<Any?>, action: suspend (Any?) -> Any?): Nothing = flow.collect { action(it) }
}
