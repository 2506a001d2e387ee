// Stands in for androidx.collection's MutableScatterSet (served) under the name IdentityScopeSet, as the
// Compose runtime's lowered code reads it (CompositionContextImpl's pending composers, DependencyTracker's
// scope sets; SampleBuffer's array layout keeps two): calls hand on to a served set, and its slot arrays,
// which the served class keeps internal to Kotlin callers, are mirrored in the public fields keys (or
// elements) and metadata after each change.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class IdentityScopeSet {
    /** The shared empty set. */
    public static final IdentityScopeSet EMPTY = new IdentityScopeSet();

    public final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] keys;
    public Object[] elements;
    public long[] metadata;

    public IdentityScopeSet() {
        mirror();
    }

    private void mirror() {
        keys = set.elements;
        elements = set.elements;
        metadata = set.metadata;
    }

    public boolean isNotEmpty() {
        return set.isNotEmpty();
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        mirror();
        return added;
    }

    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        mirror();
        return removed;
    }

    public void clear() {
        set.clear();
        mirror();
    }
}
