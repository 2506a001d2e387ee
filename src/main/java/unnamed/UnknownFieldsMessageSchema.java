/*
 * Acts as a protobuf message schema built around a message's unknown-field set. Merge, hashing,
 * equality and serialized size all work on a LiteMessage's unknownFields, and the computed size is
 * cached on that set. New messages come from the stored default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class UnknownFieldsMessageSchema implements MessageSchema {
    public final ProtoUnknownFields messageSchema;
    public final ExtensionChecker checker;
    public final MessageBase defaultInstance;

    public UnknownFieldsMessageSchema(ProtoUnknownFields messageSchema, ExtensionChecker checker, MessageBase defaultInstance) {
        this.messageSchema = messageSchema;
        // Calling getClass makes a null checker fail here with NullPointerException.
        checker.getClass();
        this.checker = checker;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeInto(Object currentMessage, Object newMessage) {
        SchemaHelpers.mergeUnknownFields(this.messageSchema, currentMessage, newMessage);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.messageSchema.getClass();
        UnknownFieldSet unknownFieldSet = ((LiteMessage) message).unknownFields;
        if (unknownFieldSet.mutable) {
            unknownFieldSet.mutable = false;
        }
        this.checker.getClass();
        DiagFormatter.checkMessage(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.checker.getClass();
        DiagFormatter.checkMessage(message);
        throw null;
    }

    @Override
    public final Object newInstance() {
        MessageBase instance = this.defaultInstance;
        // A LiteMessage default creates an instance directly. Other messages go through a builder
        // and buildPartial, which skips the required-field check.
        if (instance instanceof LiteMessage) {
            return ((LiteMessage) instance).createInstance();
        }
        return instance.newBuilderForType().buildPartial();
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        this.messageSchema.getClass();
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        int i = unknownFieldSet.memoizedSize;
        // -1 marks a size not yet computed. Any other value is returned as is, so later changes to
        // the set are not reflected in it.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSet.count; i3++) {
            // Shifting the tag right by 3 drops the wire-type bits and leaves the field number.
            int i4 = unknownFieldSet.tags[i3] >>> 3;
            ByteString byteString = (ByteString) unknownFieldSet.values[i3];
            // Each entry counts two field-1 tags, a field-2 tag with the field number as a varint,
            // a field-3 tag, a varint length and the payload. For example, a 10-byte payload adds
            // varint32Size(10) + 10 to the tag sizes.
            int d = (CodedOutput.tagSize(1) << 1) + CodedOutput.tagSize(2) + CodedOutput.varint32Size(i4);
            int d2 = CodedOutput.tagSize(3);
            int size = byteString.size();
            i2 += CodedOutput.varint32Size(size) + size + d2 + d;
        }
        // The total is cached, so later calls return it from the check above.
        unknownFieldSet.memoizedSize = i2;
        return i2;
    }

    @Override
    public final void writeTo(Object message, CodedOutputStreamWriter writer) {
        this.checker.getClass();
        DiagFormatter.checkMessage(message);
        throw null;
    }

    @Override
    public final int hashCode(LiteMessage message) {
        this.messageSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void readFrom(Object message, CodedFieldReader reader, ExtensionRegistryLite extensionRegistry) {
        this.messageSchema.getClass();
        ProtoUnknownFields.getUnknownFieldsMutable(message);
        this.checker.getClass();
        Object obj = message;
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void parseFrom(Object message, byte[] data, int position, int limit, DecoderRegisters registers) {
        LiteMessage liteMessage = (LiteMessage) message;
        // The shared EMPTY set is swapped for a fresh one owned by this message before anything
        // else happens.
        if (liteMessage.unknownFields == UnknownFieldSet.EMPTY) {
            liteMessage.unknownFields = UnknownFieldSet.newInstance();
        }
        throw DiagFormatter.invalidMessage(message);
    }

    @Override
    public final boolean equals(LiteMessage message, LiteMessage other) {
        this.messageSchema.getClass();
        // Equality compares only the two unknown-field sets.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }
}
