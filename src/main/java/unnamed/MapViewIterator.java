/*
 * Iterators for views of a multimap held as a map from keys to value collections, whose
 * `MapBackedMultimap2` keeps `totalSize`, the count of all values. Kind 0 walks the backing map's
 * entries and returns each one transformed by its `MapWrapper`. Kind 1 walks a key-set view's
 * entries and returns their keys. Kind 2 walks a single key's value collection. Every removal
 * keeps `totalSize` in step. Kinds 0 and 1 subtract and clear the whole collection they remove,
 * while kind 2 subtracts one and lets the owner drop a collection that has become empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MapViewIterator implements Iterator {

    public final byte kind;
    public final Object owner;
    public final Iterator iterator;
    /**
     * For kind 0 this is the value collection from the latest `next`, and for kind 1 the latest
     * entry; both reset it to null after `remove`, so a second `remove` in a row is rejected. For
     * kind 2 it is the delegate snapshot used by `checkComodification`.
     */
    public Object lastValue;

    public MapViewIterator(KeySetWrapper owner, Iterator delegate) {
        this.kind = 1;
        this.iterator = delegate;
        this.owner = owner;
    }

    public MapViewIterator(MapWrapper owner) {
        this.kind = 0;
        this.owner = owner;
        this.iterator = owner.backingMap.entrySet().iterator();
    }
    public MapViewIterator(WrappedCollection owner) {
        this.kind = 2;
        this.owner = owner;
        this.lastValue = owner.delegate;
        if (!(owner.delegate instanceof List)) {
            this.iterator = owner.delegate.iterator();
        } else {
            // A `List` delegate is walked with a `ListIterator`; the two-argument constructor
            // accepts one already positioned.
            this.iterator = ((List) owner.delegate).listIterator();
        }
    }

    public MapViewIterator(WrappedCollection owner, ListIterator iterator) {
        this.kind = 2;
        this.owner = owner;
        this.lastValue = owner.delegate;
        this.iterator = iterator;
    }

    public final void checkComodification() {
        WrappedCollection wrappedCollection = (WrappedCollection) this.owner;
        // `refreshDelegate` runs before the identity test, so a delegate that has been replaced
        // since this iterator was built is reported through `throwConcurrentModification` on the
        // next `hasNext` or `next`.
        wrappedCollection.refreshDelegate();
        if (wrappedCollection.delegate != this.lastValue) {
            BorderStroke.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                checkComodification();
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                this.lastValue = (Collection) entry.getValue();
                return ((MapWrapper) this.owner).transform(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.iterator.next();
                this.lastValue = entry2;
                return entry2.getKey();
            default:
                checkComodification();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                boolean hasValue = true;
                if (this.lastValue == null) {
                    hasValue = false;
                }
                AppUiHelpers.checkArgument(hasValue, "no calls to next() since the last call to remove()");
                this.iterator.remove();
                MapBackedMultimap2 mapBackedMultimap = ((MapWrapper) this.owner).multimap;
                // The size is read before `clear`; removing a key that holds 3 values lowers
                // `totalSize` by 3.
                int size = ((Collection) this.lastValue).size();
                mapBackedMultimap.totalSize -= size;
                ((Collection) this.lastValue).clear();
                this.lastValue = null;
                return;
            case 1:
                boolean hasEntry = true;
                if (this.lastValue == null) {
                    hasEntry = false;
                }
                AppUiHelpers.checkArgument(hasEntry, "no calls to next() since the last call to remove()");
                // The value collection comes from the entry saved by the last `next`; the same
                // size-then-clear bookkeeping as kind 0 follows the removal.
                Collection collection = (Collection) ((Map.Entry) this.lastValue).getValue();
                this.iterator.remove();
                MapBackedMultimap2 mapBackedMultimap2 = ((KeySetWrapper) this.owner).multimap;
                int size2 = collection.size();
                mapBackedMultimap2.totalSize -= size2;
                collection.clear();
                this.lastValue = null;
                return;
            default:
                // After the underlying removal, `totalSize` drops by one and `removeIfEmpty` lets
                // the owner detach a collection that is now empty.
                this.iterator.remove();
                WrappedCollection wrappedCollection = (WrappedCollection) this.owner;
                wrappedCollection.multimap.totalSize--;
                wrappedCollection.removeIfEmpty();
                return;
        }
    }
}
