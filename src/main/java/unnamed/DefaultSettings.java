package unnamed;

/**
 * The value DefaultDataHolder hands out. Its callers only create it, so it has no members.
 */
public final class DefaultSettings {
}
