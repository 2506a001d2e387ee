/*
 * Growable store of unmatched protobuf fields, kept as parallel arrays of wire tags and values.
 * storeField appends while the set is mutable. getSerializedSize computes the encoded length from
 * each tag's wire type and caches it. writeTo emits the same fields through a CodedOutputStream in
 * stored order, recursing into groups. equals and hashCode look only at the first count entries.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * Shared empty set with zero-length arrays; it is not mutable, so storeField on it goes to
    * ImmutableChecks.throwUnsupported.
    */
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   public int count;
   public int[] tags;
   public Object[] values;
   /**
    * A value of -1 means the size has not been computed yet.
    */
   public int memoizedSize = -1;
   public boolean mutable;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public static UnknownFieldSet newInstance() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }

   /**
    * Grows both arrays together to 1.5 times count when that covers minCapacity, otherwise to
    * minCapacity, and never below 8; e.g. count 8 in arrays of 8 with minCapacity 9 grows them to
    * 12.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if(minCapacity > tags.length) {
         int count = this.count;
         int grown = count / 2;
         grown += count;
         if(grown >= minCapacity) {
            minCapacity = grown;
         }

         if(minCapacity < 8) {
            minCapacity = 8;
         }

         this.tags = Arrays.copyOf(tags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }

   }

   public final int getSerializedSize() {
      int memoizedSize = this.memoizedSize;
      if(memoizedSize != -1) {
         return memoizedSize;
      }

      int size = 0;
      for(int i = 0; i < this.count; ++i) {
         int tag = this.tags[i];
         // A tag packs the field number above three low wire-type bits, e.g. tag 26 is field 3
         // with wire type 2.
         int fieldNumber = tag >>> 3;
         int wireType = tag & 7;
         int tagSize;
         int valueSize;
         if(wireType != 0) {
            if(wireType == 1) {
               ((Long)this.values[i]).getClass();
               // The cast before this line checks the value's type and throws ClassCastException
               // on a mismatch; a fixed64 field costs its tag plus 8 bytes.
               size += CodedOutputStream.computeTagSize(fieldNumber) + 8;
               continue;
            }

            if(wireType == 2) {
               // Length-delimited: the tag size and byte length are passed with the running total
               // to StringFormat.addLengthDelimited, which returns the new total.
               ByteString bytes = (ByteString)this.values[i];
               int fieldTagSize = CodedOutputStream.computeTagSize(fieldNumber);
               int length = bytes.size();
               size = StringFormat.addLengthDelimited(length, length, fieldTagSize, size);
               continue;
            }

            if(wireType != 3) {
               if(wireType != 5) {
                  // Wire types 4, 6 and 7 reach this throw.
                  throw new IllegalStateException(ErrorMessages.invalidWireType());
               }

               ((Integer)this.values[i]).getClass();
               // A fixed32 field costs its tag plus 4 bytes.
               size += CodedOutputStream.computeTagSize(fieldNumber) + 4;
               continue;
            }

            // a group is framed by a start and an end tag
            tagSize = CodedOutputStream.computeTagSize(fieldNumber) << 1;
            // The nested set's own size is computed recursively and also cached in that set.
            valueSize = ((UnknownFieldSet)this.values[i]).getSerializedSize();
         } else {
            long value = (Long)this.values[i];
            tagSize = CodedOutputStream.computeTagSize(fieldNumber);
            // Varints are sized as unsigned 64-bit values, so a negative long takes the longest
            // encoding.
            valueSize = CodedOutputStream.computeUInt64SizeNoTag(value);
         }

         size += valueSize + tagSize;
      }

      // The result is cached, and later calls return it directly.
      this.memoizedSize = size;
      return size;
   }

   /**
    * Appends after growing to at least count + 1, so a tag and its value share an index.
    */
   public final void storeField(int tag, Object value) {
      if(this.mutable) {
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int count = this.count;
         tags[count] = tag;
         this.values[count] = value;
         this.count = count + 1;
      } else {
         ImmutableChecks.throwUnsupported();
      }
   }

   public final void writeTo(CodedOutputStreamWriter writer) throws IOException {
      // An empty set writes nothing; otherwise fields go out in insertion order.
      if(this.count != 0) {
         CodedOutputStream output = (CodedOutputStream)writer.output;

         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           throw new RuntimeException(ErrorMessages.invalidWireType());
                        }

                        output.writeFixed32(fieldNumber, ((Integer)value).intValue());
                     } else {
                        // A group is written as a start tag with wire type 3, then the nested set,
                        // then an end tag with wire type 4 for the same field number.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                     }
                  } else {
                     ByteString bytes = (ByteString)value;
                     output.writeTag(fieldNumber, 2);
                     // Length-delimited fields get a varint length prefix before the raw bytes.
                     output.writeUInt32NoTag(bytes.size());
                     output.writeRawBytes(bytes);
                  }
               } else {
                  output.writeFixed64(fieldNumber, ((Long)value).longValue());
               }
            } else {
               output.writeUInt64(fieldNumber, ((Long)value).longValue());
            }
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         result = true;
      } else if(other == null) {
         result = false;
      } else if(!(other instanceof UnknownFieldSet)) {
         result = false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         // Only the first count tags and values are compared, so spare array capacity does not
         // affect equality; values use their own equals.
         int count = this.count;
         if(count != that.count) {
            result = false;
         } else {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for(int i = 0; i < count; ++i) {
               if(tags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = that.values;

            for(int i = 0; i < this.count; ++i) {
               if(!values[i].equals(otherValues[i])) {
                  return false;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Combines count, a hash of the first count tags and a hash of the first count values, the
      // same entries that equals compares.
      int result = (527 + count) * 31;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int i = 0; i < count; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      result = (result + tagsHash) * 31;
      Object[] values = this.values;
      int valuesHash = 17;

      for(int i = 0; i < this.count; ++i) {
         valuesHash = valuesHash * 31 + values[i].hashCode();
      }

      return result + valuesHash;
   }
}
