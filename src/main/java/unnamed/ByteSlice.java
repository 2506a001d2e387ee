/*
 * Presents a window of a shared byte array, given by offset and length, as a ByteSequence without
 * copying the bytes. Reads, hashing, writing and comparison all add `offset` to positions inside
 * the window. `substring` makes a new slice over the same array, or the shared EMPTY sequence for
 * a zero-length range, so slices of slices never copy either. The constructor validates the window
 * against the array size before the fields are assigned.
 */
package unnamed;

public final class ByteSlice extends ByteSequence {
   public final byte[] bytes;
   public final int length;
   public final int offset;

   public ByteSlice(byte[] bytes, int offset, int length) {
      super();
      // Checks the range from offset to offset + length against the array size before any field is
      // set.
      ByteSequence.checkRange(offset, offset + length, bytes.length);
      this.bytes = bytes;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final void copyTo(byte[] target, int count) {
      // Copies from the start of the window into target from index 0. `count` is passed straight
      // to arraycopy and is not compared with `length` here.
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final boolean contentEquals(ByteSequence other) {
      if (!(other instanceof ByteSlice) && !(other instanceof ArrayByteSequence)) {
         // For any other kind of sequence, the call is swapped so the other sequence's own
         // implementation compares against this slice.
         return other.contentEquals(this);
      } else if (this.size() > other.size()) {
         int size = this.size();
         StringBuilder message = new StringBuilder();
         message.append("Length too large: ");
         message.append(size);
         message.append(this.size());
         throw new IllegalArgumentException(message.toString());
      } else if (this.size() > other.size()) {
         int size = this.size();
         int otherSize = other.size();
         StringBuilder message = new StringBuilder();
         message.append("Ran off end of other: 0, ");
         message.append(size);
         message.append(", ");
         message.append(otherSize);
         throw new IllegalArgumentException(message.toString());
      } else {
         byte[] bytes = this.bytes;
         int offset = this.offset;
         if (other instanceof ArrayByteSequence) {
            // An array-backed sequence is compared from index 0 of its array against this slice's
            // window, over this slice's size.
            return ByteSequence.rangeEquals(offset, 0, this.size(), bytes, ((ArrayByteSequence)other).bytes);
         } else if (other instanceof ByteSlice) {
            ByteSlice slice = (ByteSlice)other;
            // Two slices are compared from their own offsets, for example offsets 4 and 10 over 3
            // bytes compare bytes 4–6 with bytes 10–12 of the two arrays.
            return ByteSequence.rangeEquals(offset, slice.offset, this.size(), bytes, slice.bytes);
         } else {
            return other.substring(0, this.size()).equals(this.substring(offset, this.size() + offset));
         }
      }
   }

   @Override
   public final byte byteAt(int index) {
      // The index is relative to the window, so index 0 reads bytes[offset]; only the array bound
      // is enforced here, not `length`.
      return this.bytes[this.offset + index];
   }

   @Override
   public final int partialHash(int hash, int count) {
      // Continues the running hash over `count` bytes, starting at the window's first byte rather
      // than at array index 0.
      return HashFunctions.hashRange(hash, this.offset, count, this.bytes);
   }

   @Override
   public final ByteSequence substring(int start, int end) {
      int length = ByteSequence.checkRange(start, end, this.size());
      // Offsets add up: a slice at offset 10 with substring(2, 5) gives a new slice at offset 12
      // with length 3 over the same array.
      return (ByteSequence)(length == 0 ? ByteSequence.EMPTY : new ByteSlice(this.bytes, this.offset + start, length));
   }

   @Override
   public final void writeTo(ByteOutput output) {
      output.write(this.bytes, this.offset, this.size());
   }

   @Override
   public final int size() {
      return this.length;
   }
}
