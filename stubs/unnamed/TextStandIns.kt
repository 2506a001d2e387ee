// Stands in for pieces of Compose Foundation's text (not served for Android) under the names the
// lyrics screen's text code uses: StateSetter the remembered lambda that writes what it is given
// into its state (kind 7 the text of a linked text, kind 8 its placeholders' layout), MeasurePolicies.empty
// the text node's measure policy, TextLocals.overrideHost LocalSelectionRegistrar (none unless a
// selection container provides one).
package unnamed

class StateSetter(@JvmField val state: MutableValue<Any?>?, @JvmField val kind: Byte) : (Any?) -> Any? {
    /** The lyrics report's fields and reasons (kinds 23 to 28) give their state under its read name. */
    @Suppress("UNCHECKED_CAST")
    constructor(state: StateValue<*>?, kind: Byte) : this(state as MutableValue<Any?>?, kind)

    override fun invoke(value: Any?): Any? {
        state!!.value = value
        return Unit
    }
}

object MeasurePolicies {
    @JvmField val empty = UiMeasurePolicy("Empty", null, null)
}

object TextLocals {
    @JvmField val overrideHost = v12({ null }, 0)
}
