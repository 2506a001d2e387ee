/*
 * Protobuf-lite style message holding a repeated list that starts as the shared empty list. One
 * default instance is created and registered when the class loads, and it serves as the prototype
 * for parsing, builders and message metadata.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;
import java.util.List;

public final class RecordList extends GeneratedMessageBase {
    private static final RecordList DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        RecordList recordList = new RecordList();
        DEFAULT_INSTANCE = recordList;
        GeneratedMessageBase.registerDefaultInstance(RecordList.class, recordList);
    }

    public RecordList() {
        this.items = EmptyProtoList.EMPTY;
    }

    /**
     * Parses the bytes against the default instance using the given extension registry; bytes that
     * cannot be parsed surface as InvalidProtocolBufferException.
     */
    public static RecordList parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (RecordList) GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int i) {
        // Operation codes are one-based: 1 answers byte 1, 3 builds message info, 4 a new empty
        // message, 5 a builder, and 6 and 7 the default instance; 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                RecordList recordList = DEFAULT_INSTANCE;
                return new RawMessageInfo(recordList, "", objArr);
            case 3:
                return new RecordList();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.getDefaultInstance(RecordList.class);
            default:
                return null;
        }
    }

    /**
     * Returns the field itself, so the caller sees the message's own list.
     */
    public final List getItemsList() {
        return this.items;
    }
}
