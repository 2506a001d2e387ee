package unnamed;

/**
 * A drawing node found by its traverse key (LoadableSource) that holds a loading flag. Clearing the
 * flag invalidates the node's layout, so the next layout pass reads the loaded state
 * (ActionDispatcher3).
 */
public abstract class LoadableSourceNode implements LoadableSource, MessageListener {
    public boolean loading;
}
