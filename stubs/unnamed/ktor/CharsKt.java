// Stands in for the key length of io.ktor.http.cio.internals' default HTTP-method tree (a method's
// name length) under the lowered code's name (ActionDispatcher3): the served Ktor keeps that lambda
// private, so the member here hands the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.http.HttpMethod;

public final class CharsKt {
    public static int b(HttpMethod method) {
        return method.getValue().length();
    }
}
