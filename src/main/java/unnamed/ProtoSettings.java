/*
 * Holds kind and size, each with a presence bit in bitField0, plus one defaultInstance registered
 * with m49 at class load. setKind stores value - 1, so setKind(3) keeps 2.
 */
package unnamed;

public final class ProtoSettings extends m49 {
    private static final ProtoSettings defaultInstance;
    private int bitField0;
    private int kind;
    private int size;

    static {
        ProtoSettings settings = new ProtoSettings();
        defaultInstance = settings;
        m49.g(ProtoSettings.class, settings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) defaultInstance.d();
    }

    @Override
    public final Object i(int op, m49 arg) {
        // op is shifted down by one. So op 1 gives byte 1, 3 a u59, 4 a new instance, 5 a builder
        // and 6 defaultInstance; any other op throws NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return defaultInstance;
            case 2:
                Object[] objects = {"", "", ColorModeMapper.VERIFIER, ""};
                return new u59(defaultInstance, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(defaultInstance);
            default:
                throw null;
        }
    }

    public final void setSize(int value) {
        this.bitField0 |= 2;
        this.size = value;
    }

    public final void setKind(int value) {
        this.kind = value - 1;
        this.bitField0 |= 1;
    }
}
