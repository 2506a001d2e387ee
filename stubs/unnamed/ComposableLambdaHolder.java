package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name ComposableLambdaHolder: see ComposableLambda2. */
public class ComposableLambdaHolder extends rb1 {
    public ComposableLambdaHolder(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
