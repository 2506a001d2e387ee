// Stands in for the completion blocks of io.ktor.util's ByteChannels (split: closes both copies with
// the source's cause; copyToBoth: closes both targets) under the lowered code's names
// (LambdaDispatcher3 kinds 25 and 26): the served library keeps those lambdas private, so the
// members here run the served ones (PrivateLambda).
package unnamed.ktor;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

public final class ByteChannelsKt {
    private static final String OWNER = "io.ktor.util.ByteChannelsKt";

    private ByteChannelsKt() {
    }

    public static Object a(ByteWriteChannel first, ByteWriteChannel second, Throwable cause) {
        return PrivateLambda.call(OWNER, "copyToBoth$lambda$0", first, second, cause);
    }

    public static Object b(ByteChannel first, ByteChannel second, Throwable cause) {
        return PrivateLambda.call(OWNER, "split$lambda$0", first, second, cause);
    }
}
