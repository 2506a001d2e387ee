package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name ComposableLambdaHolder: see rb1. */
public class ComposableLambdaHolder extends ComposableLambdaImpl {
    public ComposableLambdaHolder(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
