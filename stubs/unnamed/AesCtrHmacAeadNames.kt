// Stands in for the pieces of Tink's AesCtrHmacAeadKeyManager under the merged code's short names,
// as AesCtrHmacAeadRegistration builds them at class load: o7 the key class (beside o6, the
// primitive class, in PrimitiveRegistryNames.kt), PrimitiveFactory the primitive construction
// function (kind 16; its ImmutableChecks meant this, not the statics holder), pi3 the legacy key
// manager (type URL, primitive class, key material type qa3, handed on to the served
// KeyMaterialType), r7 the key deriver and p6 the key creator (kind 8), and n7 the served
// AesCtrHmacAeadKey proto's parser. Nothing calls a member of the made objects.
package unnamed

import com.google.crypto.tink.proto.AesCtrHmacAeadKey
import com.google.crypto.tink.proto.KeyData
import com.google.protobuf.Parser

class o7 private constructor()

class PrimitiveFactory(@JvmField val kind: Byte)

enum class qa3(@JvmField val type: KeyData.KeyMaterialType) {
    SYMMETRIC(KeyData.KeyMaterialType.SYMMETRIC),
}

class pi3(@JvmField val typeUrl: String, @JvmField val primitiveClass: Class<*>, @JvmField val materialType: qa3)

class r7

class p6(@JvmField val kind: Byte)

object n7 {
    @JvmStatic fun D(): Parser<AesCtrHmacAeadKey> = AesCtrHmacAeadKey.parser()
}
