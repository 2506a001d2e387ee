package unnamed;

/**
 * Stands in for the launcher that androidx.activity's ActivityResultRegistry.register returns (not
 * served): launch starts the request registered under key through the registry.
 */
public final class RequestLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RequestLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        registry.launch(key, input);
    }
}
