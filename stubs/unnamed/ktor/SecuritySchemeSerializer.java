// Stands in for io.ktor.openapi's SecuritySchemeSerializer descriptor builder block under the lowered
// code's name (ValueConverter kind 20): the served library keeps that lambda private, so the member
// here runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SecuritySchemeSerializer {
    private SecuritySchemeSerializer() {
    }

    /** Adds the serializer's elements to the descriptor being built. */
    public static Object a(ClassSerialDescriptorBuilder builder) {
        return PrivateLambda.call("io.ktor.openapi.SecuritySchemeSerializer", "descriptor$lambda$0", builder);
    }
}
