// Stands in for Play services measurement's flag values as FlagValueKind reads them (not served):
// FlagInitializer the flags' holder supplier, PhenotypeFlag a flag FlagFactory makes (the source's
// override when it holds one, else its default; its int is its place in the flag list, which no
// read uses), DefaultFlag a flag whose name and default are not told (it reads its default, taken
// as off, empty or 0: BoolFlagCValues ... BoolFlagFValues.FLAG), the providers over them
// (BoolFlagCProvider ...: Suppliers.ofInstance, FlagSupplier), FlagResult DynamiteModule's
// SelectionResult (local and remote versions, which to take), FlagValueSource its VersionPolicy,
// ModuleSelector a marker the merged flag classes implement (no member is called).
package unnamed

import android.content.Context

object FlagInitializer {
    fun get(): Any = FlagFactory.INSTANCE
}

class PhenotypeFlag(@JvmField val name: String, @JvmField val builder: FlagBuilder, @JvmField val defaultValue: Any) {
    fun get(): Any? {
        val overrides = builder.store?.source?.overrides
        return if (overrides != null && overrides.containsKey(name)) overrides[name] else defaultValue
    }
}

class DefaultFlag(@JvmField val defaultValue: Any) {
    fun get(): Any = defaultValue
}

class FlagSupplier(@JvmField val instance: Any?)

class BoolFlagCValues { companion object { @JvmField val FLAG = DefaultFlag(false) } }
class StringFlagCValues { companion object { @JvmField val FLAG = DefaultFlag("") } }
class IntFlagCValues { companion object { @JvmField val FLAG = DefaultFlag(0L) } }
class BoolFlagDValues { companion object { @JvmField val FLAG = DefaultFlag(false) } }
class BoolFlagEValues { companion object { @JvmField val FLAG = DefaultFlag(false) } }
class BoolFlagFValues { companion object { @JvmField val FLAG = DefaultFlag(false) } }

object BoolFlagCProvider { @JvmField val supplier = FlagSupplier(BoolFlagCValues()) }
object StringFlagCProvider { @JvmField val supplier = FlagSupplier(StringFlagCValues()) }
object IntFlagCProvider { @JvmField val supplier = FlagSupplier(IntFlagCValues()) }
object BoolFlagDProvider { @JvmField val supplier = FlagSupplier(BoolFlagDValues()) }
object BoolFlagEProvider { @JvmField val supplier = FlagSupplier(BoolFlagEValues()) }
object BoolFlagFProvider { @JvmField val supplier = FlagSupplier(BoolFlagFValues()) }

class FlagResult {
    @JvmField var value = 0
    @JvmField var defaultValue = 0
    @JvmField var comparison = 0
}

interface FlagValueSource {
    fun resolve(context: Context, flag: String, valueType: FlagReader): FlagResult
}

interface ModuleSelector
