package unnamed;

import java.util.regex.Matcher;

/** Stands in for a match of Kotlin's Regex under the short name the code uses (see RegexMatchResult). */
public final class l44 extends RegexMatchResult {
    public l44(Matcher matcher, CharSequence input) { super(matcher, input); }
}
