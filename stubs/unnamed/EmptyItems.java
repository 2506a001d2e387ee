package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for the Kotlin standard library's empty list (emptyList()) under the name the code uses. */
public final class EmptyItems {
    private EmptyItems() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
    public static final List LIST = INSTANCE;
}
