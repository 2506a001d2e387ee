// Stands in for io.ktor.client.plugins.cache.storage.UnlimitedStorage's new-entry-set steps (a and b,
// DefaultValueSupplier: the computeIfAbsent lambdas of store and find that make a URL's empty set)
// under the lowered code's names: the served Ktor keeps those lambdas private, so the members here
// run the served ones.
package unnamed.ktor;

import java.lang.reflect.Method;
import java.util.Set;

public final class UnlimitedStorage {
    private UnlimitedStorage() {
    }

    public static Set a() {
        return step("store$lambda$0");
    }

    public static Set b() {
        return step("find$lambda$0");
    }

    private static Set step(String name) {
        try {
            Method step = Class.forName("io.ktor.client.plugins.cache.storage.UnlimitedStorage").getDeclaredMethod(name);
            step.setAccessible(true);
            return (Set) step.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
