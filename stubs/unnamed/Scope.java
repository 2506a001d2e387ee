package unnamed;

/** Stands in for the Compose runtime's restart scope under the name Scope: a view of the one scope object (see ScopeUpdateScope). */
public abstract class Scope extends ScopeUpdate {
}
