package unnamed;

/** Stands in for the Compose runtime's restart scope under the short name d06: the class of the scope object (see ScopeUpdateScope). */
public final class d06 extends Scope {
}
