// Stands in for the key length and key character of io.ktor.http.cio.internals' default HTTP-method
// tree (a method's name length, b; the character at an index of its name, a) under the lowered
// code's names (ActionDispatcher3, ComposeLambdaDispatcher): the served Ktor keeps those lambdas
// private, so the members here hand the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.http.HttpMethod;

public final class CharsKt {
    public static int b(HttpMethod method) {
        return method.getValue().length();
    }

    public static char a(HttpMethod method, Integer index) {
        return method.getValue().charAt(index);
    }
}
