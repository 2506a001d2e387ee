package unnamed;

/**
 * Stands in for Compose UI's Offset constructor (c, two floats packed in a long; not served for
 * Android) and Compose Foundation's Modifier.offset (H of a lambda, I of x and y in dp, J of y alone; mask bit 0
 * leaves x at 0, bit 1 y), kept on the node as given, under its short name; w is Compose animation's
 * Float.VectorConverter, here its float-to-vector half (a float as a one-value ql), and C its
 * IntOffset.VectorConverter's to-vector half (x from the high 32 bits, y from the low); m is
 * kotlinx-coroutines' consumeAsFlow.
 */
public final class vn5 {
    public static final kotlin.jvm.functions.Function1<Float, ql> w = value -> new ql(value);
    public static final kotlin.jvm.functions.Function1<IntOffsetValue, float[]> C =
            offset -> new float[]{(float) (int) (offset.packed >> 32), (float) (int) offset.packed};

    private vn5() {
    }

    public static long c(float x, float y) {
        return TextUnitPacking.pack(x, y);
    }

    public static Modifier2 H(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return (Modifier2) androidx.compose.ui.ModifierKt.layoutElement(modifier, "offset", offset);
    }

    public static Modifier2 I(androidx.compose.ui.Modifier modifier, float x, float y) {
        return ModifierFactory.offset(modifier, x, y);
    }

    public static Modifier2 J(androidx.compose.ui.Modifier modifier, float y, int mask) {
        return ModifierFactory.offset(modifier, 0.0F, (mask & 2) != 0 ? 0.0F : y);
    }

    /** kotlinx-coroutines' consumeAsFlow: the channel's elements as a flow collected once. */
    public static <T> kotlinx.coroutines.flow.Flow<T> m(kotlinx.coroutines.channels.ReceiveChannel<T> channel) {
        return kotlinx.coroutines.flow.FlowKt.consumeAsFlow(channel);
    }
}
