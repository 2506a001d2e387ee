package unnamed;

/** Stands in for the Compose runtime's restart scope under the name RecomposeScopeImpl: a view of the one scope object (see ScopeUpdateScope). */
public abstract class RecomposeScopeImpl extends RestartScope {
}
