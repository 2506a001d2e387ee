// Stands in for runtime-saveable's AutoSaver (not served) under the name the MutableState saver
// (ActionDispatcher5 kind 19) reaches it by: its save function keeps the value as it is.
package unnamed

object ValueConverters {
    @JvmField val DEFAULT = AutoSaver()

    class AutoSaver {
        @JvmField val converter: (Any?) -> Any? = { it }
    }
}
