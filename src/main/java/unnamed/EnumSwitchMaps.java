/*
 * Builds tables at class load that map enum ordinals to the small case numbers used by switch
 * statements.
 */
package unnamed;

// Lookup tables for switches over enum ordinals.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Format;

    static {
        // Only ordinal 4 of Format maps to 1; every other ordinal stays 0.
        int[] iArr = new int[Format.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Format = iArr;
        // EndPointType ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        int[] iArr2 = new int[EndPointType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e4) {
        }
    }
}
