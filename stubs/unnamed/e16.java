package unnamed;

import java.util.regex.Pattern;

/**
 * Stands in for Kotlin's RegexOption under the short name the code uses: w is the option's
 * java.util.regex.Pattern flag.
 */
public enum e16 {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE),
    MULTILINE(Pattern.MULTILINE),
    LITERAL(Pattern.LITERAL),
    UNIX_LINES(Pattern.UNIX_LINES),
    COMMENTS(Pattern.COMMENTS),
    DOT_MATCHES_ALL(Pattern.DOTALL),
    CANON_EQ(Pattern.CANON_EQ);

    public final int w;

    e16(int flag) {
        this.w = flag;
    }
}
