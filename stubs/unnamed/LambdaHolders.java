package unnamed;

/** Stands in for the Compose runtime's rememberComposableLambda under the name LambdaHolders.rememberLambda (see ComposableLambda2). */
public final class LambdaHolders {
    private LambdaHolders() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
