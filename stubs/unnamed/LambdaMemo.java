package unnamed;

/** Stands in for the Compose runtime's rememberComposableLambda under the name LambdaMemo.rememberValueHolder (see ComposableLambda2). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposableLambdaImpl rememberValueHolder(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
