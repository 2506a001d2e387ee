// Stands in for the default converter block of io.ktor.serialization.Configuration.register, an
// empty block under the lowered code's name (ActionDispatcher3): the served Ktor keeps that lambda
// private, so the member here hands the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.serialization.ContentConverter;

import kotlin.Unit;

public final class Configuration {
    public static Unit a(ContentConverter converter) {
        return Unit.INSTANCE;
    }
}
