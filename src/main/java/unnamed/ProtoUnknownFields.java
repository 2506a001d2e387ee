/*
 * Reads protobuf fields a message does not declare into an UnknownFieldSet.
 * getUnknownFieldsMutable gives a message its own set in place of the shared empty one.
 * parseUnknownField reads one tagged field from the reader, recursing for groups, and stores it
 * under its field number and wire type.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

public final class ProtoUnknownFields {
    public static UnknownFieldSet getUnknownFieldsMutable(Object obj) {
        GeneratedMessageLite message = (GeneratedMessageLite) obj;
        UnknownFieldSet unknownFields = message.unknownFields;
        // The EMPTY set is shared between messages, so a fresh set is installed on the message
        // before anything is written into it.
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet.newInstance();
            message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(int depth, CodedFieldReader reader, Object obj) {
        try {
            CodedInputStream input = (CodedInputStream) reader.input;
            int tag = reader.tag;
            // The low three bits are the wire type and the rest is the field number: tag 42 gives
            // field 5 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                reader.requireWireType(0);
                long varint = input.readInt64();
                ((UnknownFieldSet) obj).storeField(fieldNumber << 3, varint);
                return true;
            } else if (wireType == 1) {
                reader.requireWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 1, fixed64);
                return true;
            } else if (wireType == 2) {
                ByteString bytes = reader.readBytes();
                ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 2, bytes);
                return true;
            } else if (wireType == 3) {
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                int tagBase = fieldNumber << 3;
                int endTag = tagBase | 4;
                int nextDepth = depth + 1;
                // Group nesting is capped below 100 levels to bound recursion.
                if (nextDepth >= 100) {
                    throw new ErrorMessages("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Reads group members until the reader reports field number Integer.MAX_VALUE or a
                // nested call returns false on an end-group tag.
                while (reader.getFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
                }
                // The end-group tag must carry the same field number with wire type 4.
                if (endTag != reader.tag) {
                    throw new ErrorMessages("Protocol message end-group tag did not match expected tag.");
                }
                if (group.mutable) {
                    group.mutable = false;
                }
                ((UnknownFieldSet) obj).storeField(tagBase | 3, group);
                return true;
            } else if (wireType == 4) {
                // An end-group tag at depth 0 has no open group and is an error. Inside a group it
                // returns false to end the caller's member loop.
                if (depth == 0) {
                    throw new ErrorMessages("Protocol message end-group tag did not match expected tag.");
                }
                return false;
            } else if (wireType != 5) {
                // Wire types 6 and 7 are rejected here.
                throw ErrorMessages.invalidWireType();
            } else {
                reader.requireWireType(5);
                int fixed32 = input.readFixed32();
                ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 5, fixed32);
                return true;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The generic cast is erased, so any throwable, checked ones included, is rethrown as-is
     * without wrapping or a throws clause on the caller.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
