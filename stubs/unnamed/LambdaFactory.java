package unnamed;

/** Stands in for the Compose runtime's rememberComposableLambda under the name LambdaFactory.composableLambda (see ComposableLambda2). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
