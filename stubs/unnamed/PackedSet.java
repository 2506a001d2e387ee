// Stands in for androidx.collection's MutableScatterSet (served) under the name the Recomposer's
// lowered frame loop gives it (QueueFlushCoroutine, FrameWorkCallback): the loop reads the set's slot
// arrays (elements, metadata), which the served class keeps internal to Kotlin callers, so this
// Java holder hands them and its calls on to a served set.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class PackedSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public boolean add(Object element) {
        return set.add(element);
    }

    public void clear() {
        set.clear();
    }
}
