package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin's Regex.find under the name the code uses: the first match from an index, or null. */
public final class RegexHelpers {
    private RegexHelpers() {}

    public static RegexMatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }
}
