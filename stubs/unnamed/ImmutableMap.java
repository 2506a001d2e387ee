// Stands in for Guava's ImmutableMap (merged into the app, not served under this name): a map fixed
// at construction.
package unnamed;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap<Object, Object> {
}
