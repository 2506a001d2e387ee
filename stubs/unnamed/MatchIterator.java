// Stands in for androidx.collection's MutableScatterSet.asMutableSet() pieces (the set is served,
// its wrapper's iterator internal) as MutableKeySetView, that wrapper, reaches them: MatchIterator
// its iterator (the occupied slots in order; remove drops the last one given), MutableSetMarker and
// MappedMarker Kotlin's KMutableSet and KMappedMarker markers. Java, as the set's slot arrays are
// internal to Kotlin callers.
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {}

interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {}

public final class MatchIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMutableIterator {
    private final MutableScatterSet set;
    private int next;
    private int current = -1;

    public MatchIterator(MutableKeySetView view) {
        this.set = view.mutable;
        this.next = slotFrom(0);
    }

    /** The first occupied slot at start or after it (a metadata byte below 0x80), else -1. */
    private int slotFrom(int start) {
        long[] metadata = set.metadata;
        for (int index = start; index < set.elements.length; index++) {
            long slot = (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
            if (slot < 0x80L) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return next != -1;
    }

    @Override
    public Object next() {
        if (next == -1) {
            throw new NoSuchElementException();
        }
        current = next;
        next = slotFrom(current + 1);
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current != -1) {
            set.removeElementAt(current);
            current = -1;
        }
    }
}
