package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Reflection under the name the code uses: the Kotlin
 * class of a Java class, from the served one.
 */
public final class ClassNames {
    public static final ClassNames INSTANCE = new ClassNames();
    public static final ClassNames instance = INSTANCE;

    private ClassNames() {}

    public static KClass of(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }

    public static ClassRef kotlinClass(Class cls) { return new ClassRef(cls); }
}
