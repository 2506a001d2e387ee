package unnamed;

/** Kotlin's CallableReference.NO_RECEIVER (served) under the name the merged copy uses: the mark of an unbound reference. */
public final class NoReceiver {
    private NoReceiver() {
    }

    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
