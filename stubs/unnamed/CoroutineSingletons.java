package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands in for Kotlin's suspension marker (kotlin.coroutines.intrinsics.CoroutineSingletons)
 * under the name the code uses: COROUTINE_SUSPENDED is the stdlib's own marker object.
 */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
