// Stands in for the descriptor blocks of io.ktor.openapi's ReferenceOr serializer under the lowered
// code's name (ActionDispatcher5): the served library keeps that lambda private, so the member here
// runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class ReferenceOr {
    private ReferenceOr() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Serializer {
            private static final String OWNER = "io.ktor.openapi.ReferenceOr$Companion$Serializer";

            private Serializer() {
            }

            /** The $ref reference's descriptor: one string element. */
            public static Object a(ClassSerialDescriptorBuilder builder) {
                return PrivateLambda.call(OWNER, "refDescriptor$lambda$0", builder);
            }

            /** The $dynamicRef reference's descriptor: one string element. */
            public static Object b(ClassSerialDescriptorBuilder builder) {
                return PrivateLambda.call(OWNER, "dynamicRefDescriptor$lambda$0", builder);
            }
        }
    }
}
