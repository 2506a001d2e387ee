/*
 * INSTANCE is created when the class loads and holds a ServiceClient built from fresh default
 * ServiceClientOptions.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public final ServiceClient serviceClient;

    public ConfigHolder() {
        ServiceClientOptions options = new ServiceClientOptions();
        serviceClient = new ServiceClient(options);
    }
}
