package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin Regex's find (the first match at or after an index) under the name RegexMatching. */
public final class RegexMatching {
    private RegexMatching() {
    }

    /** The first match of matcher in input at or after from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
