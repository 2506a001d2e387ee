// Stands in for Tink's serialization registry internals (the served Tink 1.18 keeps another form)
// as KeyManagerRegistryAdapter (the key manager registry's view of MutableSerializationRegistry)
// reads them: KeySerializationRegistry is the interface it implements, SerializationRegistryHolder
// the global mutable registry (its current SerializationRegistry), ParserSerializerRegistry that
// registry (parsers by type URL, serializers by class), ItemMapping Tink's Parameters, and
// UnparsedKey and UnparsedParameters a key or parameters no parser knows (handed on to the served
// LegacyProtoKey and LegacyProtoParameters).
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.LegacyProtoParameters
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReference

abstract class ItemMapping : Parameters() {
    /** Parameters.hasIdRequirement under the name the key types give it. */
    abstract fun usesRawKey(): Boolean

    override fun hasIdRequirement(): Boolean = usesRawKey()
}

interface KeySerializationRegistry {
    @Throws(GeneralSecurityException::class)
    fun parseKey(keyFormat: SerializedKeyProto): Key

    @Throws(GeneralSecurityException::class)
    fun serializeKey(key: Key): SerializedKeyProto

    @Throws(GeneralSecurityException::class)
    fun toKeyData(serializedKey: ItemMapping): SerializedParamsProto

    @Throws(GeneralSecurityException::class)
    fun fromKeyData(serializedKeyData: SerializedParamsProto): ItemMapping
}

class ParserSerializerRegistry {
    @JvmField val keyParsers = HashMap<String, (SerializedKeyProto) -> Key>()
    @JvmField val keySerializers = HashMap<Class<*>, (Key) -> SerializedKeyProto>()
    @JvmField val parametersParsers = HashMap<String, (SerializedParamsProto) -> ItemMapping>()
    @JvmField val parametersSerializers = HashMap<Class<*>, (ItemMapping) -> SerializedParamsProto>()

    @Throws(GeneralSecurityException::class)
    fun parseKey(serialization: SerializedKeyProto): Key =
        (keyParsers[serialization.typeUrl] ?: throw GeneralSecurityException("No Key Parser for requested key type ${serialization.typeUrl} available"))(serialization)

    @Throws(GeneralSecurityException::class)
    fun serializeKey(key: Key): SerializedKeyProto =
        (keySerializers[key.javaClass] ?: throw GeneralSecurityException("No Key serializer for ${key.javaClass} available"))(key)

    @Throws(GeneralSecurityException::class)
    fun toKeyData(parameters: ItemMapping): SerializedParamsProto =
        (parametersSerializers[parameters.javaClass] ?: throw GeneralSecurityException("No Parameters serializer for ${parameters.javaClass} available"))(parameters)

    @Throws(GeneralSecurityException::class)
    fun fromKeyData(serialization: SerializedParamsProto): ItemMapping =
        (parametersParsers[serialization.typeUrl] ?: throw GeneralSecurityException("No Parameters Parser for requested key type ${serialization.typeUrl} available"))(serialization)
}

object SerializationRegistryHolder {
    @JvmField val registry = AtomicReference(ParserSerializerRegistry())
}

class UnparsedKey(serialization: SerializedKeyProto) : Key() {
    private val legacy = LegacyProtoKey(serialization.serialization, InsecureSecretKeyAccess.get())

    override fun getParameters(): Parameters = legacy.parameters

    override fun getIdRequirementOrNull(): Int? = legacy.idRequirementOrNull

    override fun equalsKey(other: Key): Boolean = other is UnparsedKey && legacy.equalsKey(other.legacy)
}

class UnparsedParameters(serialization: SerializedParamsProto) : ItemMapping() {
    private val legacy = LegacyProtoParameters(serialization.serialization)

    override fun usesRawKey(): Boolean = legacy.hasIdRequirement()

    override fun equals(other: Any?): Boolean = other is UnparsedParameters && legacy == other.legacy

    override fun hashCode(): Int = legacy.hashCode()
}
