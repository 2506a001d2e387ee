package unnamed;

import java.util.Objects;

public final class PairedElementList extends AbstractImmutableList {
    public final transient int length;
    public final transient boolean oddOffset;
    public final transient Object[] elements;

    /**
     * Only whether i is zero matters. i2 is the element count, so objArr must hold at least
     * 2*i2-1+offset slots.
     */
    public PairedElementList(Object[] objArr, int i, int i2) {
        super((byte) 2);
        this.elements = objArr;
        this.oddOffset = i != 0;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        ImportJobUiKt.checkElementIndex(i, this.length);
        // entries are stored in pairs; the offset selects the first or second slot of each pair
        Object obj = this.elements[(i << 1) + (this.oddOffset ? 1 : 0)];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
