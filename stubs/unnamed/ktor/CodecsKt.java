// Stands in for io.ktor.http's byte loop over a buffer (CodecsKt's forEach block) under the lowered
// code's name (ClientFunction): the served library keeps that lambda private, so the member here
// runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlin.jvm.functions.Function1;
import kotlinx.io.Buffer;

public final class CodecsKt {
    private CodecsKt() {
    }

    /** Hands each byte left in the buffer to the block; always true. */
    public static Object a(Function1 block, Buffer buffer) {
        return PrivateLambda.call("io.ktor.http.CodecsKt", "forEach$lambda$0", block, buffer);
    }
}
