// Tink's PrfMac pieces (served: Tink 1.18) under the names HmacTagCodec, the merged copy of PrfMac,
// gives them: thin views handing on to the real classes. TagComputer is Tink's Mac, TagPrf its Prf
// (HmacPrf over PrfHmacJce; TagPrfs.of over PrfAesCmac), PrfMacKey and PrfMacParameters an AES-CMAC
// MAC key and its parameters, HmacKey and HmacParameters an HMAC key and its parameters, read as
// fields; SecretKeyMaterial is a key's SecretBytes and KeyBytes its bytes; MacVariant holds the two
// LEGACY variants; PrfParameters and PrfKeyFactory make the AES-CMAC PRF's parameters and key.
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.prf.AesCmacPrfKey
import com.google.crypto.tink.prf.AesCmacPrfParameters
import com.google.crypto.tink.prf.Prf
import com.google.crypto.tink.subtle.PrfAesCmac
import com.google.crypto.tink.subtle.PrfHmacJce
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import java.security.Key

interface TagComputer

interface TagPrf {
    fun compute(input: ByteArray, outputLength: Int): ByteArray
}

class HmacPrf(algorithm: String, key: Key) : TagPrf {
    private val prf = PrfHmacJce(algorithm, key)

    override fun compute(input: ByteArray, outputLength: Int): ByteArray = prf.compute(input, outputLength)
}

object TagPrfs {
    /** PrfAesCmac.create(key) as a TagPrf. */
    @JvmStatic fun of(key: AesCmacPrfKey): TagPrf {
        val prf: Prf = PrfAesCmac.create(key)
        return object : TagPrf {
            override fun compute(input: ByteArray, outputLength: Int): ByteArray = prf.compute(input, outputLength)
        }
    }
}

class KeyBytes(private val bytes: Bytes) {
    fun toByteArray(): ByteArray = bytes.toByteArray()
}

class SecretKeyMaterial(@JvmField val secret: SecretBytes) {
    @JvmField val value: KeyBytes = KeyBytes(Bytes.copyFrom(secret.toByteArray(InsecureSecretKeyAccess.get())))
}

class PrfMacParameters(parameters: AesCmacParameters) {
    @JvmField val keySize: Int = parameters.keySizeBytes
    @JvmField val tagSize: Int = parameters.cryptographicTagSizeBytes
    @JvmField val variant: Any = parameters.variant
}

class PrfMacKey(key: com.google.crypto.tink.mac.AesCmacKey) {
    @JvmField val parameters = PrfMacParameters(key.parameters)
    @JvmField val keyMaterial: SecretBytes = key.aesKey
    @JvmField val outputPrefix: Bytes = key.outputPrefix
}

class HmacParameters(parameters: com.google.crypto.tink.mac.HmacParameters) {
    @JvmField val tagSize: Int = parameters.cryptographicTagSizeBytes
    @JvmField val variant: Any = parameters.variant
    @JvmField val hashType: Any = parameters.hashType
}

class HmacKey(key: com.google.crypto.tink.mac.HmacKey) {
    @JvmField val parameters = HmacParameters(key.parameters)
    @JvmField val keyMaterial = SecretKeyMaterial(key.keyBytes)
    @JvmField val outputPrefix: Bytes = key.outputPrefix
}

object MacVariant {
    @JvmField val PRF_LEGACY: Any = AesCmacParameters.Variant.LEGACY
    @JvmField val HMAC_LEGACY: Any = com.google.crypto.tink.mac.HmacParameters.Variant.LEGACY
}

object PrfParameters {
    @JvmStatic fun forKeySize(keySize: Int): AesCmacPrfParameters = AesCmacPrfParameters.create(keySize)
}

object PrfKeyFactory {
    @JvmStatic fun create(parameters: AesCmacPrfParameters, keyMaterial: SecretBytes): AesCmacPrfKey =
        AesCmacPrfKey.create(parameters, keyMaterial)
}
