/*
 * Holds a single default instance, registered with GeneratedMessageBase when the class loads, and
 * answers GeneratedMessageBase's numbered requests through dynamicMethod.
 */
package unnamed;

/** A message of the app's own, ConfigMessage2's sub-message; its fields are in the hidden schema. */
public final class NestedConfigMessage extends GeneratedMessageBase {
    private static final NestedConfigMessage DEFAULT_INSTANCE;

    static {
        NestedConfigMessage defaultInstance = new NestedConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(NestedConfigMessage.class, defaultInstance);
    }

    public static NestedConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases go by method - 1: method 1 gives byte 1, 4 a new instance, 5 a builder on the
        // default, 6 the default and 7 the parser; any other method, such as 2 or 3, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedConfigMessage();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(NestedConfigMessage.class);
            default:
                return null;
        }
    }
}
