/*
 * At class load defines a flag factory and a string flag named "__phenotype_server_token" with
 * default "", both on one FlagBuilder backed by the default config source; getServerToken calls
 * the flag's get on each call.
 */
package unnamed;

public abstract class ServerTokenHolder {
    public static final FlagFactory config;
    public static final StringFlag serverToken;

    public static volatile String cachedToken = null;

    static {
        ConfigSource source = ConfigSource.DEFAULT;
        // Reading the field triggers ConfigVersion's class initialization.
        int version = ConfigVersion.CURRENT;
        FlagStore store = new FlagStore(source, true, ConfigLambdas.DEFAULT_SUPPLIER);
        FlagBuilder builder = new FlagBuilder();
        builder.store = store;
        config = new FlagFactory(builder);
        serverToken = new StringFlag("__phenotype_server_token", builder, "");
    }

    public static String getServerToken() {
        return (String) serverToken.get();
    }
}
