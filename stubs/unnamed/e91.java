package unnamed;

/** Stands in for Compose Foundation's BoxScope under its short name (every BoxScope is one); a is the plain box scope. */
public interface e91 {
    e91 a = BoxScopeInstance.instance;
}
