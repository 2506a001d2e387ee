package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Kotlin's MatchResult::next function reference under the short name the code uses:
 * w gives a match's next match in the same input, or null.
 */
public final class c16 implements Function1 {
    public static final c16 w = new c16();

    private c16() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatchResult) match).next();
    }
}
