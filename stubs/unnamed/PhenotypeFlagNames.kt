// Stands in for Play services' Phenotype flags as ServerTokenHolder builds its server-token flag
// (not served): the flag source (ConfigSource.DEFAULT: the flag values the device's configuration
// overrides, none unless set), the configuration version read at class load (ConfigVersion), the
// store over the source (FlagStore: whether it caches, the supplier of its context, which
// ConfigLambdas.DEFAULT_SUPPLIER leaves empty), the builder flags are made with (FlagBuilder) and
// its factory (FlagFactory), and a string flag (StringFlag), whose value is the source's
// override when it holds one, else its default.
package unnamed

class ConfigSource {
    @JvmField val overrides = HashMap<String, Any?>()

    companion object {
        @JvmField val DEFAULT = ConfigSource()
    }
}

object ConfigVersion {
    @JvmField val CURRENT: Int = 0
}

object ConfigLambdas {
    @JvmField val DEFAULT_SUPPLIER: () -> Any? = { null }
}

class FlagStore(@JvmField val source: ConfigSource, @JvmField val caching: Boolean, @JvmField val contextSupplier: () -> Any?)

class FlagBuilder {
    @JvmField var store: FlagStore? = null
}

class FlagFactory(@JvmField val builder: FlagBuilder) {
    /** Measurement's flags as FlagValueKind makes them (name, default; the int is the flag's place in the list). */
    fun stringFlag(name: String, index: Int, defaultValue: String) = PhenotypeFlag(name, builder, defaultValue)

    fun longFlag(name: String, defaultValue: Long, index: Int) = PhenotypeFlag(name, builder, defaultValue)

    fun booleanFlag(name: String, index: Int, defaultValue: Boolean) = PhenotypeFlag(name, builder, defaultValue)

    companion object {
        /** The measurement flags' factory, over the default source. */
        @JvmField val INSTANCE = FlagFactory(FlagBuilder().also { it.store = FlagStore(ConfigSource.DEFAULT, true, ConfigLambdas.DEFAULT_SUPPLIER) })
    }
}

class StringFlag(@JvmField val name: String, @JvmField val builder: FlagBuilder, @JvmField val defaultValue: String) {
    fun get(): Any? {
        val overrides = builder.store?.source?.overrides
        return if (overrides != null && overrides.containsKey(name)) overrides[name] else defaultValue
    }
}
