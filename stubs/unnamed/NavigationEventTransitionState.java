package unnamed;

/**
 * Stands in for androidx.navigationevent's NavigationEventTransitionState (not served): the base of
 * a back gesture's transition states, whose idle form is IdleState3. No member of it is called.
 */
public abstract class NavigationEventTransitionState {
}
