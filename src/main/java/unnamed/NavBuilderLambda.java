package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The options block of a navigate call (NavOptionsBuilder's lambda, as NavOptionsLambda) under the
 * name NavigationActionLambda gives it; kind selects the variant. Which options each variant sets
 * nothing in the first commit tells: the builder is left as it is.
 */
public final class NavBuilderLambda implements Function1 {
    public final byte kind;

    public NavBuilderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
