package unnamed;

/**
 * Stands in for Kotlin's suspension marker (kotlin.coroutines.intrinsics.CoroutineSingletons) under
 * the short name the code uses: the stdlib's own marker object.
 */
public final class ti1 {
    private ti1() {}

    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
