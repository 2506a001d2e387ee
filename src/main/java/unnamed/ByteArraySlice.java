package unnamed;

/**
 * A view of length bytes starting at offset inside a shared array. The constructor checks that
 * offset + length fits within bytes.length.
 */
public final class ByteArraySlice extends LiteralByteString {
    public final int bytesLength;
    public final int bytesOffset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Example with length 4: index 4 gives (4 - 5) | 4 = -1 and is rejected, while index 3
        // gives 0 | 3 = 3 and passes.
        int length = this.bytesLength;
        // Negative when index < 0 or index >= length
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(HashUtils.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringFormat.formatPair(index, length, "Index > length: ", ", "));
        }
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final void copyTo(byte[] target, int count) {
        // Copying starts at the slice offset; count is not checked against bytesLength here.
        System.arraycopy(this.bytes, this.bytesOffset, target, 0, count);
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.bytesOffset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // There is no bounds check, so callers must pass 0 <= index < size().
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }
}
