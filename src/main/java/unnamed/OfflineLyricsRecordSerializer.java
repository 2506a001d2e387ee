/*
 * Encodes and decodes OfflineLyricsRecord with kotlinx.serialization as a structure of four
 * elements, in this order: plainLyrics, syncedLines, instrumental and source. The static
 * descriptor fixes these element indexes 0 to 3, and childSerializers, deserialize and serialize
 * all rely on that order. syncedLines uses a serializer taken lazily from OfflineLyricsRecord,
 * while the other three use built-in serializers.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfflineLyricsRecordSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * The single instance, created in the static block. The constructor is private.
     */
    public static final OfflineLyricsRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private OfflineLyricsRecordSerializer() {
    }

    static {
        OfflineLyricsRecordSerializer offlineLyricsRecordSerializer = new OfflineLyricsRecordSerializer();
        INSTANCE = offlineLyricsRecordSerializer;
        // The four addElement calls fix the indexes 0 to 3 used everywhere below. Passing false
        // marks every element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talvador.music.data.offline.OfflineLyricsRecord", offlineLyricsRecordSerializer, 4);
        generatedDescriptor.addElement("plainLyrics", false);
        generatedDescriptor.addElement("syncedLines", false);
        generatedDescriptor.addElement("instrumental", false);
        generatedDescriptor.addElement("source", false);
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 1 of the lazy array supplies the syncedLines serializer. Only that slot is read
        // here.
        Lazy[] lazyArr = OfflineLyricsRecord.lazyChildSerializers;
        KSerializer[] kSerializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // plainLyrics and source are nullable strings, while instrumental is a non-null Boolean.
        kSerializerArr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[1] = (KSerializer) lazyArr[1].getValue();
        kSerializerArr[2] = BooleanSerializer.INSTANCE;
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        return kSerializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final OfflineLyricsRecord deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = OfflineLyricsRecord.lazyChildSerializers;
        // When the decoder reports sequential order, the loop is skipped and the elements are read
        // directly in index order.
        if (!beginStructure.decodeSequentially()) {
            boolean shouldContinue = true;
            // Each decoded element sets one bit: 1 plainLyrics, 2 syncedLines, 4 instrumental and
            // 8 source. For example, input holding only plainLyrics and instrumental yields 5. The
            // mask is passed to the record constructor along with the values.
            int bitMask = 0;
            String str = null;
            List list = null;
            boolean instrumental = false;
            String str2 = null;
            while (shouldContinue) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker.
                if (decodeElementIndex == -1) {
                    shouldContinue = false;
                } else if (decodeElementIndex == 0) {
                    // The previous value is passed in, so if an index repeats, the later read
                    // replaces it. Its bit is simply set again.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    bitMask |= 1;
                } else if (decodeElementIndex == 1) {
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                    bitMask |= 2;
                } else if (decodeElementIndex == 2) {
                    instrumental = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    bitMask |= 4;
                } else if (decodeElementIndex != 3) {
                    // An unknown index is handed to throwUnknownElement. The null return is
                    // reached only if that call returns.
                    CoroutineErrors.throwUnknownElement(decodeElementIndex);
                    return null;
                } else {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    bitMask |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            OfflineLyricsRecord offlineLyricsRecord = new OfflineLyricsRecord(bitMask, str, list, instrumental, str2);
            return offlineLyricsRecord;
        }
        // Sequential input carries every element, so the mask is fixed at 15, which is all four
        // bits.
        String str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        List list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
        boolean z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
        String str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
        beginStructure.endStructure(serialDescriptor);
        OfflineLyricsRecord offlineLyricsRecord2 = new OfflineLyricsRecord(15, str3, list2, z, str4);
        return offlineLyricsRecord2;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method. A value of another type fails the cast.
        serialize(encoder, (OfflineLyricsRecord) value);
    }

    /**
     * Writes all four elements in index order, including null strings, with no check for default
     * values.
     */
    public final void serialize(Encoder encoder, OfflineLyricsRecord value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = OfflineLyricsRecord.lazyChildSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String str = value.plainLyrics;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, str);
        SerializationStrategy value2 = (SerializationStrategy) lazyArr[1].getValue();
        List list = value.syncedLines;
        beginStructure.encodeSerializableElement(serialDescriptor, 1, value2, list);
        boolean z = value.instrumental;
        beginStructure.encodeBooleanElement(serialDescriptor, 2, z);
        String str2 = value.source;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, str2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer interface default.
        KSerializer[] typeParametersSerializers = GeneratedSerializer.super.typeParametersSerializers();
        return typeParametersSerializers;
    }
}
