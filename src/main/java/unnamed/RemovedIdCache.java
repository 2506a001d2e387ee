/*
 * LruCache capped at 20 entries that adds the Integer key of each entry evicted for space to the
 * host's evictedKeys list.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

public final class RemovedIdCache extends LruCache {

    public final CacheOwner host;

    public RemovedIdCache(CacheOwner host) {
        super(20);
        this.host = host;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer id = (Integer) key;
        CachedItem oldItem = (CachedItem) oldValue;
        CachedItem newItem = (CachedItem) newValue;
        // Explicit removals and replacements pass evicted as false and are not recorded.
        if (!evicted) {
            return;
        }
        ArrayList evictedKeys = (ArrayList) this.host.evictedKeys;
        NullChecks.checkNotNull(evictedKeys);
        evictedKeys.add(id);
    }
}
