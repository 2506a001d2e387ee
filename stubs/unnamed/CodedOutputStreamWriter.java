// Stands in for protobuf-java's CodedOutputStreamWriter (package-private in the served library):
// the writer that UnknownFieldSet.writeTo writes through, holding its CodedOutputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class CodedOutputStreamWriter {
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        this.output = output;
    }
}
