/*
 * Adds attach, detach and update callbacks taking a StateOwner, each empty by default, to
 * StateObserver.
 */
package unnamed;

public interface StateListener extends StateObserver {
    default void onAttach(StateOwner owner) {
    }

    default void onDetach(StateOwner owner) {
    }

    default void onUpdate(StateOwner owner) {
    }
}
