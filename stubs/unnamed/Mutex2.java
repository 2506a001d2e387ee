package unnamed;

/**
 * Stands in for Compose animation's VectorizedAnimationSpec (not served for Android) under the name
 * an animation spec's createDelegate returns; nothing in the code calls a member of it.
 */
public interface Mutex2 {
}
