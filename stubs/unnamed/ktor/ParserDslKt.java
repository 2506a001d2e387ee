// Stands in for io.ktor.http.parsing's maybe(block) grammar lambda under the lowered code's name
// (SwitchCallback kind 7, the Function0 that maybe returns): the served Ktor keeps that lambda
// private, so the member here runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlin.jvm.functions.Function1;

public final class ParserDslKt {
    private ParserDslKt() {
    }

    /** The optional grammar built from the block. */
    public static Object a(Function1 block) {
        return PrivateLambda.call("io.ktor.http.parsing.ParserDslKt", "maybe$lambda$0", block);
    }
}
