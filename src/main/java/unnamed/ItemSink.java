/*
 * Playlist item collection that is also a flow collector and can be cleared or offered single
 * items.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public interface ItemSink extends PlaylistItems, FlowCollector {

    void clear();

    boolean offer(Object item);
}
