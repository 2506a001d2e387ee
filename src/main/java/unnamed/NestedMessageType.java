package unnamed;

/** A message of the app's own, the element of one of ConfigMessage's lists; its fields are in the hidden schema. */
public final class NestedMessageType extends m49 {
    private static final NestedMessageType DEFAULT_INSTANCE = new NestedMessageType();

    static {
        m49.g(NestedMessageType.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, m49 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedMessageType();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(NestedMessageType.class);
            default:
                return null;
        }
    }
}
