/*
 * Holds one volatile int, a, with a shared updater that changes it atomically through its field
 * name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");

    // Accessed by name through COUNT_UPDATER.
    public volatile int a;
}
