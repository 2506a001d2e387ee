/*
 * Shows another immutable list in reverse order without copying it. Each index i maps to size - 1
 * - i in the forward list, membership and size come straight from the forward list, and reverse
 * returns that forward list itself.
 */
package unnamed;

// Reversed view of an immutable list.
public final class ReversedListView extends ImmutableListBase {
    public final transient ImmutableListBase forwardList;

    public ReversedListView(ImmutableListBase forwardList) {
        super((byte) 1);
        this.forwardList = forwardList;
    }

    @Override
    public final boolean contains(Object element) {
        return this.forwardList.contains(element);
    }

    @Override
    public final Object get(int index) {
        ImmutableListBase forward = this.forwardList;
        FlingRunner.checkIndex(index, forward.size());
        // The index is checked against size first. For example, with size 5, index 0 reads forward
        // index 4 and index 4 reads index 0.
        return forward.get((forward.size() - 1) - index);
    }

    @Override
    public final int indexOf(Object element) {
        ImmutableListBase forward = this.forwardList;
        // The first occurrence in reverse is the last one going forward, so lastIndexOf is used
        // and then mapped back. For example, with size 4, forward index 3 becomes 0.
        int indexOf = forward.lastIndexOf(element);
        if (indexOf < 0) {
            return -1;
        }
        return (forward.size() - 1) - indexOf;
    }

    @Override
    public final int lastIndexOf(Object element) {
        ImmutableListBase forward = this.forwardList;
        int indexOf = forward.indexOf(element);
        if (indexOf < 0) {
            return -1;
        }
        return (forward.size() - 1) - indexOf;
    }

    @Override
    public final ImmutableListBase reverse() {
        return this.forwardList;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        ImmutableListBase forward = this.forwardList;
        FlingRunner.checkRange(fromIndex, toIndex, forward.size());
        // The reversed range [from, to) is forward [size - to, size - from) read backwards. For
        // example, with size 5, from 1 to 3 takes forward 2 to 4 and then reverses it.
        return forward.subList(forward.size() - toIndex, forward.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return this.forwardList.size();
    }
}
