package unnamed;

import java.util.Set;

/** Stands in for Kotlin's SetsKt under the short name en6 (called members only): v is set + element, y the same under its other name (plusElement). */
public final class en6 {
    private en6() {
    }

    public static Set v(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set y(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
