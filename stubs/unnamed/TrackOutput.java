package unnamed;

/**
 * Stands in for media3's extractor TrackOutput (not served) under the name the merged code uses:
 * where an extractor hands the samples of one track. Called members only.
 */
public interface TrackOutput {
    /** One sample ends: its time, flags (1 marks a key frame), size, the bytes after it, and crypto data or null. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, TrackMetadata2 cryptoData);

    /** length bytes of sample data from a buffer (sampleDataPart tells which part of the sample they are). */
    void sampleData(ByteArrayBuffer data, int length, int sampleDataPart);

    /**
     * Up to length bytes of sample data read from input; the count read, or -1 at the end of input
     * when allowEndOfInput.
     */
    int sampleData(ByteReader input, int length, boolean allowEndOfInput) throws java.io.InterruptedIOException, java.io.UnsupportedEncodingException, WrappedException, PacketException, CodedIOException;

    /** The track's format. */
    void format(Format format);

    /** format under the name BlockWriter calls it by. */
    default void setFormat(Format format) {
        format(format);
    }
}
