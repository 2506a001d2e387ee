package unnamed;

/**
 * A callback that can be listed with others (ComposeLambdaDispatcher prints them as "[a, b]").
 * ExtendedContract extends it; a CompositeCallback is one made of several and is filtered out where
 * single callbacks are wanted (ActionDispatcher3).
 */
public interface TypedCallback {
}
