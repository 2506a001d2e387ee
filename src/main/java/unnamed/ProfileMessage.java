/*
 * Generated-message style class holding a name, a repeated ProfileEntry list, an enabled flag and
 * presence flags. The static initializer creates and registers the default instance, which
 * dynamicMethod then hands out or uses for its message info and builder.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessageBase {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int flags;
    private String name_ = "";
    private ProtoList items_ = EmptyProtoList.EMPTY;
    private boolean enabled_;

    public final String getName() {
        return name_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one, e.g. 4 becomes ordinal 3 and returns a new
        // ProfileMessage. Ordinal 0 returns byte 1, and ordinals 1 and anything above 6 return
        // null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.parserFor(ProfileMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            }
            return new ProfileMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProfileEntry.class, ""});
    }

    static {
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProfileMessage.class, defaultInstance);
    }
}
