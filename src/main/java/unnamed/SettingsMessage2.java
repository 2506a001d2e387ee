/*
 * A message type with a static default instance, a builder taken from that default, and setters
 * that each store a value and record it in zzb. Method i answers by a one-based index in the same
 * way as the other message types.
 */
package unnamed;

public final class SettingsMessage2 extends m49 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    /**
     * Bit field of which values were set: 1 for the enum, 2 for the first value, 4 for the second,
     * 8 for the third.
     */
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        SettingsMessage2 settings = new SettingsMessage2();
        m49.g(SettingsMessage2.class, settings);
        DEFAULT_INSTANCE = settings;
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.d();
    }

    // Message dispatch by method index; index 2 (1-based) is not handled.
    @Override
    public final Object i(int i, m49 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array pairs DEFAULT_INSTANCE with ts8.Variant16 among its entries.
                Object[] messageInfoFields = new Object[]{"", "", ts8.Variant16, "", "", ""};
                return new MessageInfoBuilder(DEFAULT_INSTANCE, "", messageInfoFields);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any index not listed raises a NullPointerException through throw null.
                throw null;
        }
    }

    public final void setFirstValue(int value) {
        zzb |= 2;
        this.zze = value;
    }

    public final void setSecondValue(int value) {
        zzb |= 4;
        this.zzf = value;
    }

    public final void setThirdValue(int value) {
        zzb |= 8;
        this.zzg = value;
    }

    /**
     * Stores the argument minus one, so setEnumValue(1) stores 0 and setEnumValue(3) stores 2,
     * then marks bit 1.
     */
    public final void setEnumValue(int i) {
        zzd = i - 1;
        zzb |= 1;
    }
}
