/*
 * Constraint controller for work whose spec requires a not-roaming network; it reads network state
 * and reports whether that requirement is currently unmet.
 */
package unnamed;

public final class NotRoamingController extends BaseConstraintController {
    static {
        WorkLogger.tag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingController(Payload2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpecEntry workSpec) {
        return workSpec.constraints.networkType == RequiredNetwork.NOT_ROAMING;
    }

    @Override
    public final int getSchedulerLimit() {
        return 7;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        WorkNetworkState networkStatus = (WorkNetworkState) obj;
        networkStatus.getClass();
        // Constrained unless all three hold (connected, not roaming, not blocked), so a connected,
        // unblocked but roaming network still counts as constrained.
        return !networkStatus.isConnected || !networkStatus.isNotRoaming || networkStatus.isBlocked;
    }
}
