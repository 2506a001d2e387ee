// Stands in for io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage's new-entry-set step (c,
// DefaultValueSupplier: the computeIfAbsent lambda that makes a URL's empty set) under the lowered
// code's name: the served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;
import java.util.Set;

public final class UnlimitedCacheStorage {
    private UnlimitedCacheStorage() {
    }

    public static Set c() {
        try {
            Method step = Class.forName("io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage").getDeclaredMethod("find$lambda$0");
            step.setAccessible(true);
            return (Set) step.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
