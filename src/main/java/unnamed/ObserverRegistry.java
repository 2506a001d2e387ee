/*
 * Holds a CopyOnWriteArrayList of listeners, with a volatile static field for one shared registry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public static volatile ObserverRegistry instance;
    public final CopyOnWriteArrayList listeners;

    public ObserverRegistry(byte b) {
        // Both branches create the same empty list, so the byte argument does not change the
        // result.
        switch (b) {
            default:
                this.listeners = new CopyOnWriteArrayList();
                return;
            case 1:
                this.listeners = new CopyOnWriteArrayList();
                return;
        }
    }
}
