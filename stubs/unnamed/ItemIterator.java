package unnamed;

import java.util.ListIterator;

/** Stands in for Kotlin's built list's iterator (ListBuilder.Itr) under the name the import preview casts it to: a read-only list iterator. */
public final class ItemIterator implements ListIterator<Object> {
    private final ListIterator<Object> delegate;

    public ItemIterator(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object e) { throw new UnsupportedOperationException(); }
    @Override public void add(Object e) { throw new UnsupportedOperationException(); }
}
