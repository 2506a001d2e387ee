/*
 * Presents an androidx MutableScatterSet as a java.util.Set. Both fields point to the same set
 * given to the constructor; reads go through map and writes through mutable. Bulk changes report
 * whether anything changed by comparing the set's size before and after, and retainAll walks the
 * set's slot metadata directly, removing each full slot whose element the given collection lacks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableKeySetView implements MutableSetMarker, Set, MappedMarker {
    /**
     * Read side; the same object as mutable.
     */
    public final androidx.collection.MutableScatterSet map;
    public final androidx.collection.MutableScatterSet mutable;

    public MutableKeySetView(androidx.collection.MutableScatterSet map) {
        this.map = map;
        this.mutable = map;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        return this.mutable.add(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        // Fails with NullPointerException on a null collection before the set is touched.
        collection.getClass();
        androidx.collection.MutableScatterSet identityScopeSet = this.mutable;
        int i = identityScopeSet._size;
        Iterator it = ((Collection) collection).iterator();
        while (it.hasNext()) {
            identityScopeSet.plusAssign(it.next());
        }
        // True only when the size changed, so adding only elements already present returns false.
        return i != identityScopeSet._size;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.mutable.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.map.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MutableKeySetView whose backing sets are equal; a plain Set with
        // the same elements is not equal.
        return (obj == null || MutableKeySetView.class != obj.getClass()) ? false : this.map.equals(((MutableKeySetView) obj).map);
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        // Iteration is delegated to MatchIterator over this view.
        return new MatchIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.mutable.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        androidx.collection.MutableScatterSet identityScopeSet = this.mutable;
        int i = identityScopeSet._size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            identityScopeSet.minusAssign(it.next());
        }
        // True only when at least one element was actually removed.
        return i != identityScopeSet._size;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        androidx.collection.MutableScatterSet identityScopeSet = this.mutable;
        Object[] objArr = identityScopeSet.elements;
        int i = identityScopeSet._size;
        long[] jArr = identityScopeSet.metadata;
        // Index of the last metadata group to visit; groups 0 through length are walked.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            // Walk the metadata groups, eight slot bytes per long; a byte below 0x80 marks a full slot.
            while (true) {
                long j = jArr[i2];
                // The mask test skips a group whose eight bytes hold no full slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Slots to scan in this group: 8 for every group before the last, 7 for the
                    // last, since i2 - length is 0 there and the shift yields 1.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            // Slot index is group times eight plus the byte's position in the
                            // group, e.g. group 2, byte 3 gives slot 19.
                            int i5 = (i2 << 3) + i4;
                            if (!CollectionHelpers.contains((Iterable) collection, objArr[i5])) {
                                identityScopeSet.removeElementAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // A count below 8 means the last group was just scanned, so the walk ends.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != identityScopeSet._size;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        // Size is read from the set's _size field directly.
        return this.map._size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return VectorUtils.toArray(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return VectorUtils.toArrayInto(this, objArr);
    }
}
