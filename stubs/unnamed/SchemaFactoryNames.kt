// Stands in for protobuf-lite's schema factory pieces (the served protobuf-java keeps them
// package-private) under the names ServiceHolder's default case builds them by, as
// ManifestSchemaFactory's constructor does: its MessageInfoFactory (InfoFactory), the generated
// messages' factory (ColorModeMapper.INSTANCE), the empty factory used when descriptors are not
// there (FallbackFactory kind 18), the composite of the two (CompositeInfoFactory), the UTF-8
// charset of Internal (TextEncoding) and a static read to have the runtime's flags initialised
// (RuntimeFlags). No member of the factories is called. The settings messages also read two enum
// verifiers off ColorModeMapper (VERIFIER, VERIFIER_ALT; see SettingsMessageNames.kt).
package unnamed

import java.nio.charset.Charset

/** MessageInfoFactory (a type only: nothing asks a factory for a message's info). */
interface InfoFactory

/** GeneratedMessageInfoFactory, one instance. */
object ColorModeMapper : InfoFactory {
    @JvmField val VERIFIER = EnumRangeVerifier(0)
    @JvmField val VERIFIER_ALT = EnumRangeVerifier(1)
}

/** ManifestSchemaFactory's EMPTY_FACTORY; the kind tells which factory it is (18: the empty one). */
class FallbackFactory(@JvmField val kind: Byte) : InfoFactory

/** CompositeMessageInfoFactory: the factories asked in turn (kind 27). */
class CompositeInfoFactory(@JvmField val factories: Array<InfoFactory>, @JvmField val kind: Byte) : InfoFactory

/** Internal.UTF_8. */
object TextEncoding {
    @JvmField val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}

/** The lite runtime's static flags, read once so that the class is initialised (nothing sets it). */
object RuntimeFlags {
    @JvmField var level: Int = 0
}
