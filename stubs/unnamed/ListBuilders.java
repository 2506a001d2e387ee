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
    /** The built list: a read-only view of the builder. */
    public static List<Object> build(List<Object> builder) { return Collections.unmodifiableList(builder); }
    public static <T> List<T> listOfNotNull(T[] elements) { return CollectionsKt.listOfNotNull(elements); }
}
