package unnamed;

/**
 * Stands in for Compose animation's AnimatedContentTransitionScope (not served for Android) under
 * its short name, as a navigation destination's transition blocks receive it: a is the transition
 * the scope itself gives for the change of destination.
 */
public interface qk {
    Object a();
}
