package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The lowered call of a composable content that takes a scope (and a value) before the composer, as
 * the Kotlin stand-ins make it: a plain cast. The Compose runtime's own lambdas (its
 * ComposableLambdaImpl, made for the app's @Composable lambdas) implement every FunctionN, and a
 * Kotlin cast to a function type reads such a lambda as the first one, Function2, and fails.
 */
public final class ContentCalls {
    private ContentCalls() {
    }

    public static Object invoke(Object content, Object scope, Object composer, int changed) {
        return ((Function3) content).invoke(scope, composer, changed);
    }

    public static Object invoke(Object content, Object scope, Object value, Object composer, int changed) {
        return ((Function4) content).invoke(scope, value, composer, changed);
    }
}
