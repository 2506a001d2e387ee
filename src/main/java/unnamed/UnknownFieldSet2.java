/*
 * Stores protobuf unknown fields as parallel arrays of tags and values, where each tag packs the
 * field number above three bits of wire type; for example, tag 10 is field 1 with wire type 2.
 * Each value's type follows its wire type: Long for 0 and 1, ArrayCollection for 2, a nested set
 * for group 3 and Integer for 5. addField appends in order while the set is mutable,
 * getSerializedSize sums and caches the encoded size, and writeTo emits the entries in stored
 * order. equals and hashCode look only at the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Empty and built immutable, so adding a field to it calls
     * ImmutableChecks.unsupportedOperation instead of storing.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    /**
     * Number of live entries; positions from count up to the array length are spare capacity.
     */
    public int count;
    /**
     * -1 marks the size as not yet computed; any other value is returned as is.
     */
    public int memoizedSerializedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    /**
     * Grows both arrays together, only when minCapacity exceeds the current length: the new length
     * is count plus half of count if that is enough, and never below 8. E.g. count 10 and
     * minCapacity 11 on length 10 give 15; the empty default, needing 1, gets 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grown = (currentCount / 2) + currentCount;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Each entry adds its tag size plus a value size fixed by the wire type: 8 bytes for 1, 4
        // for 5, the varint size of the Long for 0, and the byte count folded in by
        // addLengthDelimited for 2.
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType != 0) {
                if (wireType == 1) {
                    size = ProtoWriter.tagSize(fieldNumber) + 8 + size;
                    continue;
                }
                if (wireType == 2) {
                    ArrayCollection bytes = (ArrayCollection) this.values[i];
                    int fieldTagSize = ProtoWriter.tagSize(fieldNumber);
                    int length = bytes.size();
                    size = SizeMath.addLengthDelimited(length, length, fieldTagSize, size);
                    continue;
                }
                if (wireType != 3) {
                    if (wireType != 5) {
                        // Any wire type other than 0, 1, 2, 3 or 5 has no defined size here, so it
                        // throws.
                        throw new IllegalStateException(ProtoErrors.invalidWireType());
                    }
                    size = ProtoWriter.tagSize(fieldNumber) + 4 + size;
                    continue;
                }
                // a group is framed by a start and an end tag
                tagSize = ProtoWriter.tagSize(fieldNumber) << 1;
                // Recurses into the nested group, whose own size is cached on that nested set.
                valueSize = ((UnknownFieldSet2) this.values[i]).getSerializedSize();
            } else {
                long longValue = (Long) this.values[i];
                tagSize = ProtoWriter.tagSize(fieldNumber);
                valueSize = ProtoWriter.varint64Size(longValue);
            }
            size = valueSize + tagSize + size;
        }
        // Kept so later calls return it without walking the entries again.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Appends the tag and value at index count after making room; an immutable set stores nothing
     * and calls unsupportedOperation. Each value must have the type its wire type expects, since
     * getSerializedSize and writeTo cast by wire type.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        ImmutableChecks.unsupportedOperation();
    }

    public final void writeTo(ServiceHolder serviceHolder) {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                // Wire type 0 writes a varint and 1 a fixed 64-bit value, both passing the value
                // before the field number, while 5 writes a fixed 32-bit Integer with the field
                // number first; 2 writes the bytes, and group 3 is wrapped in a start tag 3 and
                // end tag 4 around a recursive write.
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // Throws for any wire type without a branch above.
                                    throw new RuntimeException(ProtoErrors.invalidWireType());
                                }
                                ((ProtoWriter) serviceHolder.delegate).writeFixed32(fieldNumber, ((Integer) value).intValue());
                            } else {
                                ((ProtoWriter) serviceHolder.delegate).writeTag(fieldNumber, 3);
                                ((UnknownFieldSet2) value).writeTo(serviceHolder);
                                ((ProtoWriter) serviceHolder.delegate).writeTag(fieldNumber, 4);
                            }
                        } else {
                            ((ProtoWriter) serviceHolder.delegate).writeBytes(fieldNumber, (ArrayCollection) value);
                        }
                    } else {
                        ((ProtoWriter) serviceHolder.delegate).writeFixed64(((Long) value).longValue(), fieldNumber);
                    }
                } else {
                    ((ProtoWriter) serviceHolder.delegate).writeUInt64(((Long) value).longValue(), fieldNumber);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet2)) {
            UnknownFieldSet2 other = (UnknownFieldSet2) obj;
            int size = this.count;
            // Sets with different counts differ; otherwise tags and then values are compared
            // position by position, so the same fields in another order make the sets unequal.
            if (size == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < size; i++) {
                    if (ownTags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; i++) {
                    if (!ownValues[i].equals(otherValues[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Starts from (527 + count) * 31, adds a 17-seeded hash of the tags, multiplies by 31 and
        // adds a 17-seeded hash of the values; an empty set gives 506991. Only the first count
        // entries feed in, matching equals.
        int result = (527 + size) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + ownValues[i].hashCode();
        }
        return combined + valuesHash;
    }

    /**
     * Stores the given arrays themselves; count must not exceed their length, and mutable decides
     * whether addField may append.
     */
    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
}
