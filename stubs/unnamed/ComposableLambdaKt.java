package unnamed;

/** Stands in for the Compose runtime's androidx.compose.runtime.internal.ComposableLambdaKt under that name in this package (see rb1). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    public static ComposableLambda2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }
}
