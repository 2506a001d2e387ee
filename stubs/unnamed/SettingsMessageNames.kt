// Stands in for protobuf-lite pieces as the settings messages (ProtoSettings, SettingsMessage,
// SettingsMessage2, SettingsMessage3) and Settings3 name them (not served under these names): the
// builders made over their default instances, the enum verifiers their message infos list
// (Internal.EnumVerifier; which enum each checks is not told, and nothing asks them), the
// sub-message types SettingsMessage3 holds, and Settings3's builder (limit, policy, label).
package unnamed

/** Internal.EnumVerifier of an enum that is not told; kind tells the verifiers apart. */
class EnumRangeVerifier(@JvmField val kind: Int)

object VariantMapper {
    @JvmField val Variant9 = EnumRangeVerifier(9)
}

object ts8 {
    @JvmField val Variant16 = EnumRangeVerifier(16)
}

object FieldVerifier {
    @JvmField val INSTANCE = EnumRangeVerifier(2)
}

class ProtoSettingsBuilder(defaultInstance: ProtoSettings) : ProtoListUtil(defaultInstance)

class SettingsMessage2Builder(defaultInstance: SettingsMessage2) : ProtoListUtil(defaultInstance)

/** Message types of SettingsMessage3's fields (their fields are not told). */
class SubMessageA
class SubMessageB
class SubMessageC

/** Settings3's builder: no limit, policy or label unless set. */
class Settings3Builder(@JvmField val kind: Byte) {
    @JvmField var limit: Long = 0L
    @JvmField var policy: Any? = null
    @JvmField var label: Any? = null

    fun build() = Settings3(this)
}
