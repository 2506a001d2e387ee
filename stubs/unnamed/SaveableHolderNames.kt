// Stands in for runtime-saveable's internals (not served) as a SaveableHolder's update reaches them
// (DeferredActionRunner's default kind): r96 the holder (its saver w, registry x, key y, value z,
// inputs A, registered entry B; a() registers the value's provider), oa6 the Saver, x96 the
// SaveableStateRegistry, w96 its Entry and ku1 the registry's entry, whose H() unregisters it. No
// registry is provided in this build (see Saveables), so a holder's x stays null. The registry
// ForwardingRegistry wraps and hands on to is the same SaveableStateRegistry under the names
// ItemSource2 and Registry (canBeSaved as containsValue, performSave as asMap, consumeRestored as
// lookup, registerProvider as getOrCreate, giving its Entry, ReleaseHook).
package unnamed

interface ItemSource2 {
    fun containsValue(value: Any?): Boolean
    fun asMap(): Map<*, *>
    fun lookup(key: String): Any?
    fun getOrCreate(key: String, valueProvider: Function0<*>): ReleaseHook
}

interface Registry : ItemSource2

interface ReleaseHook

interface oa6

interface x96 {
    fun registerProvider(key: String, valueProvider: () -> Any?): w96
}

interface w96

/** The registry's entry: H() takes its provider off the registry. */
open class ku1(private val onUnregister: Runnable) : w96 {
    fun H() = onUnregister.run()
}

class r96(
    @JvmField var w: oa6?,
    @JvmField var x: x96?,
    @JvmField var y: String,
    @JvmField var z: Any?,
    @JvmField var A: Array<Any?>?,
) {
    @JvmField var B: w96? = null

    /** register: the value is offered to the registry under the key while the holder lives. */
    fun a() {
        B = x?.registerProvider(y) { z }
    }
}
