/*
 * A lite protobuf-style message class whose single default instance is registered with the base
 * class when the class loads.
 */
package unnamed;

public final class ProtoMessageLite extends m49 {
    private long timestamp;
    private int tag = 0;
    private int flags;
    private Object payload;
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    static {
        m49.g(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, m49 obj) {
        // The argument is shifted down by one before dispatch. Method 1 returns byte 1, 3 returns
        // a u59 over the default instance, 4 returns a fresh instance, 5 returns an o58 and 6
        // returns the default instance. Method 2 and any other value throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new u59(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new o58(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
