// Stands in for the Compose runtime's takeSnapshot factory lambda (kind 0): given the invalid set, a
// read-only snapshot with a new id that reports its reads to the held observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverHolder implements Function1 {
    public final Function1 readObserver;
    public final byte kind;

    public ObserverHolder(Function1 readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ReadonlySnapshot(SnapshotGlobals.nextId(), (BitmaskState) invalid, readObserver);
    }
}
