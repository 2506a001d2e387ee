package unnamed;

/**
 * Stands in for the Compose runtime's restart scope under the name RestartScope: a view of the one
 * scope object (see ScopeUpdateScope). owner is the composition that invalidates it, when the code
 * set one.
 */
public abstract class RestartScope extends ScopeUpdateScope {
    public ScopeOwner owner;

    /** RecomposeScopeOwner: marks a scope of its composition for recomposition. */
    public interface ScopeOwner {
        Object invalidate(RestartScope scope, Object instance);
    }
}
