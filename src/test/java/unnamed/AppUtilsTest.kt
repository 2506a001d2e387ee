/*
 * Plain JUnit checks of two parts of AppUtils. One is the Tink AES-GCM key and parameter
 * conversions to and from ProtoKeySerialization. The other is how exceptions become user-facing
 * Russian messages or are judged retryable. The key test builds real keys from random bytes and
 * compares them with equalsKey.
 */
package unnamed

import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.SecretBytes
import java.io.IOException
import java.net.ConnectException
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AppUtilsTest {
    /**
     * AES-GCM parameters with a 32-byte key and 12-byte IV; only the variant and tag size change
     * between cases.
     */
    private fun params(variant: AesGcmParameters.Variant, tagSize: Int = 16) = AesGcmParameters.builder()
        .setKeySizeBytes(32).setIvSizeBytes(12).setTagSizeBytes(tagSize).setVariant(variant).build()

    @Test
    fun aesGcmKeysRoundTripThroughTheProtoSerialization() {
        // A TINK-variant key carries an id requirement, which must survive the round trip.
        val key = AesGcmKey.builder().setParameters(params(AesGcmVariant.TINK))
            .setKeyBytes(SecretBytes.randomBytes(32)).setIdRequirement(0x1234).build()
        val serialized = AppUtils.serializeAesGcmKey(AesGcmKeyValue(key))
        assertEquals(OutputPrefixType.TINK, serialized.outputPrefixType)
        // equalsKey compares key material and parameters, so the parsed key matches the original.
        assertTrue(AppUtils.parseAesGcmKey(serialized)!!.key.equalsKey(key))
        assertEquals(params(AesGcmVariant.TINK), AppUtils.parseAesGcmParameters(AppUtils.serializeAesGcmParameters(params(AesGcmVariant.TINK))))

        // A LEGACY key is read as CRUNCHY; a wrong type URL and a tag other than 16 bytes are refused.
        val legacy = ProtoKeySerialization.create(
            serialized.typeUrl, serialized.value, KeyData.KeyMaterialType.SYMMETRIC, OutputPrefixType.LEGACY, 7,
        )
        // Built from the same key value, with only the prefix type changed to LEGACY and the id
        // set to 7.
        assertEquals(AesGcmVariant.CRUNCHY, AppUtils.parseAesGcmKey(SerializedKeyProto(legacy))!!.parameters.variant)
        val otherType = ProtoKeySerialization.create(
            "type.googleapis.com/google.crypto.tink.AesEaxKey", serialized.value, KeyData.KeyMaterialType.SYMMETRIC,
            OutputPrefixType.RAW, null,
        )
        try {
            // The value is an AES-GCM key under an AES-EAX type URL; the parser checks the URL and
            // throws IllegalArgumentException.
            AppUtils.parseAesGcmKey(SerializedKeyProto(otherType))
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        try {
            // Both building the parameters and serialising them run inside the try, and either
            // throwing GeneralSecurityException passes.
            AppUtils.serializeAesGcmParameters(params(AesGcmVariant.NO_PREFIX, tagSize = 12))
            fail()
        } catch (expected: GeneralSecurityException) {
        }
    }

    @Test
    fun errorsBecomeMessagesForTheUser() {
        // What toFriendlyErrorMessage returns when no rule matches the exception.
        val fallback = "Не удалось"
        // A transport failure is found down the cause chain.
        assertEquals(
            "Не удалось подключиться к серверу. Проверьте интернет или попробуйте другую сеть.",
            AppUtils.toFriendlyErrorMessage(fallback, IOException("wrapped", ConnectException("refused"))),
        )
        // 403 shows the server's text only when it speaks of a plan.
        assertEquals("HTTP 403: тариф не позволяет", AppUtils.toFriendlyErrorMessage(fallback, IllegalStateException("HTTP 403: тариф не позволяет")))
        // A bare 403 without plan wording maps to the sign-in message.
        assertEquals(
            "Ошибка авторизации. Попробуйте выйти и войти заново.",
            AppUtils.toFriendlyErrorMessage(fallback, IllegalStateException("HTTP 403")),
        )
        // Short Cyrillic text is shown unless it looks technical; anything else falls back.
        assertEquals("Плейлист не найден", AppUtils.toFriendlyErrorMessage(fallback, RuntimeException("Плейлист не найден")))
        // Cyrillic text that names a Kotlin exception class counts as technical, so the fallback
        // is returned.
        assertEquals(fallback, AppUtils.toFriendlyErrorMessage(fallback, RuntimeException("Ошибка kotlin.Exception")))
        // A 503 in backticks counts as a retryable server error; a 404 does not.
        assertTrue(AppUtils.isRetryableServerError(RuntimeException("Response status `503`")))
        assertFalse(AppUtils.isRetryableServerError(RuntimeException("status: 404")))
    }
}
