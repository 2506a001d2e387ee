package unnamed;

/**
 * Stands in for Compose UI's OwnerScope (not served for Android) under the name the code uses: a
 * scope whose snapshot observations stay valid while isValidOwnerScope holds, read here as isReady
 * by the scope and as isAttached by the observer that clears invalid ones.
 */
public interface ReadinessCheck {
    boolean isReady();

    default boolean isAttached() {
        return isReady();
    }
}
