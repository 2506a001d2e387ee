// Stands in for io.ktor.serialization.kotlinx's type-argument text in its serializer lookup
// (SerializerLookupKt's checkTypeParameters block) under the lowered code's name (ValueConverter's
// last kind): the served library keeps that lambda private, so the member here runs the served one
// (PrivateLambda).
package unnamed.ktor;

import kotlin.reflect.KType;

public final class SerializerLookupKt {
    private SerializerLookupKt() {
    }

    /** The type's text, as the lookup's error message lists it. */
    public static Object a(KType type) {
        return PrivateLambda.call("io.ktor.serialization.kotlinx.SerializerLookupKt", "checkTypeParameters$lambda$1", type);
    }
}
