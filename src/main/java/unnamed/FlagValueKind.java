/*
 * Reads one configuration flag value chosen by a byte kind, and also compares a flag's local and
 * remote readings. Thirteen shared instances carry kinds 0 to 12. getValue switches on the kind:
 * it builds flags 0 to 5 through FlagFactory with a key, a number and a default, and reads flags 6
 * to 11 from a FLAG field on a per-flag values class. Long flags come back as int and boolean
 * flags as Boolean. Kind 12 has no case and reaches the IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagValueKind implements FlagValueSource, ValueHolder2, ModuleSelector {
    public static final FlagValueKind BOOL_FLAG_A;
    public static final FlagValueKind BOOL_FLAG_B;
    public static final FlagValueKind BOOL_FLAG_C;
    public static final FlagValueKind BOOL_FLAG_D;
    public static final FlagValueKind BOOL_FLAG_E;
    public static final FlagValueKind BOOL_FLAG_F;
    public static final FlagValueKind BOOL_FLAG_G;
    public static final FlagValueKind INT_FLAG_A;
    public static final FlagValueKind INT_FLAG_B;
    public static final FlagValueKind INT_FLAG_C;
    public static final FlagValueKind STRING_FLAG_A;
    public static final FlagValueKind STRING_FLAG_B;
    public static final FlagValueKind STRING_FLAG_C;
    /**
     * Selects the getValue case; set once by the constructor for each of the static instances.
     */
    public final byte kind;

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0: {
                // Reading FlagRegistry.FLAGS triggers that class's static initialization before
                // the flag is built.
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagFactory.INSTANCE.stringFlag("measurement.rb.attribution.app_allowlist", 31, "").get();
            }
            case 1: {
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagFactory.INSTANCE.stringFlag("measurement.rb.attribution.query_parameters_to_remove", 64, "").get();
            }
            case 2: {
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                // The Long value is narrowed with an int cast, so a value outside the int range
                // wraps instead of failing.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 59).get()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
            }
            case 4: {
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("measurement.config.default_flag_values", 10, true).get();
            }
            case 5: {
                List flags = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag("measurement.upload.max_events_per_bundle", 1000L, 75).get()).longValue();
            }
            case 6: {
                List flags = FlagRegistry.FLAGS;
                // From kind 6 on, the value comes from a ready-made static FLAG on the values
                // class rather than one built by FlagFactory.
                BoolFlagCValues values = (BoolFlagCValues) BoolFlagCProvider.INSTANCE.supplier.instance;
                return (Boolean) BoolFlagCValues.FLAG.get();
            }
            case 7: {
                List flags = FlagRegistry.FLAGS;
                StringFlagCValues values = (StringFlagCValues) StringFlagCProvider.INSTANCE.supplier.instance;
                return (String) StringFlagCValues.FLAG.get();
            }
            case 8: {
                List flags = FlagRegistry.FLAGS;
                IntFlagCValues values = (IntFlagCValues) IntFlagCProvider.INSTANCE.supplier.instance;
                return (int) ((Long) IntFlagCValues.FLAG.get()).longValue();
            }
            case 9: {
                List flags = FlagRegistry.FLAGS;
                BoolFlagDValues values = (BoolFlagDValues) BoolFlagDProvider.INSTANCE.supplier.instance;
                return (Boolean) BoolFlagDValues.FLAG.get();
            }
            case 10: {
                // Kinds 10 and 11 skip the FlagRegistry read and box the unboxed boolean into a
                // new Boolean.
                BoolFlagEValues values = (BoolFlagEValues) BoolFlagEProvider.INSTANCE.supplier.instance;
                boolean booleanValue = (Boolean) BoolFlagEValues.FLAG.get();
                return new Boolean(booleanValue);
            }
            case 11: {
                BoolFlagFValues values = (BoolFlagFValues) BoolFlagFProvider.INSTANCE.supplier.instance;
                boolean booleanValue = (Boolean) BoolFlagFValues.FLAG.get();
                return new Boolean(booleanValue);
            }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final FlagResult resolve(Context context, String flag, FlagReader valueType) {
        FlagResult flagResult = new FlagResult();
        flagResult.value = valueType.readFlagFromLocal(context, flag);
        flagResult.defaultValue = valueType.readFlagFromRemote(context, flag, true);
        flagResult.comparison = flagResult.value >= flagResult.defaultValue ? -1 : 1;
        // Both zero overrides the -1 the comparison above would give, since 0 >= 0.
        if (flagResult.value == 0 && flagResult.defaultValue == 0) {
            flagResult.comparison = 0;
        }
        return flagResult;
    }

    static {
        // Declaration order differs from kind numbers; each kind here must match the case of the
        // same number in getValue.
        STRING_FLAG_A = new FlagValueKind((byte) 0);
        STRING_FLAG_B = new FlagValueKind((byte) 1);
        INT_FLAG_A = new FlagValueKind((byte) 2);
        BOOL_FLAG_A = new FlagValueKind((byte) 3);
        BOOL_FLAG_B = new FlagValueKind((byte) 4);
        INT_FLAG_B = new FlagValueKind((byte) 5);
        BOOL_FLAG_C = new FlagValueKind((byte) 6);
        STRING_FLAG_C = new FlagValueKind((byte) 7);
        INT_FLAG_C = new FlagValueKind((byte) 8);
        BOOL_FLAG_D = new FlagValueKind((byte) 9);
        BOOL_FLAG_E = new FlagValueKind((byte) 10);
        BOOL_FLAG_F = new FlagValueKind((byte) 11);
        BOOL_FLAG_G = new FlagValueKind((byte) 12);
    }

    public FlagValueKind(byte kind) {
        this.kind = kind;
    }
}
