/*
 * Read-only iterator with three modes fixed by the constructor. Kind 0 skips the first `limit`
 * elements of a `LimitSource`'s collection and yields the rest. Kind 1 pairs each element of a
 * delegate with a running zero-based index. Kind 2, built by the two-argument constructor, yields
 * at most `limit` elements. `remove` throws `UnsupportedOperationException` in every mode.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterator implements Iterator, SizedIterator {
    public final byte limitedIterator;
    public final Iterator source;
    /**
     * Elements still to skip in kind 0, the next index in kind 1, or elements still allowed in
     * kind 2.
     */
    public int remaining;

    public LimitedIterator(LimitSource limitSource, byte b) {
        this.limitedIterator = (byte) 2;
        this.remaining = limitSource.limit;
        this.source = limitSource.collection.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.limitedIterator) {
            case 0:
                // Skipping happens lazily on the first `hasNext` or `next` and does nothing
                // afterwards. Example: limit 2 over [a, b, c] discards a and b, then yields c. A
                // limit larger than the collection leaves nothing.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            default:
                return this.remaining > 0 && this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.limitedIterator) {
            case 0:
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.next();
            case 1:
                int index = this.remaining;
                this.remaining = index + 1;
                // A negative index means the int counter passed `Integer.MAX_VALUE`.
                // `throwIndexOverflow` reports it, and the following `throw null` is never
                // reached.
                if (index >= 0) {
                    return new IndexedItem(index, this.source.next());
                }
                DelayKt.throwIndexOverflow();
                throw null;
            default:
                int left = this.remaining;
                Object item = null;
                // When `remaining` is 0, `next` throws `NoSuchElementException` without touching
                // the source. Example: limit 2 over [a, b, c] yields a and b, then `hasNext` is
                // false.
                if (left != 0) {
                    this.remaining = left - 1;
                    item = this.source.next();
                } else {
                    Exceptions.throwNoSuchElement();
                }
                return item;
        }
    }

    @Override
    public final void remove() {
        switch (this.limitedIterator) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
    public LimitedIterator(LimitSource limitSource) {
        this.limitedIterator = (byte) 0;
        this.source = limitSource.collection.iterator();
        this.remaining = limitSource.limit;
    }

    /**
     * Kind 1 leaves `remaining` at its default 0, so the indexes start at 0.
     */
    public LimitedIterator(Iterator delegate) {
        this.limitedIterator = (byte) 1;
        delegate.getClass();
        this.source = delegate;
    }
}
