// Stands in for the key length of io.ktor.http.cio.ConnectionOptions' known-types tree (the option
// name's length) under the lowered code's name (ActionDispatcher3): the served Ktor keeps that
// lambda private, so the member here hands the same work on to Ktor's API.
package unnamed.ktor;

import kotlin.Pair;

public final class ConnectionOptions {
    public static int b(Pair option) {
        return ((String) option.getFirst()).length();
    }
}
