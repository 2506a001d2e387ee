/*
 * Encodes and decodes an invite request with four elements: a required list of invitee user ids
 * and optional playlist, track and album ids. Both directions share one static descriptor whose
 * element indices 0 to 3 match the childSerializers array, and the list's serializer comes from
 * the request class's lazy array. Decoding accepts elements in any order, sets one bit per element
 * seen, and passes that mask with the values to the request's constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendInviteRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final SendInviteRequestSerializer INSTANCE = new SendInviteRequestSerializer();

    public static final int $stable = 0;

    private SendInviteRequestSerializer() {
    }

    /**
     * Bridge for the untyped interface method; a value that is not a SendInviteRequest throws
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SendInviteRequest) value);
    }

    /**
     * The array order must match the descriptor indices. Element 0 comes from the lazily built
     * SendInviteRequest.childSerializers.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] childSerializers = SendInviteRequest.childSerializers;
        KSerializer<?>[] serializers = new KSerializer[4];
        serializers[0] = (KSerializer<?>) childSerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    public final void serialize(Encoder encoder, SendInviteRequest value) {
        var serialDesc = getDescriptor();
        CompositeEncoder struct = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = SendInviteRequest.childSerializers;

        // Element 0 is written unconditionally because the descriptor marks it as required.
        struct.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), value.inviteeUserIds);

        // Each optional id is written only when it is non-null or the format asks for defaults to
        // be encoded, so a null playlistId is normally left out of the output.
        if (struct.shouldEncodeElementDefault(serialDesc, 1) || value.playlistId != null) {
            struct.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.playlistId);
        }

        if (struct.shouldEncodeElementDefault(serialDesc, 2) || value.trackId != null) {
            struct.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.trackId);
        }

        if (struct.shouldEncodeElementDefault(serialDesc, 3) || value.albumId != null) {
            struct.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.albumId);
        }

        // endStructure must come after every element write so the encoder can close the object.
        struct.endStructure(serialDesc);
    }

    @Override
    public final SendInviteRequest deserialize(Decoder decoder) {
        int mask;
        String playlistId;
        String trackId;
        String albumId;
        List inviteeUserIds;

        var serialDesc = getDescriptor();
        CompositeDecoder struct = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = SendInviteRequest.childSerializers;

        // In sequential mode the format supplies every element in index order, so each is read
        // once and the mask is 15 (binary 1111), marking all four as present.
        if (struct.decodeSequentially()) {
            inviteeUserIds = (List) struct.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            playlistId = (String) struct.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
            trackId = (String) struct.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
            albumId = (String) struct.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
            mask = 15;
        } else {
            mask = 0;
            inviteeUserIds = null;
            playlistId = null;
            trackId = null;
            albumId = null;
            boolean decoding = true;
            while (decoding) {
                // Returns the index of the next element in whatever order the input has, or -1
                // once the object is exhausted, which ends the loop.
                int index = struct.decodeElementIndex(serialDesc);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            inviteeUserIds = (List) struct.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), inviteeUserIds);
                            // Each case sets its own bit: input with only inviteeUserIds and
                            // trackId gives mask 1 | 4 = 5, leaving playlistId and albumId null.
                            mask |= 1;
                            break;
                        case 1:
                            playlistId = (String) struct.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, playlistId);
                            mask |= 2;
                            break;
                        case 2:
                            trackId = (String) struct.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, trackId);
                            mask |= 4;
                            break;
                        case 3:
                            albumId = (String) struct.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, albumId);
                            mask |= 8;
                            break;
                        default:
                            CoroutineErrors.unknownIndex(index);
                            return null;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        struct.endStructure(serialDesc);
        // The mask tells the constructor which of the four values were actually present in the
        // input.
        return new SendInviteRequest(mask, inviteeUserIds, playlistId, trackId, albumId);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before this block runs, because static initializers run in textual
        // order, so the descriptor receives a non-null serializer.
        var serialDesc = new PluginGeneratedSerialDescriptor("com.talvador.music.data.social.SendInviteRequest", INSTANCE, 4);

        // The flag marks optionality: only inviteeUserIds is required, matching the null-checked
        // writes for the three ids in serialize.
        serialDesc.addElement("inviteeUserIds", false);
        serialDesc.addElement("playlistId", true);
        serialDesc.addElement("trackId", true);
        serialDesc.addElement("albumId", true);
        descriptor = (SerialDescriptor)serialDesc;
    }
}
