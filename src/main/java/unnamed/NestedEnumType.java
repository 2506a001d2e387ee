package unnamed;

/** A message of the app's own, the element of ConfigMessage's other list; its fields are in the hidden schema. */
public final class NestedEnumType extends m49 {
    private static final NestedEnumType DEFAULT_INSTANCE = new NestedEnumType();

    static {
        m49.g(NestedEnumType.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, m49 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedEnumType();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(NestedEnumType.class);
            default:
                return null;
        }
    }
}
