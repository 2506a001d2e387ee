/*
 * A Flow that also exposes its current items as a List.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface PlaylistItems extends Flow {
    List getItems();
}
