// Stands in for io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig's default content
// type matcher (its lazily computed subtype suffix, a, SwitchThunk) under the lowered code's name: the
// served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import io.ktor.http.ContentType;

import java.lang.reflect.Method;

public final class ContentNegotiationConfig {
    private ContentNegotiationConfig() {
    }

    /** The subtype suffix of a matcher's pattern (what follows the last '+' of its subtype). */
    public static String a(ContentType pattern) {
        try {
            Class<?> matcher = Class.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig$defaultMatcher$1");
            Method suffix = matcher.getDeclaredMethod("subtypeSuffix_delegate$lambda$0", ContentType.class);
            suffix.setAccessible(true);
            return (String) suffix.invoke(null, pattern);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
