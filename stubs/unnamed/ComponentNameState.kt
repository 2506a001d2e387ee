// Stands in for the Compose runtime's MutableState under the name ComponentNameState (runtime served:
// the name is a view of it, so a cast of any snapshot state holds).
package unnamed

typealias ComponentNameState = androidx.compose.runtime.MutableState<Any?>
