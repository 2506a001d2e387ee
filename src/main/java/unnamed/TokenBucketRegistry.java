/*
 * Keeps named token buckets in one shared concurrent map. Registration skips an empty key or a
 * negative capacity, clamps a negative refill rate to 0, and replaces any bucket already under
 * that key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TokenBucketRegistry {

    public static final ConcurrentHashMap buckets = new ConcurrentHashMap<>();

    public static void register(int capacity, int refillPerSec, String name) {
        String key = HashUtils.normalize(name, name);
        if (key.length() == 0) return;
        if (capacity < 0) return;

        int rps = refillPerSec < 0 ? 0 : refillPerSec;
        TokenBucket bucket = new TokenBucket(capacity,rps);
        buckets.put(key, bucket);
    }
}
