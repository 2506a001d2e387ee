package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's small Function1 lambdas grouped under one class; kind selects the body. Kinds 0, 8, 11,
 * 12, 18, 28 and 29 are options blocks of NavigationAction's navigate calls (NavOptionsBuilder's
 * lambda): which options each sets nothing in the first commit tells, so the builder is left as it
 * is.
 */
public final class PlayerControls implements Function1 {
    public final byte kind;

    public PlayerControls(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
