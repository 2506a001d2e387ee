package unnamed;

/**
 * The value CachedProvider hands out. Its callers only create it, so it has no members.
 */
public final class CachedProviderValue {
}
