package unnamed;

import java.util.Comparator;
import java.util.Objects;

/**
 * The comparator is fixed once at class init. Any Throwable, including a missing class, falls
 * back.
 */
public abstract class ComparatorHolder {
    public static final Comparator comparator;

    // Uses the nested unsafe comparator when it can be loaded, else the fallback one.
    static {
        String name = ComparatorHolder.class.getName().concat("$UnsafeComparator");
        Comparator resolved;
        try {
            // A non-enum class yields null, so requireNonNull throws; an enum with no constants
            // fails on [0]. Both fall back.
            Object[] enumConstants = Class.forName(name).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            resolved = (Comparator) enumConstants[0];
        } catch (Throwable e) {
            resolved = FallbackComparator.INSTANCE;
        }
        comparator = resolved;
    }
}
