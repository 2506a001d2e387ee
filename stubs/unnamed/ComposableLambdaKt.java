package unnamed;

/** Stands in for the Compose runtime's androidx.compose.runtime.internal.ComposableLambdaKt under that name in this package (see ComposableLambda2). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
