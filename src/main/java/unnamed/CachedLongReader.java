/*
 * Reads a Long for a string key by running a KeyQuery (tag 2) on the held storage through
 * Objects2.runQuery.
 */
package unnamed;

public final class CachedLongReader {
    public final Storage storage;
    public final Objects2 helper = new Objects2((byte) 4);

    public CachedLongReader(Storage storage) {
        this.storage = storage;
    }

    public final Long loadLong(final String key) {
        return (Long) Objects2.runQuery(storage, true, false, new KeyQuery(key, (byte) 2));
    }
}
