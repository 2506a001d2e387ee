package unnamed;

/**
 * Stands in for Compose UI's PointerInputChange as a drag's onDrag reads it (ActionLambda3 kind 3;
 * not served for Android): resolve consumes the change, from is its uptime in ms and to its
 * position (x and y packed as an Offset).
 */
public final class RequestConfig {
    public final long from;
    public final long to;
    public boolean consumed;

    public RequestConfig(long from, long to) {
        this.from = from;
        this.to = to;
    }

    public void resolve() {
        consumed = true;
    }
}
