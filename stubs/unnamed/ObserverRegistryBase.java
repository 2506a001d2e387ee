package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of ObserverRegistry2 (a merged library class whose subclasses are told apart by kind): a
 * registry of snapshot readers, keyed by source, whose changes are queued and applied under lock.
 */
public abstract class ObserverRegistryBase {
    public final byte kind;
    public final Object lock = new Object();

    public ObserverRegistryBase(byte kind) {
        this.kind = kind;
    }

    public abstract void enqueueObserver(ReceiveChannel source);

    public abstract void applyPending();

    public abstract void dispose();

    public abstract Function1 observerFor(ReceiveChannel source);

    public abstract void unregister(ReceiveChannel source);
}
