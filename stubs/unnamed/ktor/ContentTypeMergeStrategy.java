// Stands in for io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy's default
// strategy: an Accept value parsed into its items under the lowered code's name
// (ActionDispatcher3): the served Ktor keeps that lambda private, so the member here hands the same
// work on to Ktor's API.
package unnamed.ktor;

import io.ktor.http.HttpHeaderValueParserKt;

public final class ContentTypeMergeStrategy {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Iterable a(String headerValue) {
            return HttpHeaderValueParserKt.parseHeaderValue(headerValue);
        }
    }
}
