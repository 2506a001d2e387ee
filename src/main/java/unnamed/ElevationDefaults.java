/*
 * Holds one default elevation constant, fixed at 80 during class initialization.
 */
package unnamed;

public abstract class ElevationDefaults {
    public static final float DEFAULT_ELEVATION;

    static {
        ComposeState composeState = Dp2.DEFAULT;
        DEFAULT_ELEVATION = 80.0f;
    }
}
