package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

/**
 * Consumes and discards all sample data; metadata and format calls are ignored.
 */
public final class BufferedTrackReader implements TrackOutput {
    public final byte[] skipBuffer = new byte[4096];

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackMetadata2 cryptoData) {
    }

    @Override
    public final void sampleData(ByteArrayBuffer data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }

    @Override
    public final int sampleData(ByteReader input, int length, boolean allowEndOfInput) throws InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException {
        byte[] buffer = this.skipBuffer;
        // At most 4096 bytes are consumed per call into a scratch buffer whose contents are never
        // used.
        int read = input.read(buffer, 0, Math.min(buffer.length, length));
        if (read != -1) {
            return read;
        }
        if (allowEndOfInput) {
            return -1;
        }
        // Returning 0 is reached only if signalEndOfInput returns normally.
        CoroutineErrors.signalEndOfInput();
        return 0;
    }

    @Override
    public final void format(Format format) {
    }
}
