// Stands in for Tink's streaming AEAD parameters (served) under the names CacheSpecs (Tink's
// PredefinedStreamingAeadParameters) builds them by: a builder of plain fields whose build() hands
// them to the served AesCtrHmacStreamingParameters or AesGcmHkdfStreamingParameters builder (which
// checks them and throws GeneralSecurityException), and the hash types, each naming the served one.
package unnamed

import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters
import java.security.GeneralSecurityException

/**
 * Only SHA256 is declared here and in GcmHashType, while Tink's HashType also offers SHA1 and
 * SHA512.
 */
enum class CtrHmacHashType(@JvmField val hashType: AesCtrHmacStreamingParameters.HashType) {
    SHA256(AesCtrHmacStreamingParameters.HashType.SHA256),
}

enum class GcmHashType(@JvmField val hashType: AesGcmHkdfStreamingParameters.HashType) {
    SHA256(AesGcmHkdfStreamingParameters.HashType.SHA256),
}

class CtrHmacStreamingParams(@JvmField val parameters: AesCtrHmacStreamingParameters) {
    companion object {
        @JvmStatic fun builder() = CtrHmacStreamingParamsBuilder()
    }
}

class CtrHmacStreamingParamsBuilder {
    @JvmField var keySize: Int? = null
    @JvmField var derivedKeySize: Int? = null
    @JvmField var hkdfHashType: CtrHmacHashType? = null
    @JvmField var hmacHashType: CtrHmacHashType? = null
    @JvmField var hmacTagSize: Int? = null
    @JvmField var segmentSize: Int? = null

    /**
     * An unset field other than hmacTagSize throws NullPointerException through !! here, where
     * Tink's build() reports a missing value as GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): CtrHmacStreamingParams = CtrHmacStreamingParams(
        AesCtrHmacStreamingParameters.builder()
            .setKeySizeBytes(keySize!!)
            .setDerivedKeySizeBytes(derivedKeySize!!)
            .setHkdfHashType(hkdfHashType!!.hashType)
            .setHmacHashType(hmacHashType!!.hashType)
            .setHmacTagSizeBytes(hmacTagSize)
            .setCiphertextSegmentSizeBytes(segmentSize!!)
            .build(),
    )
}

class GcmHkdfStreamingParams(@JvmField val parameters: AesGcmHkdfStreamingParameters) {
    companion object {
        @JvmStatic fun builder() = GcmHkdfStreamingParamsBuilder()
    }
}

class GcmHkdfStreamingParamsBuilder {
    @JvmField var keySize: Int? = null
    @JvmField var derivedKeySize: Int? = null
    @JvmField var hkdfHashType: GcmHashType? = null
    @JvmField var segmentSize: Int? = null

    @Throws(GeneralSecurityException::class)
    fun build(): GcmHkdfStreamingParams = GcmHkdfStreamingParams(
        AesGcmHkdfStreamingParameters.builder()
            .setKeySizeBytes(keySize!!)
            .setDerivedAesGcmKeySizeBytes(derivedKeySize!!)
            .setHkdfHashType(hkdfHashType!!.hashType)
            .setCiphertextSegmentSizeBytes(segmentSize!!)
            .build(),
    )
}
