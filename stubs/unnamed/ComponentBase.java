package unnamed;

/**
 * Stands in for Play services measurement's component base (not served): a component keeps the host
 * it was built on.
 */
public abstract class ComponentBase {
    public final TimeSource2 host;

    public ComponentBase(TimeSource2 host) {
        this.host = host;
    }
}
