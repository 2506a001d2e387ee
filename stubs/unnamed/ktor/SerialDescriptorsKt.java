// Stands in for kotlinx-serialization's default descriptor builder blocks (SerialDescriptorsKt's
// buildClassSerialDescriptor and buildSerialDescriptor, the empty builder action) under the lowered
// code's names (ValueConverter kinds 27 and 28): the served library keeps them private, so the members
// here run the served ones (PrivateLambda).
package unnamed.ktor;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SerialDescriptorsKt {
    private SerialDescriptorsKt() {
    }

    public static Object a(ClassSerialDescriptorBuilder builder) {
        return PrivateLambda.call("kotlinx.serialization.descriptors.SerialDescriptorsKt", "buildClassSerialDescriptor$lambda$0", builder);
    }

    public static Object b(ClassSerialDescriptorBuilder builder) {
        return PrivateLambda.call("kotlinx.serialization.descriptors.SerialDescriptorsKt", "buildSerialDescriptor$lambda$0", builder);
    }
}
