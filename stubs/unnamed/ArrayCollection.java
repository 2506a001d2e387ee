package unnamed;

import com.google.protobuf.ByteString;
import java.io.Serializable;

/**
 * The merged protobuf copy's name for protobuf's ByteString (served): an immutable byte string,
 * handing on to the real one.
 */
public final class ArrayCollection implements Serializable {
    public static final ArrayCollection EMPTY = new ArrayCollection(ByteString.EMPTY);

    public final ByteString bytes;

    public ArrayCollection(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    /** The byte at index, as the merged byte iterator (IndexedIterator) reads it. */
    public byte get(int index) {
        return bytes.byteAt(index);
    }
}
