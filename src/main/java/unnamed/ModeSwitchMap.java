/*
 * Maps each Mode ordinal to a dense case number for switch statements. Ordinal 1 maps to 1,
 * ordinal 0 to 2 and ordinal 2 to 3, and any other ordinal keeps 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = is;
    }
}
