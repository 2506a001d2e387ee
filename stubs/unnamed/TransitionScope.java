package unnamed;

/**
 * Stands in for Compose animation's AnimatedContentTransitionScope (not served for Android) under
 * the name a navigation destination's enter and exit blocks cast their argument to (qk is the same
 * scope under its short name): the back-stack entries the change starts from and goes to, and the
 * exit that keeps the leaving content until the transition ends.
 */
public interface TransitionScope extends qk {
    Object initialState();

    Object targetState();

    /** ExitTransition.KeepUntilTransitionsFinished. */
    Object holdExit();
}
