package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the Compose runtime's derivedStateOf under the name PropertyUtils (see StateFactories). */
public final class PropertyUtils {
    private PropertyUtils() {
    }

    public static <T> StateValue<T> derived(Function0<? extends T> calculation) {
        return StateFactories.derivedOf(calculation);
    }
}
