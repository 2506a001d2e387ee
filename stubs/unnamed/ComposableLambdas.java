package unnamed;

/** Stands in for the Compose runtime's ComposableLambdaKt.rememberComposableLambda under the name ComposableLambdas (see rb1). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    public static ComposableLambda2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    public static ComposableLambda2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    public static ComposableLambda2 rememberContent(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }
}
