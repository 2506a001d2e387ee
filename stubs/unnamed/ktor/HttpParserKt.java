// Stands in for two character checks of io.ktor.http.cio's HTTP parser (the method token's and the
// version's characters, as AsciiCharTree lookups take them) under the lowered code's names
// (DispatchFunction2 kinds 4 and 5): the served Ktor keeps those lambdas private, so the members here
// run the served ones (PrivateLambda).
package unnamed.ktor;

public final class HttpParserKt {
    private HttpParserKt() {
    }

    public static Object a(Character ch, Integer index) {
        return PrivateLambda.call("io.ktor.http.cio.HttpParserKt", "parseHttpMethod$lambda$0", ch, index);
    }

    public static Object b(Character ch, Integer index) {
        return PrivateLambda.call("io.ktor.http.cio.HttpParserKt", "parseVersion$lambda$1", ch, index);
    }
}
