/*
 * Declares one read operation that takes a byte array, a start position and a size, and returns an
 * int.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface ByteReader {
    int read(byte[] buffer, int position, int size) throws InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException;
}
