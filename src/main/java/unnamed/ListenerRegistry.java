/*
 * Clears its listeners by stopping and resetting each listener's host, then empties the backing
 * SparseList in place.
 */
package unnamed;

/**
 * Holds registered listeners and detaches each of them from its host when cleared.
 */
public class ListenerRegistry extends ClearableModel {
    public static final ModelFactory DEFAULT_STATE = new ModelFactory((byte) 1);

    public boolean registered = false;

    public final SparseList listeners = new SparseList(0);

    @Override
    public final void unregisterAll() {
        SparseList list = this.listeners;
        int size = list.size();
        int i = 0;
        while (i < size) {
            RegisteredListener listener = (RegisteredListener) list.valueAt(i);
            ListenerHost h = listener.host;
            h.stop();
            h.abandoned = true;
            ListenerObserver observer = listener.observer;
            if (observer != null) {
                listener.removeObserver(observer);
            }
            RegisteredListener current = h.listener;
            if (current != null) {
                // A host may only be reset through the listener it currently points to. On a
                // match, its listener link and its reset, started, abandoned and changed flags
                // return to a fresh state.
                if (current == listener) {
                    h.listener = null;
                    h.reset = true;
                    h.started = false;
                    h.abandoned = false;
                    h.changed = false;
                    i++;
                    continue;
                }
                // On a mismatch or a missing listener the method returns at once if the error call
                // returns. Later listeners and the list itself are then left untouched.
                Errors.reject("Attempting to unregister the wrong listener");
                return;
            }
            Errors.fail("No listener register");
            return;
        }

        int count = list.count;
        Object[] values = list.values;
        // Nulls each used slot so the list drops its references to the listeners, then zeroes
        // count and clears garbage, leaving an empty list.
        for (int j = 0; j < count; ++j) {
            values[j] = null;
        }

        list.count = 0;
        list.garbage = false;
    }
}
