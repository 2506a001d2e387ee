// Stands in for kotlinx.serialization's serializer cache steps (a and c, MultiFunctionMapper: the
// lambdas that look up a class's serializer for the plain and the nullable cache) under the lowered
// code's names: the served library keeps those lambdas private, so the members here run the served ones.
package unnamed.serialization;

import java.lang.reflect.Method;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class SerializersCacheKt {
    private SerializersCacheKt() {
    }

    public static KSerializer a(KClass type) {
        return step("SERIALIZERS_CACHE$lambda$0", type);
    }

    public static KSerializer c(KClass type) {
        return step("SERIALIZERS_CACHE_NULLABLE$lambda$0", type);
    }

    private static KSerializer step(String name, KClass type) {
        try {
            Method step = kotlinx.serialization.SerializersCacheKt.class.getDeclaredMethod(name, KClass.class);
            step.setAccessible(true);
            return (KSerializer) step.invoke(null, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
