package unnamed;

/**
 * What ItemsHolder provides its items as. Its callers only implement it, so it has no members.
 */
public interface ItemsProvider {
}
