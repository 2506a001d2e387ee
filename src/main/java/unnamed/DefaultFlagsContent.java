package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two composable lambdas DefaultFlags holds (its composable singletons, worked out from that
 * holder, the only code that names them): content taking (composer, changed). What they draw is not
 * in the first commit and nothing composes them, so each runs the skip protocol and adds nothing.
 */
public enum DefaultFlagsContent implements Function2<Object, Object, Object> {
    PRIMARY,
    SECONDARY;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = xm2.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
