/*
 * Supplies the alpha stops for a fog behind the navigation bar and scales the bar height into the
 * fog's pixel height.
 */
package music.aoi.shared.ui;

public final class NavigationBarBackdropFog {
    public static final NavigationBarBackdropFog INSTANCE = new NavigationBarBackdropFog();

    public static final float END_ALPHA = 1.0f;
    public static final float HEIGHT_FACTOR = 1.33f;
    public static final float START_ALPHA = 0.1f;
    public static final float END_STOP = 0.88f;

    private NavigationBarBackdropFog() {
    }

    /**
     * Truncates toward zero (10 gives 13), and any height of zero or less gives 0.
     */
    public final int scrimHeightPx(int i) {
        return i > 0 ? (int) (i * HEIGHT_FACTOR) : 0;
    }
}
