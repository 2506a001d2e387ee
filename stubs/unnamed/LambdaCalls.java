package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Calls a lowered composable lambda of three values from Kotlin stand-ins. Kotlin checks a cast to
 * a function type by the first FunctionN a class implements, and the composable lambdas
 * (ComposableLambda2) implement several, so the cast is made here, in Java.
 */
final class LambdaCalls {
    private LambdaCalls() {
    }

    @SuppressWarnings("unchecked")
    static Object invoke3(Object function, Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) function).invoke(p1, p2, p3);
    }

    @SuppressWarnings("unchecked")
    static Object invoke4(Object function, Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object, Object, Object, Object, Object>) function).invoke(p1, p2, p3, p4);
    }
}
