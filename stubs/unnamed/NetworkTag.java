package unnamed;

/** WorkManager's log tag for its network-request constraint controller, as the merged classes reach it. */
public final class NetworkTag {
    public static final String tag = Logger2.tagFor("NetworkRequestConstraintController");

    private NetworkTag() {
    }
}
