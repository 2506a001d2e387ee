// Stands in for media3's ExtractorInput (the input an extractor reads and peeks): the members CommonUtils' WAV reader calls.
package unnamed;

public interface ExtractorInput {
    /** Reads length bytes into target at offset; false when allowEndOfInput and the input had ended. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws InputReadException, StreamSourceException;

    /** Copies the next length bytes into target at offset without taking them from the input. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws InputReadException, StreamSourceException;

    /** Takes length bytes from the input without keeping them. */
    boolean skipFully(int length, boolean allowEndOfInput) throws InputReadException, StreamSourceException;
}
