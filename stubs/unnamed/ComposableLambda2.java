package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name ComposableLambda2: see rb1. */
public final class ComposableLambda2 extends ComposableLambdaHolder {
    public ComposableLambda2(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
