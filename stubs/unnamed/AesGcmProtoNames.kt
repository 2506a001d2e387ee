// Tink's AES-GCM proto serialization pieces (served: Tink 1.18 and protobuf-java) under the names
// AppUtils gives them: the real classes where the members match, else thin views handing on to
// them (the key and parameter serializations, the AesGcmKey/AesGcmKeyFormat protos with the
// protobuf-lite builder the code edits, the key builder, the serializer and parser entries).
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.util.SecretBytes
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.ExtensionRegistryLite

typealias KeyPrefixType = com.google.crypto.tink.proto.OutputPrefixType
typealias AesGcmVariant = AesGcmParameters.Variant
typealias AesGcmParams = AesGcmParameters
typealias ProtoBytes = ByteString
typealias ProtoExtensionRegistry = ExtensionRegistryLite
typealias ProtoParseException = com.google.protobuf.InvalidProtocolBufferException
/** Tink's Bytes: the key material SecretBytes holds. */
typealias SecretByteArray = com.google.crypto.tink.util.Bytes

/** The standard AES-GCM IV (12 bytes) and tag (16 bytes) sizes, as the serialization sets them. */
fun AesGcmParameters.Builder.useStandardIvSize(): AesGcmParameters.Builder = setIvSizeBytes(12)
fun AesGcmParameters.Builder.useStandardTagSize(): AesGcmParameters.Builder = setTagSizeBytes(16)

/** ProtoKeySerialization (type URL, serialized key, material type, output prefix, id requirement). */
class SerializedKeyProto(@JvmField val serialization: ProtoKeySerialization) {
    @JvmField val typeUrl: String = serialization.typeUrl
    val value: ByteString get() = serialization.value
    val outputPrefixType: KeyPrefixType get() = serialization.outputPrefixType
    val idRequirement: Int? get() = serialization.idRequirementOrNull

    companion object {
        @JvmStatic
        fun create(
            typeUrl: String, value: ByteString, kind: KeyData.KeyMaterialType, prefix: KeyPrefixType, idRequirement: Int?,
        ) = SerializedKeyProto(ProtoKeySerialization.create(typeUrl, value, kind, prefix, idRequirement))
    }
}

/** ProtoParametersSerialization: the key template's type URL, output prefix and serialized format. */
class SerializedParamsProto(@JvmField val serialization: ProtoParametersSerialization) {
    @JvmField val typeUrl: String = serialization.keyTemplate.typeUrl
    val value: ByteString get() = serialization.keyTemplate.value
    val outputPrefixType: KeyPrefixType get() = serialization.keyTemplate.outputPrefixType

    companion object {
        @JvmStatic
        fun create(typeUrl: String, prefix: KeyPrefixType, value: ByteString) = SerializedParamsProto(
            ProtoParametersSerialization.create(
                com.google.crypto.tink.proto.KeyTemplate.newBuilder()
                    .setTypeUrl(typeUrl).setOutputPrefixType(prefix).setValue(value).build()
            )
        )
    }
}

/** Tink's AesGcmKey proto (version, key bytes), edited through protobuf-lite's builder. */
class AesGcmKeyProto(private var message: com.google.crypto.tink.proto.AesGcmKey) : ProtoValue<AesGcmKeyProto>() {
    fun version(): Int = message.version
    fun keyValue(): ByteString = message.keyValue
    fun setKeyValue(value: ByteString) {
        message = message.toBuilder().setKeyValue(value).build()
    }
    fun toByteString(): ByteString = message.toByteString()
    override fun copy() = AesGcmKeyProto(message)
    override fun writeFields(out: CodedOutputStream) = message.writeTo(out)

    companion object {
        @JvmStatic
        fun parseFrom(bytes: ByteString, registry: ExtensionRegistryLite) =
            AesGcmKeyProto(com.google.crypto.tink.proto.AesGcmKey.parseFrom(bytes, registry))

        @JvmStatic
        fun newBuilder() = ProtoMessageBuilder(AesGcmKeyProto(com.google.crypto.tink.proto.AesGcmKey.getDefaultInstance()))
    }
}

/** Tink's AesGcmKeyFormat proto (version, key size), edited through protobuf-lite's builder. */
class AesGcmKeyFormatProto(private var message: com.google.crypto.tink.proto.AesGcmKeyFormat) : ProtoValue<AesGcmKeyFormatProto>() {
    fun version(): Int = message.version
    fun keySize(): Int = message.keySize
    fun setKeySize(size: Int) {
        message = message.toBuilder().setKeySize(size).build()
    }
    fun toByteString(): ByteString = message.toByteString()
    override fun copy() = AesGcmKeyFormatProto(message)
    override fun writeFields(out: CodedOutputStream) = message.writeTo(out)

    companion object {
        @JvmStatic
        fun parseFrom(bytes: ByteString, registry: ExtensionRegistryLite) =
            AesGcmKeyFormatProto(com.google.crypto.tink.proto.AesGcmKeyFormat.parseFrom(bytes, registry))

        @JvmStatic
        fun newBuilder() = ProtoMessageBuilder(AesGcmKeyFormatProto(com.google.crypto.tink.proto.AesGcmKeyFormat.getDefaultInstance()))
    }
}

/** Tink's AesGcmKey: its parameters, its key bytes (SecretBytes: a TaggedHolder of the Bytes) and id requirement. */
class AesGcmKeyValue(@JvmField val key: AesGcmKey) {
    val parameters: AesGcmParameters get() = key.parameters
    val keyBytes: TaggedHolder
        get() = TaggedHolder(SecretByteArray.copyFrom(key.keyBytes.toByteArray(InsecureSecretKeyAccess.get())), 13.toByte())
    val idRequirement: Int? get() = key.idRequirementOrNull
}

/** Tink's AesGcmKey.Builder, its fields set one by one; build hands on to Tink's builder. */
class AesGcmKeyBuilder {
    @JvmField var parameters: AesGcmParameters? = null
    @JvmField var keyBytes: TaggedHolder? = null
    @JvmField var idRequirement: Int? = null

    fun build(): AesGcmKeyValue {
        val builder = AesGcmKey.builder().setIdRequirement(idRequirement)
        parameters?.let { builder.setParameters(it) }
        (keyBytes?.value as SecretByteArray?)?.let {
            builder.setKeyBytes(SecretBytes.copyFrom(it.toByteArray(), InsecureSecretKeyAccess.get()))
        }
        return AesGcmKeyValue(builder.build())
    }
}

/** Tink's ParametersSerializer for AesGcmParameters into proto parameter serializations. */
class ParamsSerializerEntry(parametersClass: Class<AesGcmParameters>, function: AesGcmSerializationLambdas) {
    @JvmField val serializer: ParametersSerializer<AesGcmParameters, ProtoParametersSerialization> =
        ParametersSerializer.create(function, parametersClass, ProtoParametersSerialization::class.java)
}

/** Tink's ParametersParser of proto parameter serializations of one type URL. */
class ParamsParserEntry(typeUrl: String, function: AesGcmSerializationLambdas) {
    @JvmField val parser: ParametersParser<ProtoParametersSerialization> =
        ParametersParser.create(function, Util.toBytesFromPrintableAscii(typeUrl), ProtoParametersSerialization::class.java)
}

/** Tink's KeySerializer for AesGcmKey into proto key serializations. */
class KeySerializerEntry(keyClass: Class<AesGcmKeyValue>, function: AesGcmSerializationLambdas) {
    @JvmField val serializer: KeySerializer<AesGcmKey, ProtoKeySerialization> =
        KeySerializer.create(function, AesGcmKey::class.java, ProtoKeySerialization::class.java)
}

/** Tink's KeyParser of proto key serializations of one type URL. */
class KeyParserEntry(typeUrl: String, function: AesGcmSerializationLambdas) {
    @JvmField val parser: KeyParser<ProtoKeySerialization> =
        KeyParser.create(function, Util.toBytesFromPrintableAscii(typeUrl), ProtoKeySerialization::class.java)
}

/**
 * The functions of AppUtils' AES-GCM serialization, by kind: 7 serializes parameters, 8 parses
 * them, 9 serializes a key, 10 parses one.
 */
class AesGcmSerializationLambdas(@JvmField val kind: Byte) :
    ParametersSerializer.ParametersSerializationFunction<AesGcmParameters, ProtoParametersSerialization>,
    ParametersParser.ParametersParsingFunction<ProtoParametersSerialization>,
    KeySerializer.KeySerializationFunction<AesGcmKey, ProtoKeySerialization>,
    KeyParser.KeyParsingFunction<ProtoKeySerialization> {

    override fun serializeParameters(parameters: AesGcmParameters): ProtoParametersSerialization =
        AppUtils.serializeAesGcmParameters(parameters).serialization

    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters? =
        AppUtils.parseAesGcmParameters(SerializedParamsProto(serialization))

    override fun serializeKey(key: AesGcmKey, access: SecretKeyAccess?): ProtoKeySerialization =
        AppUtils.serializeAesGcmKey(AesGcmKeyValue(key)).serialization

    override fun parseKey(serialization: ProtoKeySerialization, access: SecretKeyAccess?): Key? =
        AppUtils.parseAesGcmKey(SerializedKeyProto(serialization))?.key
}
