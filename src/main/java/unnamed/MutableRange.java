/*
 * Mutable builder for an annotated range of item, start, end and tag. Integer.MIN_VALUE in end
 * means not yet set, until toImmutable supplies a value.
 */
package unnamed;

public final class MutableRange
{
    public final Object item;
    public final int start;
    public int end;
    public final String tag;
    
    public MutableRange(final Object obj, final int startIndex, final int endIndex, final String tag) {
        this.item = obj;
        this.start = startIndex;
        this.end = endIndex;
        this.tag = tag;
    }

    /**
     * Default mask: bit 4 leaves end unset (Integer.MIN_VALUE), and bit 8 gives an empty tag
     * instead of the inline-content tag.
     */
    public MutableRange(final InlinePlaceholder placeholder, final int startIndex, final int endIndex, final int defaults) {
        this(placeholder, startIndex, (defaults & 4) != 0 ? Integer.MIN_VALUE : endIndex,
                (defaults & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }
    
    /**
     * A set end wins over the argument. For example, stored 5 with argument 9 gives 5, unset with
     * argument 9 gives 9, and unset with Integer.MIN_VALUE reaches illegalState.
     */
    public final AnnotationRange toImmutable(int end) {
        final int end2 = this.end;
        if (end2 != Integer.MIN_VALUE) {
            end = end2;
        }
        if (end == Integer.MIN_VALUE) {
            Checks.illegalState("Item.end should be set first");
        }
        return new AnnotationRange(this.item, this.start, end, this.tag);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MutableRange)) {
            return false;
        }
        final MutableRange mutableRange = (MutableRange)o;
        // end takes part in both equals and hashCode, so changing it changes both results.
        return Objects2.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && Objects2.areEqual(this.tag, mutableRange.tag);
    }
    
    @Override
    public final int hashCode() {
        final Object item = this.item;
        // The hash folds item, start and end in order with factor 31, then adds the tag's hash, so
        // tag must be non-null here.
        return this.tag.hashCode() + HashUtils.combine(this.end, HashUtils.combine(this.start, ((item == null) ? 0 : item.hashCode()) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        final Object item = this.item;
        final int start = this.start;
        final int end = this.end;
        final String tag = this.tag;
        final StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }
}
