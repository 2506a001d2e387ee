package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stands in for the Kotlin standard library's empty map (emptyMap()) under the name the code uses. */
public final class EmptyEntries {
    private EmptyEntries() {}

    public static final Map<String, String> INSTANCE = MapsKt.emptyMap();
}
