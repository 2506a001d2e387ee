package unnamed;

/**
 * Stands in for Compose animation's FiniteAnimationSpec (androidx.compose.animation.core, not served
 * for Android) under the name the lowered code gives it: an animation spec that ends (spring, tween).
 */
public interface Callback5 {
}
