/*
 * Passes each short-named collection call on to CollectionUtils, except indexOf, which goes
 * straight to the Kotlin standard library's CollectionsKt; the class has a private constructor and
 * only static methods, so it is never instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
 * under the short name the code uses; CollectionUtils does the work.
 */
public final class a81 {
    private a81() {}

    public static String F0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
    public static <T> T A0(Iterable<? extends T> items) { return CollectionUtils.firstOrNull(items); }
    public static <T> T B0(List<? extends T> list, int index) { return CollectionUtils.getOrNull(list, index); }
    public static <T> T H0(Iterable<? extends T> items) { return CollectionUtils.lastOrNull(items); }
    public static <T> List<T> v0(Iterable<? extends T> items, int n) { return CollectionUtils.drop(items, n); }
    public static <T> List<T> T0(Iterable<? extends T> items, int n) { return CollectionUtils.take(items, n); }
    public static <T> ArrayList<List<T>> s0(Iterable<? extends T> items, int size) { return CollectionUtils.chunked(items, size); }
    public static <T> Set<T> d1(Iterable<? extends T> items) { return CollectionUtils.toSet(items); }
    public static int[] toIntArray(Collection<Integer> items) { return CollectionUtils.toIntArray(items); }
    public static <T> int indexOf(Iterable<? extends T> items, T element) { return CollectionsKt.indexOf(items, element); }
    public static <T> ArrayList<T> M0(Collection<? extends T> a, Iterable<? extends T> b) { return CollectionUtils.plus(a, b); }
    /** items followed by element. */
    public static <T> ArrayList<T> L0(T element, Collection<? extends T> items) { return CollectionUtils.withElement(element, items); }
}
