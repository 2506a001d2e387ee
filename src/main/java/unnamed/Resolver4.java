package unnamed;

public interface Resolver4 {
    /**
     * Resolves a result for a sync job using the settings applier.
     */
    Object resolve(SettingsSyncApplier settingsSyncApplier, SyncJob syncJob);
}
