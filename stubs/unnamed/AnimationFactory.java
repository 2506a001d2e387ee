package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stands in for the Kotlin standard library's enum-entries factory (kotlin.enums.EnumEntriesKt),
 * which the decompiled enums reach under this name; it hands on to the real one. Also
 * Play services' Objects.equal (p), which parcels' equals use.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static boolean p(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
