/*
 * A Collection that can also turn itself into a Set through toSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    public Set toSet();
}
