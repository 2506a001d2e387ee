/*
 * Holds a single ConcurrentHashMap in a public final field for sharing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
