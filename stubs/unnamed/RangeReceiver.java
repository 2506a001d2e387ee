package unnamed;

/**
 * Stands in for Compose UI's VelocityTracker.addPosition as the drag's onDrag hands it a change
 * (ActionLambda3 kind 3: the change's uptime in ms and its packed position); PointerTracker is one.
 */
public interface RangeReceiver {
    void onRange(long timeMillis, long position);
}
