package unnamed;

import java.util.Map;
import kotlin.Pair;

/** Stands in for Kotlin's MapsKt under the short name x34 (called members only): D is map + pair, J toMap of pairs. */
public final class x34 {
    private x34() {
    }

    public static Map D(Map map, Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static Map J(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
