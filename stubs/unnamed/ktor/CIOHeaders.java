// Stands in for io.ktor.http.cio.CIOHeaders' getAll value mapping (a header value as a String)
// under the lowered code's name (ActionDispatcher3): the served Ktor keeps that lambda private, so
// the member here hands the same work on to Ktor's API.
package unnamed.ktor;

public final class CIOHeaders {
    public static String c(CharSequence value) {
        return value.toString();
    }
}
