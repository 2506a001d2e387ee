package unnamed;

/** Stands in for Compose UI's PathNode.Close (not served for Android): the node that closes a path. */
public final class PathNodes {
    /** Reads as the Z command PathBuilder keeps for close(). */
    public static final String CLOSE = "Z";

    private PathNodes() {
    }
}
