/*
 * Generated-message class holding a boolean, four ints and two strings, plus a bit field. The
 * static block creates one shared default instance and registers it. dynamicMethod answers the
 * message runtime's numbered requests: it returns that default, a new instance, a builder seeded
 * from the default, or the schema description built from objArr.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int count;
    private int limit;
    private int offset;
    private int mode;
    /**
     * The string fields start as empty strings rather than null, so reads of an unset field give
     * "".
     */
    private String name = "";
    private String value = "";

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The method number is shifted down by one before dispatch: 1 gives byte 1, 3 the
        // MessageInfoBuilder, 4 a new empty message, 5 a ProtoBuilder on the default, and 6 the
        // default itself. 2 and every other number reach throw null, which raises
        // NullPointerException.
        int caseIndex = method - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] objArr = {"", "", "", "", "", ColorModeMapper.VERIFIER, "", VariantMapper.Variant9, "", AuthServiceHelper.INSTANCE_8, "", ColorModeMapper.VERIFIER_ALT};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfoBuilder(defaultInstance,
                "",
                objArr);
        }
        return (byte) 1;
    }
}
