package unnamed;

/** A message of the app's own, the element of MessageCore's details; its fields are in the hidden schema. */
public final class DetailMessage extends GeneratedMessageBase {
    private static final DetailMessage DEFAULT_INSTANCE;

    static {
        DetailMessage defaultInstance = new DetailMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(DetailMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DetailMessage();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(DetailMessage.class);
            default:
                return null;
        }
    }
}
