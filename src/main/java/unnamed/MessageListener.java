/*
 * Listener for DbWriter messages; by default it reports active, not paused and not silent.
 */
package unnamed;

public interface MessageListener extends BaseListener {
    void onMessage(DbWriter dbWriter);

    default boolean isPaused() {
        return false;
    }

    default boolean isSilent() {
        return false;
    }

    default boolean isActive() {
        return true;
    }
}
