package unnamed;

/**
 * Stands in for Compose animation's TwoWayConverter (not served for Android) under the name an
 * animation spec's createDelegate takes; nothing in the code calls a member of it.
 */
public interface DelayProvider {
}
