// Stands in for io.ktor.http.CookieDateParser's character tests (delimiter and non-delimiter runs)
// under the lowered code's name (ActionDispatcher3): the served Ktor keeps that lambda private, so
// the member here hands the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.http.CookieUtilsKt;

public final class CookieDateParser {
    public static boolean c(Character ch) {
        return CookieUtilsKt.isDelimiter(ch);
    }

    public static boolean e(Character ch) {
        return CookieUtilsKt.isNonDelimiter(ch);
    }

    public static boolean h(Character ch) {
        return CookieUtilsKt.isNonDelimiter(ch);
    }

    public static boolean i(Character ch) {
        return CookieUtilsKt.isDelimiter(ch);
    }
}
