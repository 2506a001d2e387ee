package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name ComposableLambdaImpl: see rb1. */
public class ComposableLambdaImpl extends rb1 {
    public ComposableLambdaImpl(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
