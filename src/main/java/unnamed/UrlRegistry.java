package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The artwork urls the widget's loader has been handed (ArtworkLoader kind 0 records them; at 512
 * the set is cleared before the next is added). sharedState is the registry's one instance.
 */
public final class UrlRegistry {
    public static final SharedState sharedState = new SharedState();
    public static final ConcurrentHashMap.KeySetView seenUrls = ConcurrentHashMap.newKeySet();

    private UrlRegistry() {
    }
}
