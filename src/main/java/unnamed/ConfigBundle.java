/*
 * Holds a key, an options map and a primary and a secondary config part. All four are final fields
 * set once by the constructor, and the class has no other behaviour.
 */
package unnamed;

import java.util.Map;

public final class ConfigBundle {
    public final String key;
    public final Map options;
    public final ConfigSection primary;
    public final ConfigExtras secondary;

    public ConfigBundle(String key, Map options, ConfigSection primary, ConfigExtras secondary) {
        this.key = key;
        this.options = options;
        this.primary = primary;
        this.secondary = secondary;
    }
}
