package unnamed;

import java.util.regex.Matcher;

/** Stands in for a match of Kotlin's Regex under a second name the code uses (see RegexMatchResult). */
public final class RegexMatch extends RegexMatchResult {
    public RegexMatch(Matcher matcher, CharSequence input) { super(matcher, input); }

    @Override public RegexMatch next() { return nextMatch(); }
}
