// protobuf's CodedOutputStream size helpers under the name CodedOutput: a thin view of the served class.
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class CodedOutput {
    private CodedOutput() {
    }

    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int varint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
