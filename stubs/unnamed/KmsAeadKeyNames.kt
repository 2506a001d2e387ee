// Stands in for the pieces of Tink's LegacyKmsAeadKeyManager under the merged code's names, as
// KmsAeadKeys builds them at class load (as AesCtrHmacAeadNames.kt does for AES-CTR-HMAC): KmsKey
// the key class (LegacyKmsAeadKey), KmsAeadPrimitive the primitive class (the served Aead),
// PrimitiveLambda the primitive construction function (kind 9; its PrimitiveFactory meant et5, the
// PrimitiveConstructor), KeysetRegistry.register the served KmsAeadKey proto's parser,
// KeyTypeDescriptor the legacy key manager (type URL, primitive class, the served key material
// type) and KeyFormatLambda the key creator (kind 16). Nothing calls a member of the made objects.
package unnamed

import com.google.crypto.tink.Aead
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KmsAeadKey
import com.google.protobuf.Parser

class KmsKey private constructor()

interface KmsAeadPrimitive : Aead

class PrimitiveLambda(@JvmField val kind: Byte)

object KeysetRegistry {
    @JvmStatic fun register(): Parser<KmsAeadKey> = KmsAeadKey.parser()
}

class KeyTypeDescriptor(
    @JvmField val typeUrl: String,
    @JvmField val primitiveClass: Class<*>,
    @JvmField val materialType: KeyData.KeyMaterialType,
)

class KeyFormatLambda(@JvmField val kind: Byte)
