// Stands in for media3's ParsableBitArray under the code's name: reads bit fields, most significant
// bit first, from a byte array up to a byte limit.
package unnamed;

public final class BitReader {
    public byte[] data;
    private final int byteLimit;
    private int bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int getPosition() {
        return bitPosition;
    }

    public void setPosition(int position) {
        if (position < 0 || position > byteLimit * 8) {
            throw new IllegalArgumentException("bit position " + position + " outside 0.." + byteLimit * 8);
        }
        bitPosition = position;
    }

    public void skipBits(int count) {
        setPosition(bitPosition + count);
    }

    /** The next count bits (at most 32) as an int. */
    public int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        if (bitPosition + count > byteLimit * 8) {
            throw new IllegalStateException("read of " + count + " bits past the limit");
        }
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
            value = value << 1 | bit;
            bitPosition++;
        }
        return value;
    }

    /** The byte the reader is at; it must stand on a byte boundary. */
    public int bytePosition() {
        if ((bitPosition & 7) != 0) {
            throw new IllegalStateException("not at a byte boundary");
        }
        return bitPosition >> 3;
    }

    /** Skips count whole bytes from a byte boundary. */
    public void skipBytes(int count) {
        setPosition((bytePosition() + count) * 8);
    }

    /** Reads length whole bytes from a byte boundary into the start of buffer. */
    public void readBytes(byte[] buffer, int length) {
        int start = bytePosition();
        setPosition((start + length) * 8);
        System.arraycopy(data, start, buffer, 0, length);
    }
}
