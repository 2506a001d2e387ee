// Stands in for io.ktor.http.cio.CIOHeaders' getAll value mapping (a header value as a String,
// ActionDispatcher3) and its names set (b, SwitchThunk) under the lowered code's names: the served
// Ktor keeps those lambdas private, so the members here hand the same work on to Ktor's API.
package unnamed.ktor;

public final class CIOHeaders {
    public static String c(CharSequence value) {
        return value.toString();
    }

    public static java.util.Set<String> b(io.ktor.http.cio.CIOHeaders headers) {
        return headers.names();
    }
}
