package unnamed;

/**
 * Combines the playlist item view with a flow collector and adds clear and offer.
 */
public interface ItemSink extends PlaylistItems, FlowCollector2 {

    void clear();

    boolean offer(Object item);
}
