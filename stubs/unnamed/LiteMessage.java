package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite under the name UnknownFieldsMessageSchema gives it: a
 * generated message with its unknown fields (GeneratedMessageLite is one).
 */
public abstract class LiteMessage extends GeneratedMessageBase {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /** newMutableInstance (operation 4). */
    public final Object createInstance() {
        return dynamicMethod(4);
    }
}
