package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for Kotlin's buildList (createListBuilder, build) and listOfNotNull under the name the
 * code uses.
 */
public final class ListBuilders {
    private ListBuilders() {}

    public static MutableStringList create() { return new MutableStringList(); }
    public static MutableStringList newBuilder() { return new MutableStringList(); }
    /** The built list: a read-only view of the builder, whose list iterators are ItemIterators. */
    public static List<Object> build(List<Object> builder) {
        final List<Object> view = Collections.unmodifiableList(builder);
        return new java.util.AbstractList<Object>() {
            @Override public Object get(int index) { return view.get(index); }
            @Override public int size() { return view.size(); }
            @Override public java.util.ListIterator<Object> listIterator(int index) { return new ItemIterator(view.listIterator(index)); }
        };
    }
    public static <T> List<T> listOfNotNull(T[] elements) { return CollectionsKt.listOfNotNull(elements); }
}
