package unnamed;

/**
 * Stands in for protobuf-lite's AbstractMessageLite under the name ServiceHolder gives it: a
 * message whose encoded size its schema computes.
 */
public abstract class MessageBase {
    public int serializedSize(FieldSchema schema) {
        return schema.getSerializedSize(this);
    }

    /** newBuilderForType: a builder over this message's type (operation 5). */
    public GeneratedBuilder newBuilderForType() {
        return (GeneratedBuilder) ((GeneratedMessageBase) this).dynamicMethod(5);
    }
}
