package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for a match of Kotlin's Regex (kotlin.text.MatchResult over a java.util.regex.Matcher)
 * under the name the code uses; l44 and RegexMatch are the same match under other names.
 */
public class RegexMatchResult {
    /** The span of a match, both ends inclusive. */
    public static final class Range {
        public final int first;
        public final int last;

        Range(int first, int last) { this.first = first; this.last = last; }
    }

    final Matcher matcher;
    final CharSequence input;
    private final java.util.regex.MatchResult result;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.result = matcher.toMatchResult();
    }

    /** The groups' texts, null for a group that took no part. */
    public final MatchGroupList groups() { return new MatchGroupList(result, false); }
    /** The groups' texts, "" for a group that took no part. */
    public final MatchGroupList groupValues() { return new MatchGroupList(result, true); }
    public final String value() { return result.group(); }
    public final String getValue() { return result.group(); }
    public final Range range() { return new Range(result.start(), result.end() - 1); }

    /** The next match in the same input, or null; after an empty match the search moves on by one. */
    public RegexMatchResult next() { return nextMatch(); }

    final RegexMatch nextMatch() {
        int from = result.end() + (result.end() == result.start() ? 1 : 0);
        if (from > input.length()) return null;
        Matcher next = matcher.pattern().matcher(input);
        return next.find(from) ? new RegexMatch(next, input) : null;
    }
}
