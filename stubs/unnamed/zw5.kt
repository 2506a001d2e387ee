// Stands in for the Compose runtime's ProvidedValue under the short name zw5 (what v12.a gives and
// hu1.b provides): a view that holds the runtime's own provided value.
package unnamed

import androidx.compose.runtime.ProvidedValue

class zw5(@JvmField val a: ProvidedValue<Any>)
