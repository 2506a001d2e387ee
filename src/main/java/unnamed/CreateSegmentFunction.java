/*
 * Function reference for createSegment. Invoking it with a long id and a previous segment builds a
 * new ChannelSegment that reuses that segment's C field.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceAdapter implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number and obj2 a ChannelSegment. A null C on the previous segment throws
        // NullPointerException.
        return new ChannelSegment(((Number) obj).longValue(), (ChannelSegment) obj2, Objects.requireNonNull(((ChannelSegment) obj2).C), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
