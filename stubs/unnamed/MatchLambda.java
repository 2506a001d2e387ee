package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a merged predicate lambda: kind 7 (ActionTask kind 11's removeAll) is true for the
 * snackbar host item keyed by the captured snackbar. No caller builds another kind.
 */
public final class MatchLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public MatchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Objects.equals(((FadeInFadeOutItem) item).key, this.target);
    }
}
