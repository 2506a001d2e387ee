package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Stands in for the Kotlin standard library's list functions under another name the code uses (and draw, a layer's drawing call). */
public final class ListUtils {
    private ListUtils() {}

    public static <T> Set<T> toSet(Iterable<? extends T> items) { return CollectionsKt.toSet(items); }
    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }
    public static <T> List<T> listOfAll(T[] elements) { return ArraysKt.asList(elements); }
    public static <T> List<T> singleton(T element) { return Collections.singletonList(element); }
    public static <T> List<T> of(T element) { return Collections.singletonList(element); }
    public static <T> List<T> splitToList(T element) { return Collections.singletonList(element); }
    public static <T> List<T> take(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
    public static <T> List<T> drop(Iterable<? extends T> items, int n) { return CollectionsKt.drop(items, n); }
    public static <T> T getOrNull(List<? extends T> list, int index) { return CollectionsKt.getOrNull(list, index); }
    public static int lastIndex(List<?> list) { return list.size() - 1; }
    public static kotlin.ranges.IntRange indices(Collection<?> items) { return CollectionsKt.getIndices(items); }
    /** The first of a pointer event's changes, or null when it has none (SeekBarSync's primary change). */
    public static <T> T primary(List<? extends T> list) { return list.isEmpty() ? null : list.get(0); }
    /** One step of a map over ids: the id, trimmed, added to out. */
    public static void addSplit(String id, List<String> out) { out.add(kotlin.text.StringsKt.trim((CharSequence) id).toString()); }
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) { return new ArrayList<>(items); }
    public static MutableStringList newListBuilder() { return new MutableStringList(); }
    @SuppressWarnings("unchecked")
    public static <T> List<T> newBuilder() { return (List<T>) (List<?>) new MutableStringList(); }
    @SuppressWarnings("unchecked")
    public static <T> List<T> build(List<T> builder) { return Collections.unmodifiableList(builder); }
    public static List<Object> toImmutableList(List<Object> builder) { return ListBuilders.build(builder); }
    public static void throwIndexOverflow() { Lists.throwIndexOverflow(); }

    /**
     * Draws a layer's item with its spec and style at an offset and size (bits 2 and 3 of
     * defaults leave them at zero and the scope's size). The stand-in's screen is text: nothing is drawn.
     */
    public static void draw(androidx.compose.ui.graphics.drawscope.DrawScope scope, DrawItem item, DrawSpec spec,
            long topLeft, long size, androidx.compose.ui.graphics.drawscope.DrawStyle style, int defaults) {
    }
}
