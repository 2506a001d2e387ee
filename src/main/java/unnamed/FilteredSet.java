/*
 * Presents the elements of a backing set that satisfy a predicate as a set of their own, reading
 * and writing through to the backing set on every call instead of keeping a copy. Queries such as
 * size, isEmpty and toArray walk the whole backing set each time, so their cost grows with the
 * backing set, not with the view. Writes keep the view's rule: additions must pass the predicate,
 * and removals only touch backing elements that pass it. Iteration is delegated to
 * FilteringIterator, which both toArray overloads use.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A live view of the elements of a set that match a predicate.
 */
public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Backing set; the view stores nothing itself, so any change made directly to this set is seen
     * by the next call on the view.
     */
    public final Set unfiltered;
    public final Predicate predicate;

    @Override
    public final Object[] toArray(Object[] array) {
        // Collects the filtered elements into a fresh list, then defers to
        // ArrayList.toArray(array), which fills the given array when it is large enough and
        // otherwise allocates one of the same runtime type.
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray(array);
    }

    public FilteredSet(Set unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        // The element must satisfy the predicate before the backing set is asked to add it.
        Checks.checkArgument(predicate.apply(element));
        return unfiltered.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before the backing addAll runs, so the backing set is not
        // touched until the loop has passed the whole collection.
        for (Object element : collection) {
            Checks.checkArgument(predicate.apply(element));
        }
        return unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        Predicate predicate = this.predicate;
        // Only a backing set that is also a random-access List takes this path; any other set goes
        // through the iterator loop below and removes matches one by one.
        if (unfiltered instanceof RandomAccess && unfiltered instanceof List) {
            // Compact the kept elements to the front, then drop the tail
            List list = (List) unfiltered;
            int to = 0;
            // Example with matches in capitals: [a, B, c, D] copies c into slot 1, ends with to =
            // 2, and subList(2, 4).clear() leaves [a, c]. Slots before the first match are never
            // rewritten because from equals to there.
            for (int from = 0; from < list.size(); from++) {
                Object element = list.get(from);
                if (!predicate.apply(element)) {
                    if (from > to) {
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the slots before to are already compacted
                            // and from is the element being moved; both positions are handed to
                            // removeIfSlow and the method stops here.
                            BuildAlbumKey.removeIfSlow(list, predicate, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
            return;
        }
        Iterator iterator = unfiltered.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean contained = false;
        try {
            // A backing set that throws ClassCastException or NullPointerException for the
            // argument is read as not containing it, so contains answers false instead of throwing
            // either of those.
            contained = unfiltered.contains(element);
        } catch (ClassCastException | NullPointerException e) {
            // Treated as not contained
        }
        if (contained) {
            // The predicate runs only on elements the backing set reports as present, so an
            // element that is present but fails the predicate reads as absent.
            return predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        // Passes this view itself, not the backing set, to SetUtils.
        return SetUtils.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeSum(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator iterator = unfiltered.iterator();
        Predicate predicate = this.predicate;
        Checks.checkNotNull(predicate, "predicate");
        // Empty when no element matches the predicate
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(unfiltered.iterator(), predicate);
    }

    @Override
    public final boolean remove(Object element) {
        // Checking contains first means an element that fails the predicate stays in the backing
        // set even when present there.
        return contains(element) && unfiltered.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = unfiltered.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only backing elements that pass the predicate are candidates, so non-matching
            // elements survive whatever the argument collection holds.
            if (predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = unfiltered.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Mirror of removeAll: a matching element goes when the argument lacks it, and
            // non-matching elements are kept even though the view does not show them.
            if (predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        Iterator iterator = unfiltered.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray();
    }
}
