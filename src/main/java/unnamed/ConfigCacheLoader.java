/*
 * A size-limited cache of at most 20 entries, keyed by app id. On a miss, create looks up the
 * config row for that app id in the store's database. It parses the payload and hands it to the
 * store, then returns the store's configCache entry for that app id. It returns null when the
 * database has no row.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCacheLoader extends androidx.collection.LruCache {

    public final MeasurementConfigStore configStore;

    public ConfigCacheLoader(MeasurementConfigStore configStore) {
        super(20);
        this.configStore = configStore;
    }

    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        MathUtils.checkNotEmpty(appId);
        MeasurementConfigStore configStore = this.configStore;
        configStore.checkInitialized();
        MathUtils.checkNotEmpty(appId);
        MeasurementDatabase database = configStore.services.database;
        TimeSource2.checkRegistered(database);
        ConfigRow row = database.queryConfig(appId);
        // With no database row there is nothing to build, so LruCache records no value for this
        // key.
        if (row == null) {
            return null;
        }
        EventLogger logger = ((SessionController2) configStore.host).logger;
        SessionController2.checkComponent(logger);
        logger.verbose.log(appId, "Populate EES config from database on cache miss. appId");
        byte[] payload = (byte[]) row.payload;
        // The value returned below is read back from configCache after this call, so it is
        // whatever storeConfig left there for appId.
        configStore.storeConfig(appId, configStore.parseConfig(appId, payload));
        androidx.collection.LruCache cache = configStore.configCache;
        LinkedHashMap map;
        // The entries are copied into a new LinkedHashMap while the cache lock is held, so the
        // lookup afterwards reads a stable snapshot instead of the live map.
        synchronized ((SyncLock) cache.lock) {
            Set entries = ((LinkedStore) cache.store).map.entrySet();
            entries.getClass();
            int size = entries.size();
            map = new LinkedHashMap<>(size);
            Set entriesCopy = ((LinkedStore) cache.store).map.entrySet();
            entriesCopy.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) entriesCopy) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // This is null if configCache holds nothing for appId after the store call.
        return (CachedConfig) map.get(appId);
    }
}
