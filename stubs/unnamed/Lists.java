/*
 * Wraps arrays as array-backed or copied growable lists, joins items into text, and throws on
 * index overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for the Kotlin standard library's list functions under another name the code uses. */
public final class Lists {
    private Lists() {}

    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }
    public static <T> ArrayList<T> arrayListOf(T[] elements) { return new ArrayList<>(ArraysKt.asList(elements)); }
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }
}
