// Stands in for media3's ParsableByteArray under the code's name: bytes (data) read from position
// up to limit.
package unnamed;

public final class ByteArrayBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayBuffer() {
        this.data = new byte[0];
    }

    public ByteArrayBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteArrayBuffer(byte[] data) {
        this(data, data.length);
    }

    public ByteArrayBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** The bytes held (ParsableByteArray's limit). */
    public int size() {
        return this.limit;
    }

    /** Makes room for n bytes and holds n from the start (ParsableByteArray's reset). */
    public void reserve(int n) {
        if (this.data.length < n) this.data = new byte[n];
        this.position = 0;
        this.limit = n;
    }

    public int remaining() {
        return this.limit - this.position;
    }

    public int bytesLeft() {
        return remaining();
    }

    public void skip(int count) {
        setPosition(this.position + count);
    }

    /** The next byte, unsigned. */
    public int read() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedByte() {
        return read();
    }

    /** The next two bytes as a big-endian unsigned short. */
    public int readUnsignedShort() {
        return read() << 8 | read();
    }

    public void skipBytes(int count) {
        skip(count);
    }

    /** The next four bytes as a big-endian int. */
    public int readInt() {
        return read() << 24 | read() << 16 | read() << 8 | read();
    }

    /** The next eight bytes as a big-endian long. */
    public long readLong() {
        return (readInt() & 0xFFFFFFFFL) << 32 | readInt() & 0xFFFFFFFFL;
    }

    /** The next four bytes as a big-endian unsigned int. */
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * The UTF-8 string up to the next zero byte (or the limit), which is skipped too; null when no
     * bytes are left (ParsableByteArray's readNullTerminatedString).
     */
    public String readString() {
        if (remaining() == 0) {
            return null;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != 0) {
            end++;
        }
        String value = new String(this.data, this.position, end - this.position, java.nio.charset.StandardCharsets.UTF_8);
        this.position = end < this.limit ? end + 1 : end;
        return value;
    }

    /** The next four bytes as an unsigned int; one above Integer.MAX_VALUE is an error. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** Copies the next length bytes into buffer from offset. */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    /** Replaces the bytes with the given ones and limit, reading from the start. */
    /** Keeps the data, from position 0 up to limit (bigger data when it does not hold limit bytes). */
    public void reset(int limit) {
        reset(limit <= this.data.length ? this.data : new byte[limit], limit);
    }

    /** reset(data, limit) under the name BlockWriter calls it by. */
    public void putBytes(byte[] data, int limit) {
        reset(data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + this.data.length);
        }
        this.limit = limit;
    }

    /** Grows the array to at least capacity bytes, keeping its contents. */
    public void ensureCapacity(int capacity) {
        if (capacity > this.data.length) {
            this.data = java.util.Arrays.copyOf(this.data, capacity);
        }
    }

    /** The next three bytes as a big-endian unsigned int. */
    public int readUnsignedInt24() {
        return read() << 16 | read() << 8 | read();
    }

    /** The next four bytes as a synchsafe int (seven bits a byte, as ID3 sizes are written). */
    public int readSynchSafeInt() {
        return read() << 21 | read() << 14 | read() << 7 | read();
    }
}
