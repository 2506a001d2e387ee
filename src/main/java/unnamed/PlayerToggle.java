package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's small Function1 lambdas grouped under one class; kind selects the body. Kinds 9, 11,
 * 12, 14 and 15 are options blocks of NavigationAction's navigate calls (NavOptionsBuilder's
 * lambda): which options each sets nothing in the first commit tells, so the builder is left as it
 * is. Kinds 20, 21 and 22 are MainScreenContent's banner slide-ins (slideInVertically's initial
 * offset from the banner's height); nothing tells the offset either: the banner starts its own
 * height away.
 */
public final class PlayerToggle implements Function1 {
    public final byte kind;

    public PlayerToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 20:
            case 21:
            case 22:
                return argument;
            default:
                return Unit.INSTANCE;
        }
    }
}
