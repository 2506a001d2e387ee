package unnamed;

/**
 * Stands in for library statics under the name ImmutableChecks: the Compose runtime's
 * rememberComposableLambda (rememberValueHolder, see ComposableLambda2) and protobuf's check that a message is
 * still mutable, which throws once it is not.
 */
public final class ImmutableChecks {
    private ImmutableChecks() {
    }

    public static ComposableLambdaImpl rememberValueHolder(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
