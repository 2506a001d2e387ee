// Stands in for io.ktor.client.plugins.contentnegotiation's ContentNegotiation plugin: a
// converter's name in its log, and the plugin body under the lowered code's name
// (ActionDispatcher3): the served Ktor keeps that lambda private, so the member here hands the same
// work on to Ktor's API.
package unnamed.ktor;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentNegotiationKt {
    public static CharSequence a(ContentNegotiationConfig.ConverterRegistration registration) {
        return registration.getConverter().toString();
    }

    /** Runs the served ContentNegotiation plugin's own body on the builder (it installs its hooks). */
    public static Unit b(ClientPluginBuilder builder) {
        try {
            Object plugin = io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt.getContentNegotiation();
            Field body = plugin.getClass().getDeclaredField("body");
            body.setAccessible(true);
            ((Function1) body.get(plugin)).invoke(builder);
            return Unit.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
