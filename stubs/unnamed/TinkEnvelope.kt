// Stands in for Tink's KMS-envelope AEAD key format and parameters as the code reaches them
// (protobuf-lite messages and builders, not the served Tink's full-protobuf ones): the KeyTemplate
// and KmsEnvelopeAeadKeyFormat messages (written in their wire format: KeyTemplate 1 type_url,
// 2 value, 3 output_prefix_type; KmsEnvelopeAeadKeyFormat 1 kek_uri, 2 dek_template), the envelope
// parameters and their DEK parsing strategy. The DEK parameters, the output prefix and the
// parameters registry are the served Tink's own (typealiases and ParameterRegistry); PrefixKind is
// Tink's KeyTemplate.OutputPrefixType, OutputPrefix the proto enum the message holds.
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.TinkProtoParametersFormat
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.ExtensionRegistryLite
import java.security.GeneralSecurityException

typealias AeadParameters = com.google.crypto.tink.aead.AeadParameters
typealias AesGcmDekParameters = com.google.crypto.tink.aead.AesGcmParameters
typealias ChaChaDekParameters = com.google.crypto.tink.aead.ChaCha20Poly1305Parameters
typealias XChaChaDekParameters = com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
typealias AesCtrHmacDekParameters = com.google.crypto.tink.aead.AesCtrHmacAeadParameters
typealias AesEaxDekParameters = com.google.crypto.tink.aead.AesEaxParameters
typealias AesGcmSivDekParameters = com.google.crypto.tink.aead.AesGcmSivParameters
typealias ParsedParameters = Parameters
typealias PrefixKind = com.google.crypto.tink.KeyTemplate.OutputPrefixType
typealias OutputPrefix = OutputPrefixType

class KeyTemplateProto : ProtoValue<KeyTemplateProto>() {
    private var typeUrl = ""
    private var value: ByteString = ByteString.EMPTY
    private var outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX

    fun typeUrl(): String = typeUrl

    fun value(): ByteString = value

    fun setTypeUrl(typeUrl: String) {
        this.typeUrl = typeUrl
    }

    fun setValue(value: ByteString) {
        this.value = value
    }

    fun setOutputPrefixType(type: OutputPrefixType) {
        outputPrefixType = type
    }

    override fun copy() = KeyTemplateProto().also {
        it.typeUrl = typeUrl
        it.value = value
        it.outputPrefixType = outputPrefixType
    }

    override fun writeFields(out: CodedOutputStream) {
        if (typeUrl.isNotEmpty()) out.writeString(1, typeUrl)
        if (!value.isEmpty) out.writeBytes(2, value)
        if (outputPrefixType != OutputPrefixType.UNKNOWN_PREFIX) out.writeEnum(3, outputPrefixType.number)
    }

    override fun toString() = "KeyTemplate(typeUrl=$typeUrl, outputPrefixType=$outputPrefixType)"

    companion object {
        @JvmStatic fun newBuilder() = ProtoMessageBuilder(KeyTemplateProto())

        @JvmStatic fun parseFrom(bytes: ByteArray, registry: ExtensionRegistryLite): KeyTemplateProto {
            val parsed = com.google.crypto.tink.proto.KeyTemplate.parseFrom(bytes, registry)
            return KeyTemplateProto().also {
                it.typeUrl = parsed.typeUrl
                it.value = parsed.value
                it.outputPrefixType = parsed.outputPrefixType
            }
        }
    }
}

class KmsEnvelopeKeyFormat : ProtoValue<KmsEnvelopeKeyFormat>() {
    private var kekUri = ""
    private var dekTemplate = KeyTemplateProto()

    fun kekUri(): String = kekUri

    fun dekTemplate(): KeyTemplateProto = dekTemplate

    fun setKekUri(kekUri: String) {
        this.kekUri = kekUri
    }

    fun setDekTemplate(template: KeyTemplateProto) {
        dekTemplate = template
    }

    override fun copy() = KmsEnvelopeKeyFormat().also {
        it.kekUri = kekUri
        it.dekTemplate = dekTemplate
    }

    override fun writeFields(out: CodedOutputStream) {
        if (kekUri.isNotEmpty()) out.writeString(1, kekUri)
        out.writeByteArray(2, dekTemplate.toByteArray())
    }

    companion object {
        @JvmStatic fun newBuilder() = ProtoMessageBuilder(KmsEnvelopeKeyFormat())
    }
}

/** How an envelope key's DEK parameters are read back: one strategy for each DEK parameters class. */
class DekParsingStrategy private constructor(@JvmField val strategyName: String) {
    override fun toString() = strategyName

    companion object {
        @JvmField val assumeAesGcm = DekParsingStrategy("ASSUME_AES_GCM")
        @JvmField val assumeXChaCha = DekParsingStrategy("ASSUME_XCHACHA20POLY1305")
        @JvmField val assumeChaCha = DekParsingStrategy("ASSUME_CHACHA20POLY1305")
        @JvmField val assumeAesCtrHmac = DekParsingStrategy("ASSUME_AES_CTR_HMAC")
        @JvmField val assumeAesEax = DekParsingStrategy("ASSUME_AES_EAX")
        @JvmField val assumeAesGcmSiv = DekParsingStrategy("ASSUME_AES_GCM_SIV")
    }
}

enum class EnvelopeVariant { TINK, NO_PREFIX }

/** A KMS-envelope AEAD key's parameters: the KEK's URI and the parameters its DEKs are made with. */
class KmsEnvelopeParameters(
    @JvmField val variant: EnvelopeVariant,
    @JvmField val kekUri: String,
    @JvmField val dekParsingStrategy: DekParsingStrategy,
    @JvmField val dekParameters: AeadParameters,
) : Parameters() {
    override fun hasIdRequirement() = variant != EnvelopeVariant.NO_PREFIX

    override fun equals(other: Any?) = other is KmsEnvelopeParameters && other.variant == variant &&
        other.kekUri == kekUri && other.dekParsingStrategy == dekParsingStrategy && other.dekParameters == dekParameters

    override fun hashCode() = listOf(variant, kekUri, dekParsingStrategy, dekParameters).hashCode()

    override fun toString() = "KmsEnvelopeParameters(kekUri=$kekUri, dekParsingStrategy=$dekParsingStrategy, dekParameters=$dekParameters, variant=$variant)"
}

object ParameterRegistry {
    init {
        AeadConfig.register()
    }

    /** Parameters from a serialized KeyTemplate, through the served Tink's registry. */
    @JvmStatic fun parseParameters(serialized: ByteArray, access: SecretKeyAccess?): Parameters = TinkProtoParametersFormat.parse(serialized)

    /** The serialized KeyTemplate of the parameters. */
    @JvmStatic fun serializeParameters(parameters: Parameters, access: SecretKeyAccess?): ByteArray = TinkProtoParametersFormat.serialize(parameters)
}

object SecretAccess {
    @JvmField val defaultAccess: SecretKeyAccess = InsecureSecretKeyAccess.get()
}

object ConfigChecks {
    /** A parameters builder's failed check. */
    @JvmStatic fun fail(message: String) {
        throw GeneralSecurityException(message)
    }
}
