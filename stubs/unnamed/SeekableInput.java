// Stands in for media3's DefaultExtractorInput (androidx.media3, not served) as the ID3 peeker
// reads it: an input of known length (here held in memory), read at position, with a peek
// position ahead of it that peeks move and a reset brings back (peekPosition = 0).
package unnamed;

import java.io.EOFException;

public final class SeekableInput {
    private final byte[] data;
    public final long length;
    public long position;
    public int peekPosition;

    public SeekableInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public long getPeekPosition() {
        return position + peekPosition;
    }

    /**
     * Copies the next length bytes after the peek position into target and moves the peek position
     * past them. At the end of input: false when allowEndOfInput and nothing was left, else
     * EOFException.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        long start = getPeekPosition();
        if (start + length > this.length) {
            if (allowEndOfInput && start == this.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, (int) start, target, offset, length);
        peekPosition += length;
        return true;
    }

    /** Moves the peek position on by length bytes; past the end: false when allowEndOfInput, else an EOFException. */
    public boolean advancePeek(int length, boolean allowEndOfInput) {
        if (getPeekPosition() + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException(new EOFException());
        }
        peekPosition += length;
        return true;
    }
}
