/*
 * Declares a message type with one shared default instance, registered with GeneratedMessageBase
 * when the class loads. dynamicMethod answers numbered requests with that default, a new instance,
 * a builder or a parser.
 */
package unnamed;

/** A message of the app's own, EventBatch's entry; its fields are in the hidden schema. */
public final class ConfigEntry extends GeneratedMessageBase {
    private static final ConfigEntry DEFAULT_INSTANCE;

    static {
        ConfigEntry defaultInstance = new ConfigEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes 2 and 3 return null, as does any code outside 1 to 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigEntry();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(ConfigEntry.class);
            default:
                return null;
        }
    }
}
