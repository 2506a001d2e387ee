/*
 * Keeps one process-wide map from names to v65 parameter objects, with updates made under the
 * instance's lock. A name may be registered again only with an equal object; registering a
 * different object raises GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
    public static final ParametersRegistry instance = new ParametersRegistry();
    public final HashMap parameters = new HashMap();

    public final synchronized void registerParameters(String key, v65 params) {
        try {
            boolean containsKey = this.parameters.containsKey(key);
            HashMap hashMap = this.parameters;
            if (containsKey) {
                // The first registration wins, and registering an equal object again leaves the
                // map unchanged.
                if (!((v65) hashMap.get(key)).equals(params)) {
                    throw new GeneralSecurityException("Parameters object with name " + key + " already exists (" + this.parameters.get(key) + "), cannot insert " + params);
                }
            } else {
                hashMap.put(key, params);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Entries are added one at a time in the given map's iteration order. If one entry conflicts,
     * the entries registered before it stay in the map.
     */
    public final synchronized void registerAll(Map newRegistrations) {
        for (Map.Entry entry : (Set<Map.Entry>) newRegistrations.entrySet()) {
            registerParameters((String) entry.getKey(), (v65) entry.getValue());
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
