/*
 * Converts FriendDto values to and from any kotlinx.serialization format as a structure of seven
 * elements: userId, handle, publicId, displayName, localDisplayName, avatarUrl, isOnline. One
 * shared instance builds the descriptor in its static block, and both directions address elements
 * by their index in it. Decoding records which elements appeared in a bit mask, which goes to the
 * FriendDto constructor along with the values. Encoding leaves out the three nullable optional
 * elements when they are null, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FriendDtoSerializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final FriendDtoSerializer INSTANCE;

    /**
     * Built once in the static block; element indexes 0 to 6 here are the indexes every encode and
     * decode call uses.
     */
    private static final SerialDescriptor descriptor;

    private FriendDtoSerializer() {
    }

    static {
        FriendDtoSerializer instance = new FriendDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.talvador.music.data.social.FriendDto", instance, 7);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("handle", false);
        // The second argument marks an element optional; publicId, localDisplayName and avatarUrl
        // are optional, the other four required.
        pluginDescriptor.addElement("publicId", true);
        pluginDescriptor.addElement("displayName", false);
        pluginDescriptor.addElement("localDisplayName", true);
        pluginDescriptor.addElement("avatarUrl", true);
        pluginDescriptor.addElement("isOnline", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge from the untyped interface method; a value that is not a FriendDto fails the
        // cast.
        serialize(encoder, (FriendDto) value);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in index order; the optional elements get nullable wrappers,
        // so positions here must track the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final FriendDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String userId;
        boolean isOnline;
        String avatarUrl;
        String displayName;
        String localDisplayName;
        Integer publicId;
        String handle;
        int seenMask;
        // In sequential mode the format promises all elements in order, so each is read by index
        // and the mask is 127, bits 0 to 6 all set.
        if (beginStructure.decodeSequentially()) {
            userId = beginStructure.decodeStringElement(serialDescriptor, 0);
            handle = beginStructure.decodeStringElement(serialDescriptor, 1);
            publicId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            displayName = beginStructure.decodeStringElement(serialDescriptor, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            localDisplayName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            avatarUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            isOnline = beginStructure.decodeBooleanElement(serialDescriptor, 6);
            seenMask = 127;
        } else {
            // Indexed mode: elements may arrive in any order or be absent, so every value starts
            // null or false and the mask starts empty.
            boolean reading = true;
            isOnline = false;
            seenMask = 0;
            userId = null;
            avatarUrl = null;
            displayName = null;
            localDisplayName = null;
            publicId = null;
            handle = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        continue;
                    // Each case sets bit n for element n. Example: input holding only userId,
                    // handle, displayName and isOnline yields 1+2+8+64 = 75.
                    case 0:
                        userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        handle = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // The value decoded so far goes in as the previous-value argument, so a
                        // repeated element is decoded against its earlier value.
                        publicId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, publicId);
                        seenMask |= 4;
                        continue;
                    case 3:
                        displayName = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        localDisplayName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, localDisplayName);
                        seenMask |= 16;
                        continue;
                    case 5:
                        avatarUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, avatarUrl);
                        seenMask |= 32;
                        continue;
                    case 6:
                        isOnline = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    default:
                        // An index outside 0 to 6 goes to throwUnknownField.
                        CoroutineErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Called after either mode so the decoder can finish the structure before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the values so the constructor receives which elements were
        // present.
        return new FriendDto(seenMask, publicId, userId, handle, displayName, localDisplayName, avatarUrl, isOnline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, FriendDto friendDto) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String userId = friendDto.userId;
        String avatarUrl = friendDto.avatarUrl;
        String localDisplayName = friendDto.localDisplayName;
        Integer publicId = friendDto.publicId;
        beginStructure.encodeStringElement(serialDescriptor, 0, userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, friendDto.handle);
        // An optional element is written when it is non-null or the encoder asks for defaults;
        // otherwise it is left out of the output, and indexed decoding then leaves it null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || publicId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, publicId);
        }
        beginStructure.encodeStringElement(serialDescriptor, 3, friendDto.displayName);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || localDisplayName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, localDisplayName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || avatarUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, avatarUrl);
        }
        // Required elements, including isOnline, are always written.
        beginStructure.encodeBooleanElement(serialDescriptor, 6, friendDto.isOnline);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Defers to the interface default.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
