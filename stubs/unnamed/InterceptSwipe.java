package unnamed;

/** Stands in for the Compose runtime's rememberComposableLambda under the name InterceptSwipe.composableLambda (see ComposableLambda2). */
public final class InterceptSwipe {
    private InterceptSwipe() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
