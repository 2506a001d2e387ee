// Stands in for media3's MediaLibraryInfo module registry (androidx.media3, not served): the names
// of the media3 modules loaded.
package unnamed;

import java.util.LinkedHashSet;

public final class ModuleRegistry {
    private static final LinkedHashSet<String> modules = new LinkedHashSet<>();

    private ModuleRegistry() {
    }

    public static synchronized void register(String name) {
        modules.add(name);
    }

    public static synchronized String registeredModules() {
        return String.join(", ", modules);
    }
}
