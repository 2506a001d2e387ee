package unnamed;

/**
 * Stands in for a Compose UI holder the lowered code reads under the name Arrangement (the same
 * package's name, not Foundation's Arrangement): the layout node's constructor (ScopeSupervisor.nodeFactory).
 */
public final class Arrangement {
    public static final NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
    public static final NodeFactory nodeConstructor = ScopeSupervisor.nodeFactory;
    public static final NodeFactory ROOT_GROUP = ScopeSupervisor.nodeFactory;

    private Arrangement() {
    }
}
