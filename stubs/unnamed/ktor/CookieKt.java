// Stands in for io.ktor.http's client-cookie parsing steps (a match to its name and value, a quoted
// value unquoted) under the lowered code's name (ActionDispatcher3): the served Ktor keeps that
// lambda private, so the member here hands the same work on to Ktor's API.
package unnamed.ktor;


import kotlin.Pair;
import kotlin.text.MatchResult;

public final class CookieKt {
    public static Pair a(MatchResult match) {
        return io.ktor.http.CookieKt.parseClientCookies(match.getValue(), false).get(0);
    }

    public static Pair b(Pair cookie) {
        return io.ktor.http.CookieKt.parseClientCookies(cookie.getFirst() + "=" + cookie.getSecond(), false).get(0);
    }
}
