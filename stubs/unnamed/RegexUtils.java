package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin's Regex.find under the name the import preview calls it by: the first match from an index, or null. */
public final class RegexUtils {
    private RegexUtils() {}

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
