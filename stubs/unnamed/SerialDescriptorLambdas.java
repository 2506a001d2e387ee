// Stands in for the three lazy initialisers of kotlinx.serialization's PluginGeneratedSerialDescriptor
// under the names DescriptorThunk calls them by (a, b, c, in the order the class declares them: its
// child serializers, its type parameters' descriptors, its hash code): the served class keeps them
// private, so the members here run the served ones (PrivateLambda).
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ktor.PrivateLambda;

public final class SerialDescriptorLambdas {
    private static final String OWNER = "kotlinx.serialization.internal.PluginGeneratedSerialDescriptor";

    private SerialDescriptorLambdas() {
    }

    public static Object a(PluginGeneratedSerialDescriptor descriptor) {
        return PrivateLambda.call(OWNER, "childSerializers_delegate$lambda$0", descriptor);
    }

    public static Object b(PluginGeneratedSerialDescriptor descriptor) {
        return PrivateLambda.call(OWNER, "typeParameterDescriptors_delegate$lambda$0", descriptor);
    }

    public static Object c(PluginGeneratedSerialDescriptor descriptor) {
        return PrivateLambda.call(OWNER, "_hashCode_delegate$lambda$0", descriptor);
    }
}
