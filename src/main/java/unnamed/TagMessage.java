package unnamed;

/** A message of the app's own, the element of MessageCore's tags; its fields are in the hidden schema. */
public final class TagMessage extends GeneratedMessageBase {
    private static final TagMessage DEFAULT_INSTANCE;

    static {
        TagMessage defaultInstance = new TagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(TagMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TagMessage();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(TagMessage.class);
            default:
                return null;
        }
    }
}
