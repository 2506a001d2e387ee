/*
 * Adapts the parser/serializer registry held by SerializationRegistryHolder.INSTANCE to the
 * KeySerializationRegistry interface. Serialization calls pass straight through. The two parse
 * calls first check whether a parser is registered for the input's type URL. If none is, the input
 * is wrapped in UnparsedKey or UnparsedParameters instead of calling the registry.
 */
package unnamed;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

public final class KeyManagerRegistryAdapter implements KeySerializationRegistry {
    @Override
    public final Key parseKey(SerializedKeyProto keyFormat) throws GeneralSecurityException {
        SerializationRegistryHolder holder = SerializationRegistryHolder.INSTANCE;
        if (((ParserSerializerRegistry) holder.registry.get()).keyParsers.containsKey((String) keyFormat.typeUrl)) {
            return ((ParserSerializerRegistry) holder.registry.get()).parseKey(keyFormat);
        }
        // An unknown type URL does not fail here; the serialized key is kept as it came, inside
        // UnparsedKey.
        return new UnparsedKey(keyFormat);
    }

    @Override
    public final SerializedKeyProto serializeKey(Key key) throws GeneralSecurityException {
        return ((ParserSerializerRegistry) SerializationRegistryHolder.INSTANCE.registry.get()).serializeKey(key);
    }

    @Override
    public final SerializedParamsProto toKeyData(ItemMapping serializedKey) throws GeneralSecurityException {
        return ((ParserSerializerRegistry) SerializationRegistryHolder.INSTANCE.registry.get()).toKeyData(serializedKey);
    }

    @Override
    public final ItemMapping fromKeyData(SerializedParamsProto serializedKeyData) throws GeneralSecurityException {
        SerializationRegistryHolder holder = SerializationRegistryHolder.INSTANCE;
        // Same lookup as parseKey, but against parametersParsers rather than keyParsers.
        if (((ParserSerializerRegistry) holder.registry.get()).parametersParsers.containsKey((String) serializedKeyData.typeUrl)) {
            return ((ParserSerializerRegistry) holder.registry.get()).fromKeyData(serializedKeyData);
        }
        return new UnparsedParameters(serializedKeyData);
    }
}
