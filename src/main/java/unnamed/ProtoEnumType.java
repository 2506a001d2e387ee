package unnamed;

/** A message of the app's own, the element of ProtoMessage4's message list; its fields are in the hidden schema. */
public final class ProtoEnumType extends GeneratedMessageBase {
    private static final ProtoEnumType DEFAULT_INSTANCE;

    static {
        ProtoEnumType defaultInstance = new ProtoEnumType();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoEnumType.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoEnumType();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(ProtoEnumType.class);
            default:
                return null;
        }
    }
}
