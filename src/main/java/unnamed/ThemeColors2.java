/*
 * Holds defaultColor, copied from Color.DEFAULT when the class initialises.
 */
package unnamed;

public abstract class ThemeColors2 {
    public static final long defaultColor;

    static {
        int i = Color.defaultIndex;
        defaultColor = Color.DEFAULT;
    }
}
