package unnamed;

/**
 * Stands in under the short name s45 for two merged pieces: Compose Foundation's Spacer (the
 * method a, handed on to the Spacers stand-in) and the player's shared lyrics-toggle default (the
 * field a, which PlayerScreens.setLyricsEnabled writes and PlayerScreen starts its lyrics setting
 * from; false until set, as the stored setting defaults to false).
 */
public final class s45 {
    public static boolean a;

    private s45() {
    }

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
