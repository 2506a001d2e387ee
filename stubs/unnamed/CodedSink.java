package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands in for protobuf's CodedOutputStream as a field writer holds it (ServiceHolder's
 * writeField), handing on to the served CodedOutputStream: a field's tag, and an unsigned varint.
 */
public final class CodedSink {
    private final CodedOutputStream out;

    public CodedSink(CodedOutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeUInt32(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
