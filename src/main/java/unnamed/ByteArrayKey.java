/*
 * Represents an Id3Frame that carries a raw byte payload. Two instances are equal when they share
 * the same class and id and their arrays match byte for byte.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends Id3Frame {
  public final byte[] bytes;

  public ByteArrayKey(String s, byte[] bytes) {
    super(s);
    this.bytes = bytes;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && ByteArrayKey.class == other.getClass() && id.equals(((ByteArrayKey)other).id) && Arrays.equals(bytes, ((ByteArrayKey)other).bytes)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the array's content hash with the id hash, so equal instances hash alike.
    return Arrays.hashCode(bytes) + Strings.hash(527, 31, id);
  }
}
