package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The composable singletons of the root navigation file that ImportJobLambda reads (the file's
 * other singletons are not named): lambda$483470708 is a loading placeholder row, worked out from
 * its use as the six rows shown while the library loads.
 */
public final class ComposableSingletons$RootNavigationKt {
    public static final ComposableLambdaImpl lambda$483470708 = new ComposableLambdaImpl(false, 483470708,
            (Function4) (scope, index, composer, changed) -> ImportListPartsKt.placeholderRow(composer));

    private ComposableSingletons$RootNavigationKt() {
    }
}
