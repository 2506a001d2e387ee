package unnamed;

/** Stands in for the Compose runtime's restart scope under the name RestartScope: a view of the one scope object (see ScopeUpdateScope). */
public abstract class RestartScope extends ScopeUpdateScope {
}
