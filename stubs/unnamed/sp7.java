package unnamed;

/**
 * Stands in for media3's Assertions (not served) under the short name the code uses; s and C are
 * Guava's Preconditions merged under the same name; g the app's back button; G the current window insets.
 */
public final class sp7 {
    private sp7() {}

    /** WindowInsets.Companion's current insets under this short name (the profile editor's top padding reads f, the status bars). */
    public static WindowInsetsSet G(androidx.compose.runtime.Composer composer) {
        return WindowInsetsSet.INSTANCE;
    }

    /** Material's Rounded.PlayArrow icon (the playlist's play button). */
    public static LabelStyle N() {
        return NamedIcons.of("Rounded.PlayArrow");
    }

    /** The app's back button (AppUiHelpers.BackButton) under this name, as the sketch title bars call it. */
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        AppUiHelpers.BackButton(onClick, modifier, composer, changed);
    }

    /** checkArgument. */
    public static void D(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Guava's checkArgument. */
    public static void s(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Guava's checkPositionIndexes: start and end lie within 0..size, start not after end. */
    public static void C(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
