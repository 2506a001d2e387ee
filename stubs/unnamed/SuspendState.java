package unnamed;

/** Stands in for Kotlin's suspension marker under another name the code uses (see CoroutineSingletons). */
public final class SuspendState {
    private SuspendState() {}

    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
