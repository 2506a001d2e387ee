package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's ReadonlySnapshot (internal): a snapshot that only reads,
 * telling its read observer what it reads.
 */
public class ReadonlySnapshot extends Snapshot {
    public final Function1 readObserver;

    public ReadonlySnapshot(long id, BitmaskState invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean getReadOnly() {
        return true;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return new ReadonlySnapshot(id, invalid, SnapshotStoreKt.mergedReadObserver(readObserver, this.readObserver, true));
    }
}
