/*
 * Holds one default instance, registered with m49 when the class loads. i maps request codes to
 * that default, a new instance, a builder seeded with it, or a parser.
 */
package unnamed;

/** A message of the app's own, ConfigMessage's sub-message; its fields are in the hidden schema. */
public final class ConfigHolder3 extends m49 {
    private static final ConfigHolder3 DEFAULT_INSTANCE = new ConfigHolder3();

    static {
        // The field initializer above runs first, so the default registered here is already set.
        m49.g(ConfigHolder3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, m49 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigHolder3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(ConfigHolder3.class);
            default:
                return null;
        }
    }
}
