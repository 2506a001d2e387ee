/*
 * A message type whose single DEFAULT_INSTANCE is created and registered with GeneratedMessage
 * when the class loads, and whose dynamicMethod answers numbered requests.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage {

    private static final SettingsMessage3 DEFAULT_INSTANCE;

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.register(SettingsMessage3.class, instance);
    }

    private int bitField;

    private String nameA = "";

    private String nameB = "";

    private EventMessage sourceInfo;

    private int version;

    private int count;

    private SubMessageA subMessageA;

    private SubMessageB subMessageB;

    private SubMessageC subMessageC;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage m) {
        // The request number is shifted down by one: 1 returns the byte 1, 3 a MessageInfoBuilder
        // over the default instance, 4 a fresh instance, 5 a DefaultInstanceWrapper and 6 the
        // shared default. Request 2 and every other number reach throw null, which raises
        // NullPointerException.
        int i = method - 1;

        if (i == 0) return (byte) 1;
        if (i == 2) {
            return new MessageInfoBuilder(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                            "",
                            "",
                            "",
                            FieldVerifier.INSTANCE,
                            "",
                            "",
                            "",
                            "",
                            "",
                            ColorModeMapper.VERIFIER,
                            ""
                    }
            );
        }

        if (i == 3) return new SettingsMessage3();
        if (i == 4) return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
        if (i == 5) return DEFAULT_INSTANCE;

        throw null;
    }
}
