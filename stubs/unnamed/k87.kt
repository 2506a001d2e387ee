// Stands in for the Compose runtime's compositionLocalOf under the short name k87 (a dynamic local
// with a default factory; v12 is the static one): a view of an AppLogTag, as v12 is.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

class k87(defaultFactory: Function0<*>) : LocalKey {
    @JvmField val tag = AppLogTag(defaultFactory, 0)

    override fun local(): ProvidableCompositionLocal<Any> = tag.local()

    fun a(value: Any?): zw5 = zw5(tag.provides(value))
}
