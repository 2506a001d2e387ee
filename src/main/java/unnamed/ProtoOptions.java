/*
 * Message type whose single shared default instance is registered with GeneratedMessageBase when
 * the class loads. dynamicMethod answers runtime requests by number. Depending on the number it
 * returns an initialization byte, the message info, a new instance, a builder, the default
 * instance or a parser.
 */
package unnamed;

public final class ProtoOptions extends GeneratedMessageBase {
    /**
     * This is created before the static block registers it, because static initializers run in
     * textual order.
     */
    private static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
    private int leftPadding;
    private int bottomPadding;
    private int bitFlags;
    private int topPadding;
    private int rightPadding;
    private int durationSeconds;

    /**
     * The defaults are left 14, right 11, top 13, bottom 11 and duration 60. bitFlags stays 0.
     */
    public ProtoOptions() {
        this.leftPadding = 14;
        this.rightPadding = 11;
        this.durationSeconds = 60;
        this.topPadding = 13;
        this.bottomPadding = 11;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 gives the byte 1, 3 gives the message info, 4 a new instance, 5 a builder, 6
        // the default instance and 7 the parser. Method 2 and any other number return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.parserFor(ProtoOptions.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoOptions();
        }
        Object[] objectArray = new Object[]{"", "", "", "", "", ""};
        ProtoOptions defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objectArray);
    }
}
