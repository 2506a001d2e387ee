package unnamed;

/** A message of the app's own, the element of ProfileMessage's entries; its fields are in the hidden schema. */
public final class ProfileEntry extends GeneratedMessageBase {
    private static final ProfileEntry DEFAULT_INSTANCE;

    static {
        ProfileEntry defaultInstance = new ProfileEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProfileEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProfileEntry();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(ProfileEntry.class);
            default:
                return null;
        }
    }
}
