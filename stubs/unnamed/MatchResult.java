package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for a match of Kotlin's Regex under a third name the code uses (see RegexMatchResult),
 * in the form CommonUtils.parseMimeType reads it: getGroupValues(), getRange() and the groups field.
 */
public final class MatchResult extends RegexMatchResult {
    public final MatchGroupCollection groups;

    public MatchResult(Matcher matcher, CharSequence input) {
        super(matcher, input);
        this.groups = new MatchGroupCollection(matcher.toMatchResult());
    }

    public MatchGroupList getGroupValues() {
        return groupValues();
    }

    public Range getRange() {
        return range();
    }
}
