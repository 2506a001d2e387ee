package unnamed;

/** Stands in for the Compose runtime's composable lambda under the short name rb1: see ComposableLambda2. */
public class rb1 extends ComposableLambda2 {
    public rb1(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
