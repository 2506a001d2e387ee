/*
 * Keeps one shared, access-ordered map and an Options counter. clearCache empties the map while
 * holding the map's own monitor, then raises the counter by one, so each clear moves the
 * generation from n to n + 1.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CacheRegistry {
    // Access-ordered map; clearing it bumps the generation counter.
    public static final Map CACHE = Collections.synchronizedMap(new LinkedHashMap<>(16, 0.75f, true));
    public static final Options generation = new Options(0);

    public static void clearCache() {
        Map map = CacheRegistry.CACHE;
        map.getClass();
        // Collections.synchronizedMap guards every wrapper call with the wrapper itself, so
        // locking on the same object keeps other map calls from running during the clear.
        synchronized (map) {
            map.clear();
        }
        Options options = generation;
        options.setIntValue(options.getIntValue() + 1);
    }
}
