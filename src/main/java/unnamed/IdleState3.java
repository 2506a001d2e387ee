/*
 * Navigation transition state for idle, exposed as the shared IDLE constant and printed as Idle().
 */
package unnamed;

public final class IdleState3 extends NavigationEventTransitionState {
    public static final IdleState3 IDLE = new IdleState3();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
