package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A prefetch job's completion handler (CacheTask, SuspendTask3 variant 2): cancels its cache write. */
public final class WriterCallback implements Function1<Throwable, Unit> {
    public final CacheWriter2 writer;
    public final byte kind;

    public WriterCallback(CacheWriter2 writer, byte kind) {
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        writer.cancel();
        return Unit.INSTANCE;
    }
}
