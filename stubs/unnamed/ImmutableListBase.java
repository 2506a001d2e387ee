package unnamed;

/**
 * Stands in for Guava's ImmutableList under the name its reversed view (ReversedListView) extends:
 * e23 (the ImmutableList the code builds) is one. It reverses into a view, and its sub-lists are
 * immutable lists over the same elements.
 */
public abstract class ImmutableListBase extends AbstractImmutableList {
    protected ImmutableListBase(byte variant) {
        super(variant);
    }

    public ImmutableListBase reverse() {
        return size() <= 1 ? this : new ReversedListView(this);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        FlingRunner.checkRange(fromIndex, toIndex, size());
        ImmutableListBase forward = this;
        int length = toIndex - fromIndex;
        return new ImmutableListBase((byte) 0) {
            @Override
            public Object get(int index) {
                return forward.get(fromIndex + FlingRunner.checkIndex(index, length));
            }

            @Override
            public int size() {
                return length;
            }
        };
    }
}
