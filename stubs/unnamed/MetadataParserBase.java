package unnamed;

import java.util.regex.Pattern;

/**
 * Stands in for merged static helpers under the name MetadataParserBase (called members only):
 * Kotlin Regex's flags for a Pattern, where ignoring case also ignores Unicode case; and Compose
 * UI's Int.sp (a packed TextUnit, see TextUnits).
 */
public final class MetadataParserBase {
    private MetadataParserBase() {
    }

    public static int toPatternFlags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }
}
