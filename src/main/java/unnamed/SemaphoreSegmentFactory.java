/*
 * A shared function reference to BatchFactory.createSegment, used as a two-argument segment
 * constructor. invoke takes a numeric id and the previous SemaphoreSegment and returns a new
 * segment built from them. The arity and signature given to the adapter describe that referenced
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceAdapter implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, BatchFactory.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any boxed Number is accepted and widened to long, so both Integer and Long ids work.
        long id = ((Number) o).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) o1;
        int segmentSize = BatchFactory.SEGMENT_SIZE;
        return new SemaphoreSegment(id, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
