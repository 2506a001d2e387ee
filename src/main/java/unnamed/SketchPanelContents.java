package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The three sketch panels' contents ComposableLambdaDispatcher kinds 8, 14 and 24 hand to
 * SketchPanel (its composable singletons ErrorMapper.DEFAULT, EmptyContent.DEFAULT and
 * Objects2.DEFAULT, worked out from those calls, the only code that names them): content taking
 * (panel scope, composer, changed). What they draw is not in the first commit and nothing builds
 * the dispatcher, so each runs the skip protocol and adds nothing.
 */
public enum SketchPanelContents implements Function3<Object, Object, Object, Object> {
    KIND_8,
    KIND_14,
    KIND_24;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = xm2.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
