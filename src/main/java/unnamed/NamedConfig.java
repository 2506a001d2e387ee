/*
 * Immutable pairing of a name with its QueryParam options.
 */
package unnamed;

public final class NamedConfig {
    public final String name;
    public final QueryParam options;

    public NamedConfig(String name, QueryParam options) {
        this.name = name;
        this.options = options;
    }
}
