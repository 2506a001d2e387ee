package unnamed;

import java.util.regex.Pattern;

/**
 * Stands in for merged static helpers under the name MetadataParserBase (called members only):
 * Kotlin Regex's flags for a Pattern, where ignoring case also ignores Unicode case; and Compose
 * UI's Int.sp and Double.sp (a packed TextUnit, see TextUnits), its arithmetic check and its
 * constructor (the same merged members as k55: o, k); a Callable's call; the app's playing
 * indicator over a track's artwork (playingIndicator); and the text context menu's process-text
 * items (apply); and an icon asked for by getter (getIcon).
 */
public final class MetadataParserBase {
    private MetadataParserBase() {
    }

    public static int toPatternFlags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    /** value.sp for an Int, under the lyrics appearance's name. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }

    /** value.sp for a Double. */
    public static long j(double value) {
        return k55.o((float) value, 4294967296L);
    }

    /** value.sp for an Int. */
    public static long k(int value) {
        return k55.k(value);
    }

    /** A TextUnit packed from its value and unit type. */
    public static long o(float value, long unitType) {
        return k55.o(value, unitType);
    }

    /** TextUnit arithmetic needs a unit: an unspecified TextUnit (unit type 0) is refused. */
    public static void d(long packed) {
        if ((packed & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static Object call(java.util.concurrent.Callable<?> callable) throws Exception {
        return callable.call();
    }

    /**
     * The text context menu's process-text items for the selection (ComposeLambda's default kind):
     * the stand-in has no app that processes text, so the sink gets none.
     */
    public static void apply(ClassificationSink sink, android.content.Context context, boolean editable, String text, long selection) {
    }

    /** The app's playing indicator over a track's artwork (a node of the stand-in tree, with its modifier). */
    public static void playingIndicator(androidx.compose.ui.Modifier modifier, float cornerRadius, boolean compact, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "PlayingIndicator", modifier, null);
    }

    /** The icon a 32 dp badge asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle getIcon() {
        return NamedIcons.of("MetadataParserBase.getIcon");
    }
}
