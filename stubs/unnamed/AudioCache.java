package unnamed;

/**
 * Stands in for media3's Cache (not served): the player's audio cache, handed on to what reads
 * through it (DataSourceAdapter); a cache write (CacheWriter2) keeps the bytes it read under their key,
 * and a range load (CacheLoadBlock) reads them back.
 */
public class AudioCache {
    private final java.util.Map<String, byte[]> spans = new java.util.concurrent.ConcurrentHashMap<>();

    public void put(String key, byte[] bytes) {
        spans.put(key, bytes);
    }

    public byte[] get(String key) {
        return spans.get(key);
    }
}
