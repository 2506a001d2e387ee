package unnamed;

/**
 * Stands in for Play services' immutable byte string (not served) as TrackPair holds it: its bytes,
 * handed out as a copy (m, toByteArray). Two are equal when their bytes are.
 */
public final class BoxedList {
    private final byte[] bytes;

    public BoxedList(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] m() {
        return bytes.clone();
    }

    /** Its length and the byte at an index, as the merged byte iterator (IndexedIterator) reads them. */
    public int size() {
        return bytes.length;
    }

    public byte get(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedList && java.util.Arrays.equals(bytes, ((BoxedList) other).bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }
}
