package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name ComposableLambdaImpl: see ComposableLambda2. */
public final class ComposableLambdaImpl extends ComposableLambdaHolder {
    public ComposableLambdaImpl(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
