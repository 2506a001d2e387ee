/*
 * Contract for a reader that reads with a ReadRequest and returns a long, exposes a SeekMap2
 * through getFormat, and moves with seek.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface SampleSource {
    long read(ReadRequest request) throws EOFException, InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException;

    SeekMap2 getFormat();

    void seek(long j);
}
