// Stands in for the Compose runtime's ProvidableCompositionLocal under the short name v12: a view of
// an AppLogTag (kind 1 a static local), so a v12 and the AppLogTag in it are one local.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class v12(@JvmField val tag: AppLogTag) : LocalKey {
    constructor(defaultFactory: Function0<*>, kind: Byte) : this(AppLogTag(defaultFactory, kind))

    override fun local(): ProvidableCompositionLocal<Any> = tag.local()

    fun provides(value: Any?): ProvidedValue<Any> = tag.provides(value)

    /** provides under its short name, as the zw5 view. */
    fun a(value: Any?): zw5 = zw5(provides(value))
}
