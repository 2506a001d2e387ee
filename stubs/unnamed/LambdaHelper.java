package unnamed;

/** Stands in for the Compose runtime's composable lambda under the name LambdaHelper (the type of the menu buttons' label and panel lambdas): see ComposableLambda2. */
public class LambdaHelper extends ComposableLambdaHolder {
    public LambdaHelper(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
