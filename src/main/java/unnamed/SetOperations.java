/*
 * Static set helpers that build a new set instead of changing the given one. The LinkedHashSet
 * results keep the input's iteration order and append added elements at the end. Capacities come
 * from MapCapacity.forSize using the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends SetsFacade {
    protected SetOperations() {
        super(null);
    }

    /**
     * With an absent element the result equals a copy of the set.
     */
    public static LinkedHashSet minusElement(final Set set, final Object element) {
        final LinkedHashSet result = new LinkedHashSet<>(MapCapacity.forSize(set.size()));
        int removed = 0;
        for (final Object item : set) {
            int keep = 1;
            // only the first equal element is dropped
            if (removed == 0 && Objects2.areEqual(item, element)) {
                removed = 1;
                keep = 0;
            }
            if (keep != 0) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set subtractAll(final Set set, final Iterable elements) {
        Collection collection;
        if (elements instanceof Collection) {
            collection = (Collection) elements;
        } else {
            collection = CollectionHelpers.toCollection(elements);
        }
        // Nothing to subtract, so the result is CollectionHelpers.toSet of the set.
        if (collection.isEmpty()) {
            return CollectionHelpers.toSet((Iterable) set);
        }
        // A Set argument is used directly for contains checks; any other collection is removed
        // from a copy via removeAll.
        if (collection instanceof Set) {
            final Iterable source = (Iterable) set;
            final LinkedHashSet result = new LinkedHashSet<>();
            for (final Object item : source) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        final LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    public static LinkedHashSet plusAll(final Set set, final Iterable elements) {
        Number count;
        if (elements instanceof Collection) {
            count = ((Collection) elements).size();
        } else {
            count = null;
        }
        int expected;
        if (count != null) {
            final int intValue = count.intValue();
            expected = set.size() + intValue;
        } else {
            // A non-collection iterable has no known size, so the guess is twice the set's size: a
            // 10-element set is sized for 20.
            expected = set.size() << 1;
        }
        final int capacity = MapCapacity.forSize(expected);
        final LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        CollectionAdds.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(final Set set, final Object element) {
        final LinkedHashSet result = new LinkedHashSet<>(MapCapacity.forSize(set.size() + 1));
        result.addAll((Collection) set);
        // An element already present keeps its original position.
        result.add(element);
        return result;
    }
}
