// Stands in for library statics under the name AppUtils2 (one merged holder of several libraries'
// static members); so far the Compose runtime's read of a Boolean state's value (State<Boolean>
// getValue, unboxed).
package unnamed

object AppUtils2 {
    @JvmStatic fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean
}
